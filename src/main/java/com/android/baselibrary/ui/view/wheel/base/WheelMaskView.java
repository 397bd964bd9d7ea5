package com.android.baselibrary.ui.view.wheel.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 盖在 WheelView 上的遮罩：在中间选中项的上下各画一条横线，尺寸与所盖的 WheelView 相同（未设时按默认样式）
 */
public class WheelMaskView extends View {

    private static final int SHOW_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineColor = Color.parseColor("#E5E5E5");
    /** 所盖的滚轮，由 WheelItemView 设置 */
    WheelView wheelView;

    public WheelMaskView(@NonNull Context context) {
        super(context);
        initAttr(context, null, 0);
    }

    public WheelMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs, 0);
    }

    public void initAttr(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
    }

    public void setLineColor(@ColorInt int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wheelView == null ? WheelView.defaultHeight(getContext()) : wheelView.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = wheelView == null ? getHeight() / (float) SHOW_COUNT : wheelView.getItemHeight();
        float top = (getHeight() - itemHeight) / 2;
        float bottom = top + itemHeight;
        paint.setColor(lineColor);
        canvas.drawLine(0, top, getWidth(), top, paint);
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
    }
}
