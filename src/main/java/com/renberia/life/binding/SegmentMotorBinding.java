package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to SegmentMotorBinding, kept as final fields and set only by the constructor.
 */
public abstract class SegmentMotorBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View container;
    @NonNull
    public final View endLine;
    @NonNull
    public final View fullLine;
    @NonNull
    public final LinearLayout labelContainer;
    @NonNull
    public final TextView lineNameText;
    @NonNull
    public final ImageView motorIcon;
    @NonNull
    public final View node;
    @NonNull
    public final View startLine;
    @NonNull
    public final TextView stationCountText;
    @NonNull
    public final TextView terminusText;

    protected SegmentMotorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container
        , View endLine
        , View fullLine
        , LinearLayout labelContainer
        , TextView lineNameText
        , ImageView motorIcon
        , View node
        , View startLine
        , TextView stationCountText
        , TextView terminusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.endLine = endLine;
        this.fullLine = fullLine;
        this.labelContainer = labelContainer;
        this.lineNameText = lineNameText;
        this.motorIcon = motorIcon;
        this.node = node;
        this.startLine = startLine;
        this.stationCountText = stationCountText;
        this.terminusText = terminusText;
    }
}
