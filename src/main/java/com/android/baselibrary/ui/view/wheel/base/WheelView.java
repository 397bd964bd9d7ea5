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
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * 竖直滚轮：一次显示 showCount 项，中间一项为选中项；可拖动、惯性滚动，停下时对齐到最近的一项并回调。
 */
public class WheelView extends View implements IWheelViewSetting {

    private static final int DEFAULT_SHOW_COUNT = 5;

    private IWheel[] items = new IWheel[0];
    private int showCount = DEFAULT_SHOW_COUNT;
    private float textSize;
    private int textColor = Color.parseColor("#333333");
    private int itemVerticalSpace;
    private int totalOffsetX;

    /**
     * 当前滚动距离(px)，0 对应第 0 项居中
     */
    private float scrollOffset;
    private int selectedIndex;
    private boolean scrolling;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private OnSelectedListener onSelectedListener;

    public WheelView(@NonNull Context context) {
        super(context);
        initAttr(context, null, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    /**
     * 初始化默认样式：文字 18sp、行间距 12dp
     */
    public void initAttr(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
        itemVerticalSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 默认样式下的总高度，供遮罩等同尺寸的 View 使用
     */
    static int defaultHeight(Context context) {
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
        float space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        return (int) (size + space) * DEFAULT_SHOW_COUNT;
    }

    int getItemHeight() {
        return Math.max(1, (int) textSize + itemVerticalSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * showCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.length == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + totalOffsetX;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = (int) Math.floor(scrollOffset / itemHeight) - showCount / 2 - 1;
        int last = (int) Math.ceil(scrollOffset / itemHeight) + showCount / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(items.length - 1, last); i++) {
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / (itemHeight * (showCount / 2f + 0.5f));
            int alpha = (int) (255 * Math.max(0f, 1f - distance));
            paint.setColor(textColor);
            paint.setAlpha(alpha);
            String text = items[i] == null ? "" : items[i].getShowText();
            canvas.drawText(text == null ? "" : text, centerX, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.length == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchY = event.getY();
                scrolling = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                scrollOffset = clamp(scrollOffset - dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, (int) scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    invalidate();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = clamp(scroller.getCurrY());
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        } else if (scrolling && scroller.isFinished() && velocityTracker == null) {
            settle();
        }
    }

    /**
     * 对齐到最近的一项，对齐完成后回调选中
     */
    private void settle() {
        int itemHeight = getItemHeight();
        int index = Math.round(scrollOffset / itemHeight);
        index = Math.max(0, Math.min(items.length - 1, index));
        int target = index * itemHeight;
        if ((int) scrollOffset != target) {
            scroller.startScroll(0, (int) scrollOffset, 0, target - (int) scrollOffset, 200);
            invalidate();
            return;
        }
        scrollOffset = target;
        boolean wasScrolling = scrolling;
        scrolling = false;
        if (wasScrolling) {
            selectedIndex = index;
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(getContext(), selectedIndex);
            }
        }
    }

    private int maxOffset() {
        return Math.max(0, (items.length - 1) * getItemHeight());
    }

    private float clamp(float offset) {
        return Math.max(0, Math.min(maxOffset(), offset));
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    public void setItemVerticalSpace(int itemVerticalSpace) {
        this.itemVerticalSpace = itemVerticalSpace;
        scrollOffset = selectedIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    /**
     * 换一组数据，选中项保持原下标（超出范围时改为最后一项）
     */
    @Override
    public void setItems(IWheel[] items) {
        this.items = items == null ? new IWheel[0] : items;
        if (selectedIndex >= this.items.length) {
            selectedIndex = Math.max(0, this.items.length - 1);
        }
        scroller.forceFinished(true);
        scrolling = false;
        scrollOffset = selectedIndex * getItemHeight();
        invalidate();
    }

    @Override
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    public void setSelectedIndex(int index) {
        setSelectedIndex(index, true);
    }

    /**
     * 选中某一项；smoothScroll 为 false 时立即跳到该项。不会回调 OnSelectedListener。
     */
    @Override
    public void setSelectedIndex(int index, boolean smoothScroll) {
        if (items.length == 0) {
            selectedIndex = 0;
            return;
        }
        index = Math.max(0, Math.min(items.length - 1, index));
        selectedIndex = index;
        int target = index * getItemHeight();
        scroller.forceFinished(true);
        scrolling = false;
        if (smoothScroll && isLaidOut()) {
            scroller.startScroll(0, (int) scrollOffset, 0, target - (int) scrollOffset, 200);
        } else {
            scrollOffset = target;
        }
        invalidate();
    }

    /**
     * 显示的项数，偶数会加一
     */
    @Override
    public void setShowCount(int showCount) {
        this.showCount = showCount % 2 == 0 ? showCount + 1 : Math.max(1, showCount);
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /**
     * @param textSize 文字大小(px)
     */
    @Override
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        scrollOffset = selectedIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    @Override
    public void setTotalOffsetX(int totalOffsetX) {
        this.totalOffsetX = totalOffsetX;
        invalidate();
    }

    public interface OnSelectedListener {
        /**
         * 滚动停下、选中项确定后回调
         */
        void onSelected(Context context, int selectedIndex);
    }
}
