package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to TrainTicketInfoBinding2, kept as final fields and set only by the constructor.
 */
public abstract class TrainTicketInfoBinding2 extends android.databinding.ViewDataBinding {


    protected TrainTicketInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
