package com.renberia.life.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide-to-dismiss bar: a round thumb dragged from the left end of a rounded track. The listener
 * gets the progress p (0 at the start, 1 at the end) while the thumb moves; the bar fades as p
 * grows. Released at the end, the slide completes; released earlier, the thumb springs back.
 */
public class MySlidingView extends View {

    /** Receives the slide progress p, from 0 (start) to 1 (end). */
    public interface SlideListener {
        /** The thumb was released before the end and went back; p is where it was let go. */
        void onSlideReset(float p);

        /** The thumb reached the end and was released there. */
        void onSlideComplete();

        void onSlideMove(float p);
    }

    /** Share of the track that counts as the end. */
    private static final float COMPLETE_PROGRESS = 0.9f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    private SlideListener listener;
    private float progress;
    private float downX;
    private float downProgress;
    private boolean dragging;
    private ValueAnimator resetAnimator;

    public MySlidingView(Context context) {
        this(context, null);
    }

    public MySlidingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySlidingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnAlphaChangeListener(SlideListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (56 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    private float thumbDiameter() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Distance the thumb can travel, in pixels. */
    private float travel() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - thumbDiameter());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = thumbDiameter();
        if (d <= 0) {
            return;
        }
        trackRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        trackPaint.setAlpha((int) (0x33 * (1 - progress)));
        canvas.drawRoundRect(trackRect, d / 2, d / 2, trackPaint);
        float cx = getPaddingLeft() + d / 2 + travel() * progress;
        canvas.drawCircle(cx, getPaddingTop() + d / 2, d / 2, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float thumbLeft = getPaddingLeft() + travel() * progress;
                if (event.getX() < thumbLeft || event.getX() > thumbLeft + thumbDiameter()) {
                    return false;
                }
                if (resetAnimator != null) {
                    resetAnimator.cancel();
                }
                dragging = true;
                downX = event.getX();
                downProgress = progress;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    setProgress(downProgress + (event.getX() - downX) / travel());
                    if (listener != null) {
                        listener.onSlideMove(progress);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (progress >= COMPLETE_PROGRESS && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setProgress(1);
                    if (listener != null) {
                        listener.onSlideComplete();
                    }
                } else {
                    reset();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setProgress(float p) {
        progress = Math.max(0, Math.min(1, p));
        invalidate();
    }

    private void reset() {
        final float releasedAt = progress;
        if (listener != null) {
            listener.onSlideReset(releasedAt);
        }
        resetAnimator = ValueAnimator.ofFloat(releasedAt, 0);
        resetAnimator.setDuration(200);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Float) animation.getAnimatedValue());
            }
        });
        resetAnimator.start();
    }
}
