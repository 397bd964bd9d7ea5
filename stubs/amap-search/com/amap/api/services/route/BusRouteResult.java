// Stand-in for the AMap search SDK (com.amap.api.services.route.BusRouteResult): the bus routes found for a query.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusRouteResult extends RouteResult {

    private List<BusPath> paths = new ArrayList<>();
    private RouteSearch.BusRouteQuery query;
    private float taxiCost;

    public List<BusPath> getPaths() {
        return paths;
    }

    public void setPaths(List<BusPath> paths) {
        this.paths = paths;
    }

    public void setBusQuery(RouteSearch.BusRouteQuery query) {
        this.query = query;
    }

    public float getTaxiCost() {
        return taxiCost;
    }

    public void setTaxiCost(float taxiCost) {
        this.taxiCost = taxiCost;
    }
}
