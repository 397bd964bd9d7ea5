/*
 * Abstract binding that exposes an EditText and two TextViews of its layout as final fields,
 * supplied by a subclass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class EditTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    /**
     * Three views are passed in positional order. The two TextViews share a type, so their order
     * must match the layout or the fields swap unnoticed.
     */
    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputEdit, android.widget.TextView firstText, android.widget.TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
