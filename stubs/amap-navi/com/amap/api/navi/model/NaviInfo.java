// Stand-in for the AMap navigation SDK (com.amap.api.navi.model.NaviInfo): guidance state sent while navigating.
package com.amap.api.navi.model;

public class NaviInfo {

    private int iconType;
    private int curStepRetainDistance;
    private String nextRoadName = "";
    private int pathRetainDistance;
    private int pathRetainTime;

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public void setCurStepRetainDistance(int distance) {
        curStepRetainDistance = distance;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public void setPathRetainDistance(int distance) {
        pathRetainDistance = distance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public void setPathRetainTime(int time) {
        pathRetainTime = time;
    }
}
