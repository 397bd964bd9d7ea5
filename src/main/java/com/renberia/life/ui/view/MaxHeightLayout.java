/*
 * A RelativeLayout that never measures taller than a limit. The limit is a ratio of the screen
 * height, 0.6 by default, or an explicit height attribute, and an explicit height is reduced to
 * that ratio if it is larger. Constructors that receive attributes read them first, then
 * clampMaxHeight settles the final limit once; the cap is then applied to the height spec in every
 * onMeasure.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renberia.life.R;
import com.renberia.life.util.DisplayUtils;

/**
 * 限制最大高度的RelativeLayout
 */
public class MaxHeightLayout extends RelativeLayout {

    /**
     * With no attributes the limit is simply 0.6 of the screen height, for example 1200 px on a
     * 2000 px screen.
     */
    public MaxHeightLayout(Context context) {
        super(context);

        clampMaxHeight();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 解析外部设置属性
        readAttributes(context, attrs);

        // 计算默认最大高度
        clampMaxHeight();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 解析外部设置属性
        readAttributes(context, attrs);

        // 计算默认最大高度
        clampMaxHeight();
    }

    /**
     * Field initializers run after the super constructor returns and before readAttributes, so
     * attribute values override these defaults.
     */
    private float maxHeightRatio = 0.6f;
    private float maxHeight = 0;

    /**
     * 计算当前布局限制最大高度
     */
    private void clampMaxHeight() {
        // A zero or negative maxHeight means none was set, so the ratio alone decides. A set value
        // keeps the smaller of itself and the ratio value: with a 2000 px screen, 1500 becomes
        // 1200 while 800 stays 800.
        if (maxHeight <= 0) {
            maxHeight = maxHeightRatio * DisplayUtils.getScreenHeight();
        } else {
            maxHeight = Math.min(maxHeight, maxHeightRatio * DisplayUtils.getScreenHeight());
        }
    }

    /**
     * 获取外部属性设置
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout);
        int count = attributes.getIndexCount();
        // Only attributes actually present are visited, so anything left unset keeps its field
        // default.
        for (int i = 0; i < count; i++) {
            int attrResId = attributes.getIndex(i);
            if (attrResId == 1) {
                maxHeightRatio = attributes.getFloat(attrResId, 0.6f);
            } else if (attrResId == 0) {
                maxHeight = attributes.getDimension(attrResId, 0f);
            }
        }
        // The TypedArray is recycled once both values have been copied into fields.
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The same clamp is applied in all three modes and the mode is kept: an EXACTLY 1500 px
        // spec under a 1200 px limit becomes EXACTLY 1200.
        int recommendMode = MeasureSpec.getMode(heightMeasureSpec);
        int recommendSize = MeasureSpec.getSize(heightMeasureSpec);
        if (recommendMode == MeasureSpec.EXACTLY) {// 精准模式下，超出最大高度时以最大高度为准
            if (recommendSize > maxHeight) {
                recommendSize = (int) maxHeight;
            }
        }

        if (recommendMode == MeasureSpec.UNSPECIFIED) {
            if (recommendSize > maxHeight) {
                recommendSize = (int) maxHeight;
            }
        }

        if (recommendMode == MeasureSpec.AT_MOST) {// 最大 声明为wrap时
            if (recommendSize > maxHeight) {
                recommendSize = (int) maxHeight;
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(recommendSize, recommendMode));
    }
}
