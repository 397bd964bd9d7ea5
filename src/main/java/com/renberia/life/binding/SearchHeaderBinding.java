/*
 * Exposes seven members of one bound layout as final fields set once: an edit text, four text
 * views, a relative layout and a plain divider view.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SearchHeaderBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView hintText;

    /**
     * There are four TextView parameters plus an EditText, itself a TextView, and the View-typed
     * divider accepts any view. Argument order is therefore the only guard against binding the
     * wrong element.
     */
    protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , EditText searchInput
        , View divider
        , RelativeLayout headerLayout
        , TextView cancelText
        , TextView confirmText
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hintText = hintText;
    }

}
