/*
 * Limits a linear RecyclerView layout to scrolling along the orientation it read from its XML
 * attributes when it was built.
 */
package com.renberia.life.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    private boolean horizontal;
    private boolean vertical;

    public SmoothScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // LinearLayoutManager uses 0 for horizontal and 1 for vertical; a later setOrientation
        // does not update these flags.
        horizontal = getOrientation() == 0;
        vertical = getOrientation() == 1;
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return vertical;
    }
}
