/*
 * Holds final references to a search layout's input box, frame, clear icon and two text views;
 * three extra fields alias existing views, so callers using either name reach the same object.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for Search View
 */
public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final ImageView imgAction;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView actionView;

    /**
     * Only five views are passed in; etContent, tvLabel and imgAction are filled from them, so
     * each alias always points at the same instance as its partner.
     */
    protected SearchInputBinding(Object bindingComponent, View root, int localFieldCount,
            EditText searchInput, FrameLayout frameContainer, ImageView clearIcon, TextView hintView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        // Some callers know this view as etContent.
        this.etContent = searchInput;
        this.frameContainer = frameContainer;
        this.clearIcon = clearIcon;
        this.hintView = hintView;
        this.actionView = actionView;
        // Some callers know these views as tvLabel and imgAction.
        this.tvLabel = hintView;
        this.imgAction = clearIcon;
    }
}
