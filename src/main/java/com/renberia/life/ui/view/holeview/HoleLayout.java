package com.renberia.life.ui.view.holeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 新手引导遮罩: a dim layer over the whole layout with holes cut out of it, through which the
 * screen underneath shows. Each child whose android:tag is "hole" marks a hole over its bounds;
 * the other children (tips, buttons) are drawn on top of the mask.
 * The hole shape is a rectangle, a circle ({@link #SHAPE_CIRCLE}, centred in the child's bounds)
 * or a rounded rectangle ({@link #SHAPE_ROUND_RECT}, corner radius set with setRadius in dp).
 */
public class HoleLayout extends ConstraintLayout {

    public static final String HOLE_TAG = "hole";

    public static final int SHAPE_RECT = 0;
    public static final int SHAPE_CIRCLE = 1;
    public static final int SHAPE_ROUND_RECT = 2;

    private static final int MASK_COLOR = Color.parseColor("#B3000000");

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF holeRect = new RectF();

    private int shape = SHAPE_ROUND_RECT;
    // In px.
    private float radius;

    public HoleLayout(Context context) {
        this(context, null);
    }

    public HoleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(MASK_COLOR);
        radius = 8 * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    /** SHAPE_RECT, SHAPE_CIRCLE or SHAPE_ROUND_RECT; any other value draws rectangles. */
    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    /** Corner radius of rounded-rectangle holes, in dp. */
    public void setRadius(int radiusDp) {
        this.radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The mask goes under the children, so tips and buttons stay readable on it.
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !HOLE_TAG.equals(child.getTag())) {
                continue;
            }
            holeRect.set(child.getLeft() + child.getTranslationX(), child.getTop() + child.getTranslationY(),
                    child.getRight() + child.getTranslationX(), child.getBottom() + child.getTranslationY());
            addHole(holeRect);
        }
        canvas.drawPath(maskPath, maskPaint);
        super.dispatchDraw(canvas);
    }

    private void addHole(RectF rect) {
        switch (shape) {
            case SHAPE_CIRCLE:
                maskPath.addCircle(rect.centerX(), rect.centerY(),
                        Math.max(rect.width(), rect.height()) / 2, Path.Direction.CW);
                break;
            case SHAPE_ROUND_RECT:
                maskPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
                break;
            default:
                maskPath.addRect(rect, Path.Direction.CW);
                break;
        }
    }
}
