/*
 * Keeps beginner-guide progress in shared preferences: the step, a new-user flag and a first-open
 * flag. loadGuide fetches guide entries through a presenter and caches any non-empty result in
 * DataStore. Only when the app is opened for the first time and the message table is empty does it
 * turn those entries into stored chat messages. isFirstOpen must be read before the persisted flag
 * is needed elsewhere, because its first read clears that flag.
 */
package com.renberia.life.guide

import android.content.Context
import com.android.baselibrary.utils.GsonUtils
import com.dravavio.comm.util.LogUtil
import com.dravavio.comm.util.SPUtils
import com.renberia.life.common.DataStore
import com.renberia.life.db.msg.MsgDao
import com.renberia.life.entity.GuideEntity
import com.renberia.life.entity.MsgEntity
import com.renberia.life.entity.SkillEntity
import com.renberia.life.manager.ApiRequestBuilder
import com.renberia.life.presenter.GuideMainPresenter
import com.renberia.life.view.GuideListView

class NewbieGuideManager {

    val TAG = "NewbieGuideManager2"

    companion object {
        val instance: NewbieGuideManager by lazy {
            NewbieGuideManager()
        }
    }


    /**
     * 获取引导页的步骤
     * */
    fun getGuideStep(): Int {
        // When nothing has been stored yet, the step is 0.
        return SPUtils.get("GuideStep", 0) as Int
    }


    /**
     * 设置引导页的步骤
     * */
    fun setGuideStep(step: Int) {
        SPUtils.put("GuideStep", step)
    }


    /**
     * 获取是否是新用户
     * */
    fun isNewUser(): Boolean {
        return SPUtils.get("isNewUser", false) as Boolean
    }

    /**
     * 设置是否是新用户
     * */
    fun setNewUser(newUser: Boolean) {
        SPUtils.put("isNewUser", newUser)
    }


    /**
     * 加载引导页内容
     * */
    fun loadGuide() {
        // The view gives the presenter no Context; the presenter's results arrive in
        // showGuideView.
        GuideMainPresenter(object : GuideListView {
            override fun getContext(): Context? {
                return null
            }

            override fun showGuideView(entity: List<GuideEntity>) {
                LogUtil.i(TAG, "showGuideView:" + entity)
                // An empty result leaves any guide data already cached in DataStore unchanged.
                if (!entity.isNullOrEmpty()) {
                    DataStore.setGuideData(entity)
                }
                // Guide messages are seeded only on the first launch and only when the message
                // store is still empty, so existing chats are never mixed with guide entries.
                if (isFirstOpen()) {
                    val allMessages = MsgDao.getInstance().getAllMessages()
                    if (allMessages.size == 0) {
                        showGuideMessages(entity)
                    }
                }
            }

        }).load(ApiRequestBuilder.buildBeginnerSceneParams())
    }

    /**
     * Holds the answer for this instance; null means the preference has not been read yet.
     */
    private var firstOpen: Boolean? = null

    fun isFirstOpen(): Boolean {
        if (firstOpen != null) {
            return firstOpen!!
        }
        firstOpen = SPUtils.get("isFirstOpenApp", true) as Boolean
        // Writing false on the first read makes later launches see false, while this process keeps
        // returning true from the cache.
        if (firstOpen!!) {
            SPUtils.put("isFirstOpenApp", false)
        }
        return firstOpen!!
    }

    /**
     * MESSAGE entries are saved at once as left-side guide text, IMAGE entries are gathered, and
     * other types are skipped. For example, [MESSAGE, IMAGE, IMAGE] gives one text message, then
     * one IMAGE_GUIDE message whose JSON holds two items.
     */
    fun showGuideMessages(entities: List<GuideEntity>) {
        val list = mutableListOf<SkillEntity>()
        for ((index, entity: GuideEntity) in entities.withIndex()) {
            LogUtil.i(TAG, "entity.getTypeString:" + entity.typeString)
            if ("MESSAGE" == entity.typeString) {
                val entity = MsgEntity().apply {
                    msg = entity.text
                    speakType = 1
                    setType(MsgEntity.ItemType.GUIDE_TEXT_LEFT)
                    setMsgType(1)
                }
                MsgDao.getInstance().saveMessage(entity)
            } else if ("IMAGE" == entity.typeString) {
                val entity = SkillEntity().apply {
                    imagePath = entity.imageKey
                    text = entity.text
                }
                list.add(entity)
            }
            // The bundle is saved only at the last index, so it is stored after every text
            // message; an empty input saves nothing.
            if (index == entities.size - 1 && list.isNotEmpty()) {
                val entity = MsgEntity().apply {
                    speakType = 1
                    setType(MsgEntity.ItemType.IMAGE_GUIDE)
                    setMsgType(9997)
                    msg = GsonUtils.toJson(list)
                }
                MsgDao.getInstance().saveMessage(entity)
            }
        }
    }
}
