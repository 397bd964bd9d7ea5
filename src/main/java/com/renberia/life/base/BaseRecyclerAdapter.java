/*
 * Generic RecyclerView adapter over a List<T>. Subclasses bind each item in bindItem and give item
 * layouts either through the constructor's layoutId or per view type through getItemLayout.
 * onCreateViewHolder captures the parent's context and inflater, builds a BaseViewHolder and
 * attaches click listeners that report the holder's current layout position. onBindViewHolder
 * hands the item at each position to bindItem, and setData triggers a full refresh.
 */
package com.renberia.life.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private View emptyView;
    private Context context;
    private List<T> data;
    private int layoutId;

    public BaseRecyclerAdapter(int layoutId,List<T> data) {
        // A null list is replaced with an empty one, so counting and binding start from a usable
        // list. A layoutId of 0 leaves the field at 0, which later routes layout lookup to
        // getItemLayout.
        this.data = data == null ? new ArrayList<T>() : data;
        if (layoutId != 0) {
            this.layoutId = layoutId;
        }
    }

    public BaseRecyclerAdapter() {
        this.data = new ArrayList<T>();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    protected OnItemClickListener itemClickListener;

    private OnItemLongClickListener itemLongClickListener;

    /**
     * position is an offset subtracted from the holder's layout position. onCreateViewHolder
     * passes 0, so a click on the row currently shown at index 3 reports 3, even if that holder
     * was first bound at another index.
     */
    private void setItemListeners(final BaseViewHolder holder, final int position) {

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(BaseRecyclerAdapter.this, v,
                        holder.getLayoutPosition() - position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onItemLongClick(BaseRecyclerAdapter.this, v,
                            holder.getLayoutPosition() - position);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * A non-zero layoutId wins for every view type; only when it is 0 does getItemLayout(viewType)
     * choose the layout per type.
     */
    private BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (layoutId != 0) {
            return createHolder(parent, layoutId);
        } else {
            return createHolder(parent, getItemLayout(viewType));

        }

    }

    /**
     * The default 0 is not a layout resource, so subclasses that pass no layoutId must override
     * this or inflation fails.
     */
    protected int getItemLayout(int viewType) {
        return 0;
    }

    protected BaseViewHolder createHolder(ViewGroup parent, int layout) {
        if (emptyView == null) {
            return new BaseViewHolder(inflateItemView(layout, parent));
        } else {
            return new BaseViewHolder(emptyView);
        }
    }

    /**
     * Uses inflater, which is null until the first onCreateViewHolder call, so this works only
     * from that path or later. attachToRoot is false so that RecyclerView adds the view itself.
     */
    protected View inflateItemView(int res, ViewGroup parent) {
        return inflater.inflate(res, parent, false);
    }

    /**
     * 将data数据绑定到holder
     * 
     * @param holder 需要绑定的holder
     * @param data 需要绑定的数据源
     * @param position 需要绑定的item的位置
     */
    protected abstract void bindItem(BaseViewHolder holder, T data, int position);




    /**
     * adapter在运行中，给它新数据
     * 
     * @param data 需要绑定的数据源
     */
    public void setData(List<T> data) {
        // Stores the list as given, including null, which getItemCount treats as empty;
        // notifyDataSetChanged then rebinds every visible row.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, int position) {
        // onCreateViewHolder here returns only BaseViewHolder instances, so a subclass overriding
        // it must keep that type or this cast throws.
        final BaseViewHolder holder = (BaseViewHolder) h;
        bindItem(holder, data.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        BaseViewHolder holder = createItemViewHolder(parent, viewType);
        setItemListeners(holder, 0);
        return holder;
    }
}
