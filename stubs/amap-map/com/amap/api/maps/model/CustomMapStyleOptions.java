// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.CustomMapStyleOptions): whether a custom map style is on.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {

    private boolean enable;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }
}
