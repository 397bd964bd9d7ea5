package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to TravelerItemBinding2, kept as final fields and set only by the constructor.
 */
public abstract class TravelerItemBinding2 extends android.databinding.ViewDataBinding {

    @NonNull
    public final View checkArea;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final View choiceArea;
    @NonNull
    public final View defaultTag;
    @NonNull
    public final TextView idText;
    @NonNull
    public final View itemRoot;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tipText;

    protected TravelerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View checkArea
        , ImageView checkImage
        , View choiceArea
        , View defaultTag
        , TextView idText
        , View itemRoot
        , TextView nameText
        , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkArea = checkArea;
        this.checkImage = checkImage;
        this.choiceArea = choiceArea;
        this.defaultTag = defaultTag;
        this.idText = idText;
        this.itemRoot = itemRoot;
        this.nameText = nameText;
        this.tipText = tipText;
    }
}
