/*
 * A pull-to-refresh layout built on TwinklingRefreshLayout. At construction it reads an optional
 * maximum height from the MaxHeightRefreshLayout styleable, then installs a progress header and a
 * load-more footer. The footer setters below act on that footer, and pull-down release fractions
 * are forwarded to an optional listener.
 */
package com.android.baselibrary.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.android.baselibrary.R;
import com.dravavio.comm.util.LogUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 上拉下拉刷新
 */

public class RefreshLayout extends TwinklingRefreshLayout {

  /**
   * 最大高度
   */
  private int mMaxHeight;
  /**
   * 底部加载更多控件
   */
  private LoadMoreView mBallPulseView;
  /**
   * 监听
   */
  private OnScrollListener mOnScrollListener;

  public RefreshLayout(Context context) {
    this(context, null);
  }

  public RefreshLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRefreshLayout);
    // When the attribute is absent, the default is mMaxHeight, which is still 0 here. The
    // match_parent and wrap_content values come back negative, so neither value caps the height in
    // onMeasure.
    mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRefreshLayout_maxHeight, mMaxHeight);
    // The TypedArray is recycled once the value is read and before init runs.
    typedArray.recycle();
    init(context);
  }

  /**
   * 初始化
   */
  private void init(Context context) {
    ProgressLayout progressLayout = new ProgressLayout(context);
    progressLayout.setColorSchemeResources(R.color.colorWhite);//颜色
    progressLayout.setProgressBackgroundColorSchemeResource(R.color.colorGray);//背景色
    setHeaderView(progressLayout);//设置头部加载

    mBallPulseView = new LoadMoreView(context);
    setBottomView(mBallPulseView);//设置底部加载更多
  }

  /**
   * 设置文字颜色
   */
  public void setLoadMoreTextColor(int mTextColor) {
    if (null != mBallPulseView) {
      mBallPulseView.setTextColor(mTextColor);
    }
  }

  /**
   * 设置加载控件文字
   */
  public void setLoadMoreText(String mText) {
    if (null != mBallPulseView) {
      mBallPulseView.setText(mText);
    }
  }

  /**
   * 设置加载控件icon
   */
  public void setLoadMoreIcon(int mIcon) {
    if (null != mBallPulseView) {
      mBallPulseView.setIcon(mIcon);
    }
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    LogUtil.i("onRefresh");
    super.onRefresh(refreshLayout);
  }

  @Override
  public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    // The listener is optional and is told first, before the superclass handles the release.
    if (null != mOnScrollListener) {
      mOnScrollListener.onPullDown(fraction);
    }
    super.onPullDownReleasing(refreshLayout, fraction);
  }

  /**
   * 设置了最大高度时限制测量高度
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With mMaxHeight 300 and a parent spec of EXACTLY 500, the layout measures against AT_MOST
    // 300. The parent's spec is replaced, not combined, so a parent limit of 200 would still
    // become AT_MOST 300.
    super.onMeasure(widthMeasureSpec, mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
  }

  public boolean isRefreshing() {
    // Exposes state fields that are inherited from the superclass.
    return isRefreshing;
  }

  public boolean isLoadingMore() {
    return isLoadingMore;
  }

  /**
   * 设置是否可加载更多
   */
  @Override
  public void setEnableLoadmore(boolean enableLoadmore) {
    super.setEnableLoadmore(enableLoadmore);
    // Also writes the inherited field directly, after the superclass call.
    this.enableLoadmore = enableLoadmore;
  }

  /**
   * 设置下拉监听
   */
  public void setOnScrollListener(OnScrollListener onScrollListener) {
    this.mOnScrollListener = onScrollListener;
  }

  /**
   * 下拉监听
   */
  public interface OnScrollListener {
    void onPullDown(float fraction);

  }
}
