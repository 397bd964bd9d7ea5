/*
 * Draws its text twice with two paints, each pass clipped to a horizontal band, so one part shows
 * endColor and the rest shows startColor. progress (0 to 1) times the width sets where the bands
 * meet, and the orientation picks how they are laid out. animate drives progress from 0 to 1 over
 * a given duration. onDraw replaces the TextView's own text drawing, since super.onDraw is not
 * called.
 */
package com.renberia.life.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renberia.life.R;

/**
 * 需要使用两种字体颜色的textview
 */
@SuppressLint("AppCompatCustomView")
public class GradienTextView extends TextView {

    //字体颜色
    private int startColor = 0xFF000000;
    private int endColor = 0xFFFF0000;
    private Paint startPaint;
    private Paint endPaint;
    //过渡效果
    private GradientOrientation orientation = GradientOrientation.LEFT_TO_RIGHT;
    private float progress;
    private int baselineY;

    public GradienTextView(Context context) {
        this(context, null);
    }

    public GradienTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradienTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colors come from the GradienTextView attributes by index, index 1 for startColor and 0
        // for endColor, with the field defaults as fallback.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.GradienTextView);
        startColor = arr.getColor(1, startColor);
        endColor = arr.getColor(0, endColor);
        arr.recycle();

        startPaint = createPaint(startColor);
        endPaint = createPaint(endColor);
    }

    /**
     * Each paint takes the text size at the moment it is created in the constructor.
     */
    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(getTextSize());
        return paint;
    }

    /**
     * Each animation frame sets the direction again along with the new progress, and
     * setCurrentProgress invalidates to redraw.
     */
    public void animate(final GradientOrientation direction, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                setOrientation(direction);
                setCurrentProgress(value);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Example: width 200 and progress 0.25 give length 50, so LEFT_TO_RIGHT draws endColor on
        // 0..50 and startColor on 50..200.
        float length = progress * getWidth();

        Paint.FontMetricsInt metricsInt = startPaint.getFontMetricsInt();
        // Places the baseline so the font's top-to-bottom box sits in the middle of the view,
        // shifted by half the difference between top and bottom padding.
        baselineY = (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom + getHeight() / 2 + getPaddingTop() / 2 - getPaddingBottom() / 2;
        if (orientation == GradientOrientation.LEFT_TO_RIGHT) {
            drawClipped(canvas, 0, length, endPaint);
            drawClipped(canvas, length, getWidth(), startPaint);
        } else if (orientation == GradientOrientation.INNER_TO_OUTER) {
            // With width 200, progress 0.25 gives an empty end band (150..50) and startColor on
            // 50..150; progress 0.75 gives endColor on 50..150 and an empty start band. Nothing is
            // drawn outside the band.
            drawClipped(canvas, getWidth() - length, length, endPaint);
            drawClipped(canvas, length, getWidth() - length, startPaint);
        } else if (orientation == GradientOrientation.RIGHT_TO_LEFT) {
            drawClipped(canvas, getWidth() - length, getWidth(), endPaint);
            drawClipped(canvas, 0, getWidth() - length, startPaint);
        } else if (orientation == GradientOrientation.RIGHT_TO_LEFT_FROM_NONE) {
            // The start band runs from width down to width-length, which is an empty clip, so only
            // the growing endColor part on the right is drawn.
            drawClipped(canvas, getWidth() - length, getWidth(), endPaint);
            drawClipped(canvas, getWidth(), getWidth() - length, startPaint);
        } else if (orientation == GradientOrientation.LEFT_TO_RIGHT_FORME_NONE) {
            // The start band runs from length down to 0, which is an empty clip, so only the
            // growing endColor part on the left is drawn.
            drawClipped(canvas, 0, length, endPaint);
            drawClipped(canvas, length, 0, startPaint);
        }


    }

    private void drawClipped(final Canvas canvas, float start, float end, Paint paint) {
        canvas.save();
        // The clip is shifted by the left padding to match where the text starts, and it spans the
        // full view height.
        canvas.clipRect(start + getPaddingLeft(), 0, end + getPaddingLeft(), getHeight());
        canvas.drawText(getText().toString(), getPaddingLeft(), baselineY, paint);
        canvas.restore();
    }

    public void setCurrentProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setOrientation(GradientOrientation orientation) {
        this.orientation = orientation;
    }
}
