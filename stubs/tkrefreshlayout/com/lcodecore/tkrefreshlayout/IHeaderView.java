// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the view shown above the content while pulling down.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** While pulling; fraction 1 means a release now starts the refresh. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** Released before the refresh point; the header goes back. */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** The refresh has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** The refresh has finished. */
    void onFinish();

    void reset();
}
