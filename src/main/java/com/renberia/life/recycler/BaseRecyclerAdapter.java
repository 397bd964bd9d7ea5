/*
 * Generic RecyclerView adapter that owns its item list, builds BaseViewHolder instances from a
 * layout id or a ready View, and hands each item to the subclass's bindItem. onCreateViewHolder
 * records the hosting Activity, inflates or reuses the layout and wires the click listeners set at
 * that moment; onBindViewHolder then looks the item up by position. The list is replaced only as a
 * whole through replaceItems.
 */
package com.renberia.life.recycler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    private List<T> items = new LinkedList<>();

    /**
     * Either an Integer layout resource id or a View; any other value, null included, leaves
     * onCreateViewHolder with a null view.
     */
    Object itemLayout = null;
    private Context context;

    private RecyclerView recyclerView;
    OnItemClickListener clickListener;
    OnItemLongClickListener longClickListener;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public BaseRecyclerAdapter(int itemLayout, List<T> list) {
        this.itemLayout = itemLayout;
        this.items.addAll(list);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity; a Context
     * that is not a wrapper, or a chain with no Activity, raises IllegalStateException.
     */
    private Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("The Context is not an Activity.");
    }

    /**
     * Builds a new ArrayList on every call, so edits to the result never reach the adapter and the
     * result is never null.
     */
    public List<T> getItems() {
        return new ArrayList<>(items);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseViewHolder viewHolder, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(final BaseViewHolder viewHolder, int position);
    }

    /**
     * 获取布局（View 或布局ID）
     */
    protected Object getItemLayout(int itemViewType) {
        return itemLayout;
    }

    /**
     * 替换项目
     */
    @SuppressLint("NotifyDataSetChanged")
    public boolean replaceItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
        return true;
    }

    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public Context getContext() {
        return this.context;
    }

    /**
     * 获取数量
     *
     * @return 项目数量
     */
    @Deprecated
    @Override
    public int getItemCount() {
        return getItems() == null ? 0 : getItems().size();
    }

    /**
     * 获取类型
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   ViewHolder
     * @param position 位置
     */
    @Deprecated
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An empty list returns without binding; otherwise position indexes a fresh copy, so a
        // position past its end throws IndexOutOfBoundsException.
        if (getItems() == null || getItems().isEmpty()) return;
        bindItem((BaseViewHolder) holder, getItems().get(position), position);
    }

    /**
     * 创建ViewHolder的回调
     *
     * @param viewHolder ViewHolder
     */
    protected void onViewHolderCreated(BaseViewHolder viewHolder) {

    }

    /**
     * 创建ViewHolder
     *
     * @param viewGroup 父容器
     * @param viewType  类型
     * @return ViewHolder
     */
    @Deprecated
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Both fields are overwritten on every holder creation; getContext returns null until the
        // first call here.
        this.context = findActivity(viewGroup.getContext());
        this.recyclerView = (RecyclerView) viewGroup;
        View view = null;
        Object layout = getItemLayout(viewType);
        if (layout instanceof View) {
            view = (View) layout;
        } else if (layout instanceof Integer) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate((Integer) layout, viewGroup, false);
        }
        BaseViewHolder viewHolder = new BaseViewHolder(view, viewType);
        // Listeners are attached only if set before this holder is created; setting one later
        // affects only holders created afterwards.
        if (clickListener != null)
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so it reflects later inserts or
                    // removals; it can be NO_POSITION (-1) while a change is pending.
                    clickListener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                }
            });
        if (longClickListener != null)
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return longClickListener.onItemLongClick(viewHolder, viewHolder.getAdapterPosition());
                }
            });
        onViewHolderCreated(viewHolder);
        return viewHolder;
    }

    protected abstract void bindItem(final BaseViewHolder viewHolder, final T item, int position);
}
