// Stand-in for the AMap search SDK (com.amap.api.services.route.DriveRouteResult): the drive routes found for a query.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult extends RouteResult {

    private List<DrivePath> paths = new ArrayList<>();
    private RouteSearch.DriveRouteQuery query;
    private float taxiCost;

    public List<DrivePath> getPaths() {
        return paths;
    }

    public void setPaths(List<DrivePath> paths) {
        this.paths = paths;
    }

    public void setDriveQuery(RouteSearch.DriveRouteQuery query) {
        this.query = query;
    }

    public float getTaxiCost() {
        return taxiCost;
    }

    public void setTaxiCost(float taxiCost) {
        this.taxiCost = taxiCost;
    }
}
