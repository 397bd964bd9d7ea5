package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One form row (layout_tab_edit): a title with its required mark, an input, a value text and an
 * icon inside the row layout. Invoice forms include it once per field.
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
    public final TextView requiredMark;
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
    @NonNull
    public final EditText input;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView titleText;

    protected LayoutTabEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , ImageView ivIcon
        , LinearLayout llItem
        , TextView tvTitle
        , TextView tvValue
        , TextView requiredMark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivIcon = ivIcon;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.requiredMark = requiredMark;
        // Some callers know these views by other names: inputEt, input and editText for the
        // input; labelTv, label, labelText and titleText for the title; iconIv, itemLayout and
        // contentTv for the icon, the row and the value.
        this.inputEt = etContent;
        this.iconIv = ivIcon;
        this.itemLayout = llItem;
        this.labelTv = tvTitle;
        this.contentTv = tvValue;
        this.input = etContent;
        this.editText = etContent;
        this.label = tvTitle;
        this.labelText = tvTitle;
        this.titleText = tvTitle;
    }
}
