// Stand-in for the AMap navigation SDK (com.amap.api.navi.AMapNaviView): navigation rendering can't run here. A plain
// FrameLayout with a stand-in AMap that keeps the view options, show mode (1 locked on the car, 2 route overview)
// and navi mode, and tells the app's view listener when they change.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;

public class AMapNaviView extends FrameLayout {

    public static final int CAR_UP_MODE = 0;

    private AMap map;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private int showMode = 1;
    private int naviMode = CAR_UP_MODE;
    private boolean trafficLightsVisible = true;
    private boolean trafficLine = true;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
        if (listener != null) {
            listener.onNaviViewLoaded();
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        viewOptions = options;
        if (options != null) {
            getMap().moveCamera(CameraUpdateFactory.zoomTo(options.getZoom()));
        }
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void setShowMode(int mode) {
        if (showMode == mode) {
            return;
        }
        showMode = mode;
        if (listener != null) {
            listener.onNaviViewShowMode(mode);
        }
    }

    public boolean isRouteOverviewNow() {
        return showMode == 2;
    }

    public void recoverLockMode() {
        setShowMode(1);
        if (listener != null) {
            listener.onLockMap(true);
        }
    }

    public void setNaviMode(int mode) {
        naviMode = mode;
        if (listener != null) {
            listener.onNaviMapMode(mode);
        }
    }

    public void zoomIn() {
        getMap().moveCamera(CameraUpdateFactory.zoomTo(getMap().getCameraPosition().zoom + 1));
    }

    public void zoomOut() {
        getMap().moveCamera(CameraUpdateFactory.zoomTo(getMap().getCameraPosition().zoom - 1));
    }

    public void setTrafficLightsVisible(boolean visible) {
        trafficLightsVisible = visible;
    }

    public void setTrafficLine(boolean visible) {
        trafficLine = visible;
    }
}
