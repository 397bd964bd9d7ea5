/*
 * Footer view for a pull-to-refresh layout's load-more area. It inflates a layout holding an icon
 * and a text label, fills itself with that layout, and hands itself back as the bottom view. The
 * pull callbacks from IBottomView leave the view unchanged, so what it shows is set only through
 * setIcon, setText and setTextColor.
 */
package com.android.baselibrary.ui.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * 上拉加载更多view
 */
public class LoadMoreView extends FrameLayout implements IBottomView {
    /**
     * Both stay null until init() runs, and stay null if the layout lacks these ids; each setter
     * below checks for that before using them.
     */
    ImageView mImageView;
    TextView mTextView;

    public LoadMoreView(@NonNull Context context) {
        this(context, null);
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_load_more, null);
        mTextView = (TextView) view.findViewById(R.id.tvMoreText);
        mImageView = (ImageView) view.findViewById(R.id.ivIcon);
        // Added with MATCH_PARENT in both directions so the inflated content fills this frame.
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startAnim(float maxHeadHeight, float extendHeight) {
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight,
                                float extendHeight) {

    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight,
                            float maxHeadHeight) {

    }


    @Override
    public void reset() {

    }

    @Override
    public void onFinish() {
    }


    /**
     * Also forces the icon visible, so a layout that hides it by default shows it once an icon is
     * set.
     */
    public void setIcon(int res) {
        if (mImageView != null) {
            mImageView.setImageResource(res);
            mImageView.setVisibility(VISIBLE);
        }
    }

    public void setText(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    /**
     * resId is a color resource id resolved through the view's resources, not a packed color
     * value.
     */
    public void setTextColor(int resId) {
        if (mTextView != null) {
            mTextView.setTextColor(mTextView.getResources().getColor(resId));
        }
    }

    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so init() runs once per instance whichever constructor
     * is used.
     */
    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
