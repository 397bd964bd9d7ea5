package com.renberia.life.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.amap.api.maps.MapView;

/**
 * Map under the collapsing bar of the bus route screen. While a finger is on the map, the
 * scrolling parents may not take the gesture, so dragging the map does not collapse the bar.
 */
public class IMapView extends MapView {

    public IMapView(Context context) {
        super(context);
    }

    public IMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
