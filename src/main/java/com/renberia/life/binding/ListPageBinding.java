package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ListPageBinding, kept as final fields and set only by the constructor.
 */
public abstract class ListPageBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TabTextBinding headerRow;
    @NonNull
    public final SwitchSettingBinding content;
    @NonNull
    public final TabTextBinding footerRow;
    @NonNull
    public final TabTextBinding content2;
    @NonNull
    public final SwitchSettingBinding bodyRow;
    @NonNull
    public final TabTextBinding left;
    @NonNull
    public final TabTextBinding rowFive;
    @NonNull
    public final TabTextBinding right;
    @NonNull
    public final TabTextBinding rowFour;
    @NonNull
    public final TabTextBinding right0;
    @NonNull
    public final TabTextBinding rowSix;
    @NonNull
    public final TabTextBinding right1;
    @NonNull
    public final TabTextBinding rowThree;
    @NonNull
    public final TabTextBinding right2;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabTextBinding headerRow
        , TabTextBinding footerRow
        , SwitchSettingBinding bodyRow
        , TabTextBinding rowFive
        , TabTextBinding rowFour
        , TabTextBinding rowSix
        , TabTextBinding rowThree
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyRow = bodyRow;
        // Some callers know this view as content.
        this.content = bodyRow;
        this.footerRow = footerRow;
        // Some callers know this view as content2.
        this.content2 = footerRow;
        this.headerRow = headerRow;
        // Some callers know this view as left.
        this.left = headerRow;
        this.rowFive = rowFive;
        // Some callers know this view as right.
        this.right = rowFive;
        this.rowFour = rowFour;
        // Some callers know this view as right0.
        this.right0 = rowFour;
        this.rowSix = rowSix;
        // Some callers know this view as right1.
        this.right1 = rowSix;
        this.rowThree = rowThree;
        // Some callers know this view as right2.
        this.right2 = rowThree;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
