package com.renberia.life.ui.view.swipelayout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content so that dragging it from a tracked edge past a third of its width
 * slides it out and finishes the activity. Smaller drags snap back.
 */
public class SwipeBackLayout extends FrameLayout {

    private static final float FINISH_RATIO = 1 / 3f;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private boolean enabled = true;
    private int edgeFlags = ViewDragHelper.EDGE_LEFT;
    private int edgeSize;
    private boolean finishing;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * Moves the activity's content view into this layout.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    public void setEnableGesture(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Width in px of the edge strip a drag must start in.
     */
    public void setEdgeSize(int size) {
        this.edgeSize = size;
    }

    /**
     * Edges (ViewDragHelper.EDGE_* flags, 1 is the left edge) that start a swipe.
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    private boolean inEdge(MotionEvent event) {
        if (edgeSize <= 0) {
            return true;
        }
        float x = event.getX();
        return ((edgeFlags & ViewDragHelper.EDGE_LEFT) != 0 && x <= edgeSize)
                || ((edgeFlags & ViewDragHelper.EDGE_RIGHT) != 0 && x >= getWidth() - edgeSize);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enabled || content == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !inEdge(event)) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || content == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !inEdge(event)) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (finishing && activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == content && (edgeSize > 0 || dragHelper.isEdgeTouched(edgeFlags, pointerId));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if ((edgeFlags & ViewDragHelper.EDGE_LEFT) != 0) {
                if ((edgeFlags & ViewDragHelper.EDGE_RIGHT) != 0) {
                    return Math.max(-getWidth(), Math.min(left, getWidth()));
                }
                return Math.max(0, Math.min(left, getWidth()));
            }
            return Math.min(0, Math.max(left, -getWidth()));
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            int width = getWidth();
            int left = child.getLeft();
            finishing = Math.abs(left) > width * FINISH_RATIO;
            int target = finishing ? (left > 0 ? width : -width) : 0;
            dragHelper.settleCapturedViewAt(target, 0);
            invalidate();
        }
    }
}
