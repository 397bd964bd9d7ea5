/*
 * Applies the same attribute-driven height cap as MaxHeightRecyclerView, but on top of
 * IRecyclerView and through its own styleable. A positive value makes every measure use AT_MOST of
 * it; zero or the negative match_parent and wrap_content codes leave measuring unchanged.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.renberia.life.R;

public class MaxHeightRecyclerViewScroll extends IRecyclerView {

    public MaxHeightRecyclerViewScroll(Context context) {
        super(context);
    }

    public MaxHeightRecyclerViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerViewScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(context, attrs);
    }

    /**
     * Remains 0, meaning no cap, when the view is built from code.
     */
    private int maxHeight;

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerViewScroll);
        maxHeight = attributes.getLayoutDimension(0, maxHeight);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height constraint is replaced rather than combined, so maxHeight alone
        // bounds the height.
        if (maxHeight > 0)
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
