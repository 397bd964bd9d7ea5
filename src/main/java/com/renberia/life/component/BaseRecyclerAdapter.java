package com.renberia.life.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.listener.OnCountChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定列表适配器：每行一个 ViewDataBinding。
 * 子类在 getItemViewType 返回行布局 id（或用 setItemLayout 指定），在 bindItem / onBindItem /
 * bindData / onBindData / convert 之一里填数据（同一钩子的几个名字，覆写哪个都行）；点击进 onItemClick /
 * onItemClicked 与 OnItemClickListener。头部、尾部、空布局通过 getHeaderAndFooterAdapter() 包一层显示。
 */
public abstract class BaseRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter.BindingHolder> {

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    private OnItemClickListener<T, B> mOnItemClickListener;
    private OnCountChangeListener mOnCountChangeListener;
    private int mLastCount;
    private int mItemLayout;
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private int mFooterLayout;
    private int mEmptyLayout;
    private int mEmptyText;
    private int mEmptyImage;
    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;
    /**
     * 正在绑定的行，addChildClickView 把子 View 的点击挂到这一行上。
     */
    private BindingHolder mBindingHolder;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public interface OnItemClickListener<T, B extends ViewDataBinding> {
        void onItemClick(B binding, T data, int position, View view);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        /**
         * 由包装适配器创建（位置里含头部行数）。
         */
        boolean wrapped;

        BindingHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public Context getContext() {
        return mContext;
    }

    // ---------------- 数据 ----------------

    /**
     * 换成新数据并刷新。列表按引用保存（调用方之后改动同一列表再 refresh 即可显示），null 为空列表。
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        refresh();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * 追加一页数据。
     */
    public void addMoreData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            refresh();
        }
    }

    public void addItem(T item) {
        mData.add(item);
        refresh();
    }

    public void addItem(int position, T item) {
        mData.add(position, item);
        refresh();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            refresh();
        }
    }

    /**
     * 替换某一行；越界的位置不处理。
     */
    public void updateItem(int position, T item) {
        if (position >= 0 && position < mData.size()) {
            mData.set(position, item);
            refresh();
        }
    }

    public void clear() {
        mData.clear();
        refresh();
    }

    /**
     * 刷新本适配器，有包装（头尾）时一并刷新包装。
     */
    public void refresh() {
        int count = getItemCount();
        if (mOnCountChangeListener != null && count != mLastCount) {
            mLastCount = count;
            mOnCountChangeListener.onCountChanged(count);
        }
        mLastCount = count;
        notifyDataSetChanged();
        if (mHeaderAndFooterAdapter != null) {
            mHeaderAndFooterAdapter.notifyDataSetChanged();
        }
    }

    // ---------------- 布局 ----------------

    public void setItemLayout(int layoutId) {
        mItemLayout = layoutId;
    }

    public void setHeaderLayout(int layoutId) {
        mHeaderLayouts.clear();
        mHeaderLayouts.add(layoutId);
    }

    public void addHeaderLayout(int layoutId) {
        mHeaderLayouts.add(layoutId);
    }

    public void addHeaderView(int layoutId) {
        addHeaderLayout(layoutId);
    }

    public void setFooterLayout(int layoutId) {
        mFooterLayout = layoutId;
    }

    /**
     * 数据为空时显示的布局（只在 getHeaderAndFooterAdapter 里显示）。
     */
    public void setEmptyLayout(int layoutId) {
        mEmptyLayout = layoutId;
    }

    /**
     * 空布局里显示的文字（字符串资源 id）；没设空布局时用一个默认的竖排布局。
     */
    public void setEmptyText(int stringId) {
        mEmptyText = stringId;
    }

    /**
     * 空布局里显示的图片（资源 id）；没设空布局时用一个默认的竖排布局。
     */
    public void setEmptyImage(int imageId) {
        mEmptyImage = imageId;
    }

    private View createEmptyView(ViewGroup parent) {
        View view;
        // 任务页给 setEmptyLayout 的是空页图片（mipmap），按图片放进默认布局
        boolean layoutIsImage = mEmptyLayout != 0
                && !"layout".equals(parent.getResources().getResourceTypeName(mEmptyLayout));
        int emptyImage = layoutIsImage ? mEmptyLayout : mEmptyImage;
        if (mEmptyLayout != 0 && !layoutIsImage) {
            view = LayoutInflater.from(parent.getContext()).inflate(mEmptyLayout, parent, false);
        } else {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(android.view.Gravity.CENTER);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view = layout;
        }
        if (emptyImage != 0) {
            ImageView image = findFirst(view, ImageView.class);
            if (image == null && view instanceof ViewGroup) {
                image = new ImageView(parent.getContext());
                ((ViewGroup) view).addView(image);
            }
            if (image != null) {
                image.setImageResource(emptyImage);
            }
        }
        if (mEmptyText != 0) {
            TextView text = findFirst(view, TextView.class);
            if (text == null && view instanceof ViewGroup) {
                text = new TextView(parent.getContext());
                ((ViewGroup) view).addView(text);
            }
            if (text != null) {
                text.setText(mEmptyText);
            }
        }
        return view;
    }

    private static <V extends View> V findFirst(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 带头部、尾部与空布局的包装适配器；有头尾时 RecyclerView 应装这个。
     */
    public HeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        if (mHeaderAndFooterAdapter == null) {
            mHeaderAndFooterAdapter = new HeaderAndFooterAdapter();
        }
        return mHeaderAndFooterAdapter;
    }

    /**
     * 返回行布局 id；默认是 setItemLayout 给的布局。
     */
    @Override
    public int getItemViewType(int position) {
        return mItemLayout;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    // ---------------- 钩子 ----------------

    /**
     * StaggeredGrid 中每行独占一整行。
     */
    public boolean isFullSpan() {
        return false;
    }

    /** 子类（含匿名类）自己覆写了 onItemClick / onItemClicked 或 onViewClick / onItemChildClick / onChildClick；每个适配器查一次 */
    private final boolean mOverridesItemClick = overridesItemClick();

    private boolean overridesItemClick() {
        for (Class<?> c = getClass(); c != BaseRecyclerAdapter.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("onItemClick") || m.getName().equals("onItemClicked")
                        || m.getName().equals("onViewClick") || m.getName().equals("onItemChildClick")
                        || m.getName().equals("onChildClick")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 以下几个为 true 时，即使没设 OnItemClickListener，整行点击也会进 onItemClick；子类覆写了
     * 点击钩子（onItemClick、onItemChildClick 等）时同样。
     */
    public boolean isEnabledItem() {
        return false;
    }

    public boolean isItemClickable() {
        return false;
    }

    public boolean isEditable() {
        return false;
    }

    public boolean isOptionEnabled() {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isSelectionEnabled() {
        return false;
    }

    public void bindItem(B binding, T item, int position) {
        onBindItem(binding, item, position);
    }

    public void onBindItem(B binding, T item, int position) {
        bindData(binding, item, position);
    }

    public void bindData(B binding, T item, int position) {
        onBindData(binding, item, position);
    }

    public void onBindData(B binding, T item, int position) {
        convert(binding, item, position);
    }

    public void convert(B binding, T item, int position) {
    }

    public void onItemClick(B binding, T item, int position, View view) {
        onItemClicked(binding, item, position, view);
    }

    public void onItemClicked(B binding, T item, int position, View view) {
        if (mOnItemClickListener != null) {
            mListenerReached = true;
            mOnItemClickListener.onItemClick(binding, item, position, view);
        }
    }

    /** 本次点击是否已转给 OnItemClickListener：覆写 onItemClick 而不转发的子类，点击仍会到监听器 */
    private boolean mListenerReached;

    /**
     * 行或子 View 被点：默认依次转给 onItemChildClick、onChildClick、onItemClick。
     */
    public void onViewClick(B binding, T item, int position, View view) {
        onItemChildClick(binding, item, position, view);
    }

    public void onItemChildClick(B binding, T item, int position, View view) {
        onChildClick(binding, item, position, view);
    }

    public void onChildClick(B binding, T item, int position, View view) {
        onItemClick(binding, item, position, view);
    }

    public boolean onViewLongClick(B binding, T item, int position, View view) {
        return false;
    }

    /**
     * 条数因 setData / add / remove / clear 改变时回调。
     */
    public void setOnCountChangeListener(OnCountChangeListener listener) {
        mOnCountChangeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener<T, B> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 在 bind 钩子里调用：这个子 View 的点击也进 onItemClick，view 参数就是它本身。
     */
    public void addChildClickView(View view) {
        final BindingHolder holder = mBindingHolder;
        if (view == null || holder == null) return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchClick(holder, v);
            }
        });
    }

    /**
     * 在 bind 钩子里调用：这个子 View 的长按进 onViewLongClick，view 参数就是它本身。
     */
    public void addChildLongClickView(View view) {
        final BindingHolder holder = mBindingHolder;
        if (view == null || holder == null) return;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = dataPosition(holder);
                if (position < 0 || position >= mData.size()) return false;
                return onViewLongClick((B) holder.binding, mData.get(position), position, v);
            }
        });
    }

    private void dispatchClick(BindingHolder holder, View v) {
        int position = dataPosition(holder);
        if (position < 0 || position >= mData.size()) return;
        mListenerReached = false;
        onViewClick((B) holder.binding, mData.get(position), position, v);
        if (mOverridesItemClick && !mListenerReached && mOnItemClickListener != null && position < mData.size()) {
            mOnItemClickListener.onItemClick((B) holder.binding, mData.get(position), position, v);
        }
    }

    private int dataPosition(BindingHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return position;
        if (holder.wrapped) {
            position -= mHeaderLayouts.size();
        }
        return position;
    }

    // ---------------- RecyclerView.Adapter ----------------

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewDataBinding binding = DataBindingUtil.bind(view);
        final BindingHolder holder = new BindingHolder(view, binding);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null || isEnabledItem() || isItemClickable()
                        || isEditable() || isOptionEnabled() || isSelectable()
                        || isSelectionEnabled() || mOverridesItemClick) {
                    dispatchClick(holder, v);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = dataPosition(holder);
                if (position < 0 || position >= mData.size()) return false;
                return onViewLongClick((B) holder.binding, mData.get(position), position, v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        if (isFullSpan()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
        mBindingHolder = holder;
        try {
            bindItem((B) holder.binding, mData.get(position), position);
        } finally {
            mBindingHolder = null;
        }
    }

    /**
     * 包装适配器：头部布局、数据行（交给外层适配器）、尾部布局；无数据且设了空布局时只显示空布局和头部。
     */
    public class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;
        private static final int TYPE_EMPTY = Integer.MIN_VALUE + 2000;

        private boolean showEmpty() {
            return (mEmptyLayout != 0 || mEmptyText != 0 || mEmptyImage != 0) && getItemCount_() == 0;
        }

        private int getItemCount_() {
            return BaseRecyclerAdapter.this.getItemCount();
        }

        @Override
        public int getItemCount() {
            int count = mHeaderLayouts.size() + (mFooterLayout != 0 ? 1 : 0);
            return count + (showEmpty() ? 1 : getItemCount_());
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderLayouts.size()) return TYPE_HEADER + position;
            position -= mHeaderLayouts.size();
            if (showEmpty()) {
                if (position == 0) return TYPE_EMPTY;
                return TYPE_FOOTER;
            }
            if (position < getItemCount_()) return BaseRecyclerAdapter.this.getItemViewType(position);
            return TYPE_FOOTER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout;
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderLayouts.size()) {
                layout = mHeaderLayouts.get(viewType - TYPE_HEADER);
            } else if (viewType == TYPE_FOOTER) {
                layout = mFooterLayout;
            } else if (viewType == TYPE_EMPTY) {
                return new RecyclerView.ViewHolder(createEmptyView(parent)) {
                };
            } else {
                BindingHolder holder = BaseRecyclerAdapter.this.onCreateViewHolder(parent, viewType);
                holder.wrapped = true;
                return holder;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BindingHolder) {
                BaseRecyclerAdapter.this.onBindViewHolder((BindingHolder) holder, position - mHeaderLayouts.size());
            } else {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            }
        }
    }
}
