/*
 * Exposes a NextTurnTipView from the AMap navigation library and three text views of one bound
 * layout as final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.amap.api.navi.view.NextTurnTipView;

public abstract class NavTurnTipBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final NextTurnTipView turnTipView;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView roadText;
    @NonNull
    public final TextView guideText;

    /**
     * The three TextView parameters share a type, so the distance, road and guide texts are told
     * apart only by position.
     */
    protected NavTurnTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NextTurnTipView turnTipView
        , TextView distanceText
        , TextView roadText
        , TextView guideText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.turnTipView = turnTipView;
        this.distanceText = distanceText;
        this.roadText = roadText;
        this.guideText = guideText;
    }

}
