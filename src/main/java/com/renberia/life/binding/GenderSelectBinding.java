package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to GenderSelectBinding, kept as final fields and set only by the constructor.
 */
public abstract class GenderSelectBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivFemale;
    @NonNull
    public final ImageView ivMale;
    @NonNull
    public final LinearLayout layoutBirthday;
    @NonNull
    public final TextView tvBirthday;

    protected GenderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFemale
        , ImageView ivMale
        , LinearLayout layoutBirthday
        , TextView tvBirthday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.layoutBirthday = layoutBirthday;
        this.tvBirthday = tvBirthday;
    }
}
