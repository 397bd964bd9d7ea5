/*
 * Holds an image view, a relative layout, a RecyclerView and a text view from one bound layout as
 * final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ImageListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView labelText;

    /**
     * Parameter and field names differ: imageView is stored in iconView and footerText in
     * labelText, so search by field name when tracing a view.
     */
    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RelativeLayout contentLayout
        , RecyclerView itemList
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = imageView;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.labelText = footerText;
    }

}
