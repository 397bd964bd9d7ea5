package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to TicketBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class TicketBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TicketInfoBinding firstTicketInfo;
    @NonNull
    public final TicketInfoBinding secondTicketInfo;
    @NonNull
    public final View view3;

    protected TicketBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TicketInfoBinding firstTicketInfo
        , TicketInfoBinding secondTicketInfo
        , View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTicketInfo = firstTicketInfo;
        this.secondTicketInfo = secondTicketInfo;
        this.view3 = view3;
    }
}
