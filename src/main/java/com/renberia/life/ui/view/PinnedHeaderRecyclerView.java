package com.renberia.life.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 房型列表：带可点击的吸顶分组头
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    private OnPinnedHeaderClickListener onPinnedHeaderClickListener;

    public interface OnPinnedHeaderClickListener {
        /** 点击吸顶头；默认不处理 */
        default void onPinnedHeaderClick(int position) {
        }
    }

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        this.onPinnedHeaderClickListener = listener;
    }
}
