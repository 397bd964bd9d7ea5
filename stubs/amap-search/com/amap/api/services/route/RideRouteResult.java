// Stand-in for the AMap search SDK (com.amap.api.services.route.RideRouteResult): the ride routes found for a query.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class RideRouteResult extends RouteResult {

    private List<RidePath> paths = new ArrayList<>();
    private RouteSearch.RideRouteQuery query;
    private float taxiCost;

    public List<RidePath> getPaths() {
        return paths;
    }

    public void setPaths(List<RidePath> paths) {
        this.paths = paths;
    }

    public void setRideQuery(RouteSearch.RideRouteQuery query) {
        this.query = query;
    }

    public float getTaxiCost() {
        return taxiCost;
    }

    public void setTaxiCost(float taxiCost) {
        this.taxiCost = taxiCost;
    }
}
