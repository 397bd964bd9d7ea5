package com.renberia.life.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of travel-mode tabs (驾车, 公交, 骑行, 步行) on the route card. The selected tab is bold;
 * tapping another tab selects it and reports its index.
 */
public class SwitchTabBar extends LinearLayout {

    private static final String[] TABS = {"驾车", "公交", "骑行", "步行"};

    public interface OnTabChangeListener {
        void onTabChange(int position);
    }

    private OnTabChangeListener listener;
    private int position;

    public SwitchTabBar(Context context) {
        this(context, null);
    }

    public SwitchTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == position) {
                        return;
                    }
                    setPosition(index);
                    if (listener != null) {
                        listener.onTabChange(index);
                    }
                }
            });
            addView(tab);
        }
        setPosition(0);
    }

    public void setOnItemClickListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the tab as selected without reporting it.
     */
    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextColor(selected ? Color.parseColor("#0A78FF") : Color.parseColor("#666666"));
        }
    }
}
