// Stand-in for the AMap search SDK (com.amap.api.services.route.BusPath): a public-transport route made of steps.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusPath extends Path {

    private List<BusStep> steps = new ArrayList<>();
    private float cost;
    private float walkDistance;
    private float busDistance;
    private boolean nightBus;

    public List<BusStep> getSteps() {
        return steps;
    }

    public void setSteps(List<BusStep> steps) {
        this.steps = steps;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }

    public void setNightBus(boolean nightBus) {
        this.nightBus = nightBus;
    }
}
