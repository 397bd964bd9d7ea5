/*
 * Holds three linear-layout panels, a RecyclerView, and header and footer text views of one bound
 * layout as final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ThreeColumnListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout centerPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;

    /**
     * Three LinearLayout parameters and two TextView parameters come in runs. Shifting any
     * argument within a run compiles but binds left, center, right, header or footer to the wrong
     * view.
     */
    protected ThreeColumnListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftPanel
        , LinearLayout centerPanel
        , LinearLayout rightPanel
        , RecyclerView itemList
        , TextView headerText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.itemList = itemList;
        this.headerText = headerText;
        this.footerText = footerText;
    }

}
