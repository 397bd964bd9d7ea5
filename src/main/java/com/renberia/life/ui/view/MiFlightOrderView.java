/*
 * Hosts the flight-order layout, inflated and stretched to fill this FrameLayout.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.renberia.life.R;

public class MiFlightOrderView extends FrameLayout {

    public MiFlightOrderView(@NonNull Context context) {
        super(context);

        initView();
    }

    /**
     * Only the code-only constructor exists, so instances are built in code and the layout is
     * added at construction.
     */
    private void initView() {
        View view = inflate(getContext(), R.layout.layout_mi_flight, null);

        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
