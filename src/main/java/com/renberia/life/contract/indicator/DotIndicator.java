/*
 * Draws a row of capsule-shaped marks centered on an animation view's canvas. The constructor
 * takes the view out of a weak reference and registers itself with it for drawing. Callers then
 * supply the marks and a scale through setters. onDraw moves the origin to the canvas center,
 * shifts each mark sideways by computeOffset times scale, and has Mark.draw paint it with the one
 * shared Paint.
 */
package com.renberia.life.contract.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.renberia.life.view.awaken.frameanimation.FrameAnimation;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 点动画效果
 */
public class DotIndicator extends FrameAnimation {
    private Paint paint;
    private List<Mark> marks;
    private PlayAnimationView view;
    float scale = 1;

    /**
     * The weak reference must still hold the view at construction; a cleared reference yields null
     * and the addAnimation call fails.
     */
    public DotIndicator(WeakReference<PlayAnimationView> view) {
        super(view);
        this.view = view.get();
        this.view.addAnimation(this);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffff0000);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until the inherited width and height are nonzero and at least one mark
        // has been set.
        if (width == 0 || height == 0 || marks == null || marks.size() == 0)
            return;
        canvas.save();
        canvas.translate(width / 2.0F, height / 2.0F);
        for (int i = 0; i < marks.size(); ++i) {
            // Each mark gets its own save and restoreToCount, so one mark's translation never
            // carries into the next mark.
            int restore = canvas.save();
            int offset = computeOffset(i, width, marks.size());
            canvas.translate(offset * scale, 0);
            marks.get(i).draw(canvas, paint);
            canvas.restoreToCount(restore);
        }
        canvas.restore();
    }

    public static class Mark {
        private int height;

        public int getHeight() {
            return height;
        }

        private String label;
        private int radius;
        private int color;

        public Mark(int rd, int height, int clr) {
            radius = rd;
            color = clr;
            this.height = height;
        }

        /**
         * Sets the shared paint to this mark's color and FILL style, which replaces the
         * constructor's red stroke for every later draw. It draws a rectangle 2*radius wide and
         * height tall, then a circle at each end; with radius 5 and height 20, the circles are
         * centered at y=10 and y=-10.
         */
        public void draw(Canvas canvas, Paint paint) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            int restore = canvas.save();
            canvas.drawRect(-radius, (float) (height * 0.5), radius, -(float) (height * 0.5), paint);
            canvas.translate(0, (float) (height * 0.5));
            canvas.drawCircle(0, 0, radius, paint);
            canvas.translate(0, -height);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restoreToCount(restore);
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLabel(String lbl) {
            label = lbl;
        }
    }

    public List<Mark> getMarks() {
        return marks;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMarks(List<Mark> marks) {
        this.marks = marks;
    }

    // Horizontal offset of a mark from the center: left half goes negative, the rest positive
    private int computeOffset(int pos, float width, int count) {
        float space = width / count;
        float anchor = (float) count / 2;
        // With count 4 and width 400, space is 100 and anchor is 2, so positions 0 to 3 get
        // offsets 0, -100, -200 and 200.
        return (int) (space * (pos > anchor ? pos - ((int) (anchor + 0.5F) - 1) : -pos));
    }
}
