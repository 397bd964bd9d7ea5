// Stand-in for RollViewPager (com.jude.rollviewpager, not served): a banner ViewPager that turns its pages by itself.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Holds a ViewPager that fills the view. With an adapter of more than one page it moves to the
 * next page every play delay (3 s) until stopAutoPlay; a touch holds it while the finger is down.
 * The hint view, when one is set, is told the page count and the current page through the
 * adapter's HintViewDelegate.
 */
public class RollPagerView extends RelativeLayout {

    private static final long PLAY_DELAY = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HintView hintView;
    private HintViewDelegate hintViewDelegate;
    private PagerAdapter adapter;
    private boolean autoPlay;
    private boolean touching;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (!autoPlay || adapter == null || adapter.getCount() <= 1) return;
            if (!touching) {
                int next = viewPager.getCurrentItem() + 1;
                // A plain adapter wraps back to its first page.
                viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next);
            }
            handler.postDelayed(this, PLAY_DELAY);
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            initHint();
            startAutoPlay();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintViewDelegate != null) {
                    hintViewDelegate.setCurrentPosition(position, hintView);
                } else if (hintView != null && adapter != null && adapter.getCount() > 0) {
                    hintView.setCurrent(position % adapter.getCount());
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setHintViewDelegate(HintViewDelegate delegate) {
        this.hintViewDelegate = delegate;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        initHint();
        startAutoPlay();
    }

    /**
     * Shows hintView (a View) at the bottom of the banner; null shows no hint. A non-view hint is
     * still told the pages.
     */
    public void setHintView(HintView hintView) {
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView((View) hintView, params);
        }
        initHint();
    }

    private void initHint() {
        if (hintView == null || adapter == null) return;
        if (hintViewDelegate != null) {
            hintViewDelegate.initView(adapter.getCount(), Gravity.CENTER, hintView);
            hintViewDelegate.setCurrentPosition(viewPager.getCurrentItem(), hintView);
        } else {
            hintView.initView(adapter.getCount(), Gravity.CENTER);
            hintView.setCurrent(viewPager.getCurrentItem());
        }
    }

    private void startAutoPlay() {
        handler.removeCallbacks(nextPage);
        autoPlay = true;
        if (adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(nextPage, PLAY_DELAY);
        }
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            startAutoPlay();
        }
    }

    /** Lets an adapter that shows its pages in a loop tell the hint the real count and page. */
    public interface HintViewDelegate {
        void initView(int length, int gravity, HintView hintView);

        void setCurrentPosition(int position, HintView hintView);
    }
}
