// Stand-in for the AMap navigation SDK (com.amap.api.navi.model.AMapNaviTrafficFacilityInfo): a navigation event payload; the app's listener only
// receives it, and the navigation stand-in never sends one.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
