// Stand-in for RollViewPager (com.jude.rollviewpager, not served): the page indicator of a RollPagerView.
package com.jude.rollviewpager;

public interface HintView {
    /** length pages, drawn at gravity. */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
