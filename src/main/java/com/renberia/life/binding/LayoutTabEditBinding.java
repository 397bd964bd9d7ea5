package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One form row (layout_tab_edit): a title, an input, a value text and an icon inside the row
 * layout. Invoice forms include it once per field.
 */
public abstract class LayoutTabEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final EditText inputEt;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView labelTv;
    @NonNull
    public final TextView contentTv;

    protected LayoutTabEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , ImageView ivIcon
        , LinearLayout llItem
        , TextView tvTitle
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivIcon = ivIcon;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        // Some callers know these views as inputEt, iconIv, itemLayout, labelTv and contentTv.
        this.inputEt = etContent;
        this.iconIv = ivIcon;
        this.itemLayout = llItem;
        this.labelTv = tvTitle;
        this.contentTv = tvValue;
    }
}
