package com.renberia.life.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The layout_tab_text binding as the tabs screen knows it: the same views as TabTextBinding.
 */
public abstract class LayoutTabTextBinding extends TabTextBinding {

    protected LayoutTabTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView indicatorView
        , LinearLayout itemLayout
        , TextView markView
        , TextView titleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount, indicatorView, itemLayout, markView, titleText, valueText);
    }
}
