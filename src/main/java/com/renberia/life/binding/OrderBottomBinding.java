package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;

/**
 * Views of the bottom card in the order detail layout: the change/refund state text and the
 * failure reason.
 */
public class OrderBottomBinding {

    @NonNull
    public final View root;

    @NonNull
    public final TextView tvChangeTrip;

    @NonNull
    public final TextView tvFailReason;

    private OrderBottomBinding(View root) {
        this.root = root;
        this.tvChangeTrip = (TextView) root.findViewById(R.id.tv_change_trip);
        this.tvFailReason = (TextView) root.findViewById(R.id.tv_fail_reason);
    }

    public static OrderBottomBinding bind(@NonNull View root) {
        return new OrderBottomBinding(root);
    }
}
