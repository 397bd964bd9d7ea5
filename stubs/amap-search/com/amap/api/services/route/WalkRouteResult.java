// Stand-in for the AMap search SDK (com.amap.api.services.route.WalkRouteResult): the walk routes found for a query.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteResult extends RouteResult {

    private List<WalkPath> paths = new ArrayList<>();
    private RouteSearch.WalkRouteQuery query;
    private float taxiCost;

    public List<WalkPath> getPaths() {
        return paths;
    }

    public void setPaths(List<WalkPath> paths) {
        this.paths = paths;
    }

    public void setWalkQuery(RouteSearch.WalkRouteQuery query) {
        this.query = query;
    }

    public float getTaxiCost() {
        return taxiCost;
    }

    public void setTaxiCost(float taxiCost) {
        this.taxiCost = taxiCost;
    }
}
