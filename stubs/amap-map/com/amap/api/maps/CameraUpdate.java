// Stand-in for the AMap 3D map SDK (com.amap.api.maps.CameraUpdate): a camera change made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    /** The camera after this change, from the camera before it and the map's size in pixels. */
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
