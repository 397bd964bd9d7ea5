// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.BitmapDescriptor): an icon given by resource id or view.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {

    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    /** The drawable resource id, 0 when made from a view. */
    public int getResourceId() {
        return resourceId;
    }

    /** The view the icon was made from, null when made from a resource. */
    public View getView() {
        return view;
    }
}
