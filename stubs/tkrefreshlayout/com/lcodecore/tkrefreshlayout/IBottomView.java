// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the view shown below the content while pulling up.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** While pulling; fraction 1 means a release now starts the load-more. */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** Load-more has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** Released before the load-more point; the footer goes back. */
    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Load-more has finished. */
    void onFinish();

    void reset();
}
