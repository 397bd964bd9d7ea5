// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): pull events.
package com.lcodecore.tkrefreshlayout;

/**
 * fraction is the pulled distance over the header (or footer) height, so 1 is the point where a
 * release starts the refresh (or load-more).
 */
public interface PullListener {
    void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    void onRefresh(TwinklingRefreshLayout refreshLayout);

    void onLoadMore(TwinklingRefreshLayout refreshLayout);

    void onFinishRefresh();

    void onFinishLoadMore();

    void onRefreshCanceled();

    void onLoadmoreCanceled();
}
