// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): pull-down refresh and pull-up load-more around one content view.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The first child given in the layout is the content. Pulling it down when it is scrolled to the
 * top shows the header; releasing past the header height starts a refresh (onRefresh), otherwise
 * the header goes back (onPullDownReleasing). Pulling up at the bottom works the same with the
 * footer and onLoadMore. finishRefreshing / finishLoadmore end them. The layout itself is a
 * PullListener that forwards every event to the listener set with setOnRefreshListener, so a
 * subclass can override the events.
 */
public class TwinklingRefreshLayout extends FrameLayout implements PullListener {

    protected boolean isRefreshing;
    protected boolean isLoadingMore;
    protected boolean enableRefresh = true;
    protected boolean enableLoadmore = true;

    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;

    private final FrameLayout headerContainer;
    private final FrameLayout bottomContainer;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private View targetView;
    private PullListener refreshListener;

    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pullDirection;
    private float pullOffset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 80 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 60 * density;
        maxBottomHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, android.view.Gravity.TOP));
        bottomContainer = new FrameLayout(context);
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, android.view.Gravity.BOTTOM));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findTarget();
    }

    private View findTarget() {
        if (targetView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerContainer && child != bottomContainer) {
                    targetView = child;
                    break;
                }
            }
        }
        return targetView;
    }

    public void setHeaderView(IHeaderView header) {
        if (header == null) return;
        headerContainer.removeAllViews();
        headerView = header;
        headerContainer.addView(header.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBottomView(IBottomView bottom) {
        if (bottom == null) return;
        bottomContainer.removeAllViews();
        bottomView = bottom;
        bottomContainer.addView(bottom.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.refreshListener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Ends a running refresh: the header goes back and onFinishRefresh is reported. */
    public void finishRefreshing() {
        onFinishRefresh();
    }

    /** Ends a running load-more: the footer goes back and onFinishLoadMore is reported. */
    public void finishLoadmore() {
        onFinishLoadMore();
    }

    // ---- touch handling ----

    private boolean canChildScroll(int direction) {
        View target = findTarget();
        return target != null && target.canScrollVertically(direction);
    }

    /** Decides from a move whether a pull starts; true once one has. */
    private boolean checkPullStart(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (dy > touchSlop && enableRefresh && !canChildScroll(-1)) {
            pullDirection = 1;
        } else if (dy < -touchSlop && enableLoadmore && !canChildScroll(1)) {
            pullDirection = -1;
        } else {
            return false;
        }
        downY = ev.getY();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isRefreshing || isLoadingMore) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0 && checkPullStart(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isRefreshing || isLoadingMore) {
            return super.onTouchEvent(ev);
        }
        if (pullDirection == 0) {
            // Reached when no child took the gesture: the layout follows it itself.
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    return enableRefresh || enableLoadmore;
                case MotionEvent.ACTION_MOVE:
                    if (!checkPullStart(ev)) {
                        return true;
                    }
                    break;
                default:
                    return super.onTouchEvent(ev);
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, so the pull feels heavier than a scroll.
                float dy = (ev.getY() - downY) / 2;
                if (pullDirection > 0) {
                    pullOffset = Math.max(0, Math.min(maxHeadHeight, dy));
                    applyOffset(pullOffset);
                    float fraction = pullOffset / headHeight;
                    if (headerView != null) headerView.onPullingDown(fraction, maxHeadHeight, headHeight);
                    onPullingDown(this, fraction);
                } else {
                    pullOffset = Math.max(0, Math.min(maxBottomHeight, -dy));
                    applyOffset(-pullOffset);
                    float fraction = pullOffset / bottomHeight;
                    if (bottomView != null) bottomView.onPullingUp(fraction, maxBottomHeight, bottomHeight);
                    onPullingUp(this, fraction);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void release(boolean up) {
        int direction = pullDirection;
        pullDirection = 0;
        if (direction > 0) {
            float fraction = pullOffset / headHeight;
            if (up && fraction >= 1) {
                startRefreshing();
            } else {
                if (headerView != null) headerView.onPullReleasing(fraction, maxHeadHeight, headHeight);
                onPullDownReleasing(this, fraction);
                resetOffset();
            }
        } else if (direction < 0) {
            float fraction = pullOffset / bottomHeight;
            if (up && fraction >= 1) {
                startLoadingMore();
            } else {
                if (bottomView != null) bottomView.onPullReleasing(fraction, maxBottomHeight, bottomHeight);
                onPullUpReleasing(this, fraction);
                resetOffset();
            }
        }
        pullOffset = 0;
    }

    private void startRefreshing() {
        isRefreshing = true;
        applyOffset(headHeight);
        if (headerView != null) headerView.startAnim(maxHeadHeight, headHeight);
        onRefresh(this);
    }

    private void startLoadingMore() {
        isLoadingMore = true;
        applyOffset(-bottomHeight);
        if (bottomView != null) bottomView.startAnim(maxBottomHeight, bottomHeight);
        onLoadMore(this);
    }

    /** Positive shows the header that tall, negative the footer; the content moves with it. */
    private void applyOffset(float offset) {
        setContainerHeight(headerContainer, offset > 0 ? (int) offset : 0);
        setContainerHeight(bottomContainer, offset < 0 ? (int) -offset : 0);
        View target = findTarget();
        if (target != null) {
            target.setTranslationY(offset);
        }
    }

    private static void setContainerHeight(View container, int height) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            container.setLayoutParams(params);
        }
    }

    private void resetOffset() {
        applyOffset(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the screen while busy cancels the running refresh or load-more.
        if (isRefreshing) {
            isRefreshing = false;
            if (headerView != null) headerView.reset();
            resetOffset();
            onRefreshCanceled();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            if (bottomView != null) bottomView.reset();
            resetOffset();
            onLoadmoreCanceled();
        }
        super.onDetachedFromWindow();
    }

    // ---- PullListener: forwards to the listener ----

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        if (refreshListener != null) refreshListener.onPullingDown(refreshLayout, fraction);
    }

    @Override
    public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
        if (refreshListener != null) refreshListener.onPullingUp(refreshLayout, fraction);
    }

    @Override
    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
        if (refreshListener != null) refreshListener.onPullDownReleasing(refreshLayout, fraction);
    }

    @Override
    public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
        if (refreshListener != null) refreshListener.onPullUpReleasing(refreshLayout, fraction);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        if (refreshListener != null) refreshListener.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        if (refreshListener != null) refreshListener.onLoadMore(refreshLayout);
    }

    /** Stops the refresh if one runs (header back, content back) and reports it. */
    @Override
    public void onFinishRefresh() {
        if (isRefreshing) {
            isRefreshing = false;
            if (headerView != null) headerView.onFinish();
            resetOffset();
        }
        if (refreshListener != null) refreshListener.onFinishRefresh();
    }

    /** Stops the load-more if one runs (footer back, content back) and reports it. */
    @Override
    public void onFinishLoadMore() {
        if (isLoadingMore) {
            isLoadingMore = false;
            if (bottomView != null) bottomView.onFinish();
            resetOffset();
        }
        if (refreshListener != null) refreshListener.onFinishLoadMore();
    }

    @Override
    public void onRefreshCanceled() {
        if (refreshListener != null) refreshListener.onRefreshCanceled();
    }

    @Override
    public void onLoadmoreCanceled() {
        if (refreshListener != null) refreshListener.onLoadmoreCanceled();
    }
}
