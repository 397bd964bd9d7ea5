package com.renberia.life.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small upright battery: an outline with a cap on top and a fill whose height follows the level
 * (0-100). The fill turns red for a low battery.
 */
public class BatteryView extends View {

    private static final int NORMAL_COLOR = Color.parseColor("#4CD964");
    private static final int LOW_COLOR = Color.parseColor("#FF3B30");

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float stroke;
    private int level;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stroke = getResources().getDisplayMetrics().density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(stroke);
        outlinePaint.setColor(Color.GRAY);
        levelPaint.setColor(NORMAL_COLOR);
    }

    /** Sets the fill to level percent of the body, clamped to 0-100. */
    public void setLevelHeight(int level) {
        this.level = Math.max(0, Math.min(100, level));
        invalidate();
    }

    public void showLowBattery() {
        levelPaint.setColor(LOW_COLOR);
        invalidate();
    }

    public void showNormalBattery() {
        levelPaint.setColor(NORMAL_COLOR);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + stroke / 2;
        float right = getWidth() - getPaddingRight() - stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float bottom = getHeight() - getPaddingBottom() - stroke / 2;
        if (right <= left || bottom <= top) {
            return;
        }
        float capHeight = (bottom - top) / 10;
        float capInset = (right - left) / 4;
        canvas.drawRect(left + capInset, top, right - capInset, top + capHeight, outlinePaint);
        float bodyTop = top + capHeight;
        canvas.drawRect(left, bodyTop, right, bottom, outlinePaint);
        float inner = stroke * 1.5f;
        float fillHeight = (bottom - bodyTop - 2 * inner) * level / 100f;
        if (fillHeight > 0) {
            canvas.drawRect(left + inner, bottom - inner - fillHeight, right - inner, bottom - inner, levelPaint);
        }
    }
}
