/*
 * Shows the assistant's chat as a short list in the binding's recyclerFirst, where each entry's
 * speakType picks a send or receive item layout. addMessage and clearMessages post their list
 * changes to the main thread, so callers such as IdleReminder may invoke them from a background
 * handler, and the changes apply in the order they were posted. Tapping an entry passes its text
 * to the ChatMessageListener's onSend.
 */
package com.renberia.life.ui.activity.assistant

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager

import com.dravavio.comm.Global
import com.dravavio.comm.util.LogUtil
import com.dravavio.qiwu.module.ui.ChatBean
import com.renberia.life.R
import com.renberia.life.base.BaseBindingPresenter
import com.renberia.life.base.BaseRecyclerAdapter
import com.renberia.life.base.BaseViewHolder
import com.renberia.life.binding.HomeBindingBase

class ChatUI(bingdingIn: HomeBindingBase?) :
    BaseBindingPresenter<HomeBindingBase>(bingdingIn) {
    interface ChatMessageListener {
        fun onSend(msg: String)
    }

    private val TAG = "ChatUI"
    public fun getTag(): String {
        return TAG
    }

    var listener: ChatMessageListener? = null
    // No initializer: initBinding runs inside the superclass constructor, before property
    // initializers, and an "= null" here would drop the adapter it creates.
    private lateinit var adapter: BaseRecyclerAdapter<ChatBean?>
    override fun initBinding(binding: HomeBindingBase?) {
        this.binding.recyclerFirst.layoutManager = LinearLayoutManager(this.binding.recyclerFirst.context)
        adapter = object : BaseRecyclerAdapter<ChatBean?>() {
            override fun getItemViewType(position: Int): Int {
                // The elvis binds before the comparison: with null data the test is -1 > position,
                // false for any valid position, so the superclass view type is used.
                if (data?.size ?: -1 > position) {
                    return data!![position]!!.speakType
                }
                return super.getItemViewType(position)
            }

            override fun getItemLayout(viewType: Int): Int {
                LogUtil.i(getTag(), "getItemLayout:$viewType")
                // speakType 1 gets the send layout; 0 and every other value get the receive
                // layout.
                if (viewType == 1) {
                    return R.layout.chat_item_send
                }
                return R.layout.chat_item_receive
            }

            override fun bindItem(holder: BaseViewHolder?, bean: ChatBean?, position: Int) {
                LogUtil.i(getTag(), "convert:" + bean?.msg)
                holder?.setText2(R.id.chat_tv, bean?.msg)
                // The click passes the bound bean's text to onSend; nothing happens if no listener
                // is set or the bean is null.
                holder?.itemView?.setOnClickListener { holder ->
                    if (bean != null && listener != null) {
                        listener!!.onSend(bean.msg)
                    }
                }
            }
        }
        this.binding.recyclerFirst.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearMessages() {
        Global.getMainThreadHandler().post {
            adapter?.data?.clear()
            refreshAdapter()
        }
    }

    private fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    private fun refreshAdapterAsync() {
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addMessage(chatBean: ChatBean) {
        LogUtil.i(TAG, "chatBean$chatBean")
        Global.getMainThreadHandler().post {
            // Drop the oldest entries so that at most two messages are shown.
            while (adapter?.data!!.size >= 2) {
                adapter?.data?.removeAt(0)
            }
            adapter?.data?.add(chatBean)
            refreshAdapterAsync()
            LogUtil.i(TAG, "data:" + adapter?.data)
        }
    }
}
