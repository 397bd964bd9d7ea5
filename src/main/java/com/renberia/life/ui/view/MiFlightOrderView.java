package com.renberia.life.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MiFlightOrderView extends FrameLayout {

    /**
     * Only this constructor exists, so the view can be created only in code; XML inflation needs a
     * (Context, AttributeSet) constructor.
     */
    public MiFlightOrderView(@NonNull Context context) {
        super(context);

        initView();
    }

    private void initView() {
        View view = inflate(getContext(), 2131493398, null);

        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
