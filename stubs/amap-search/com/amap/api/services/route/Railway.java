// Stand-in for the AMap search SDK (com.amap.api.services.route.Railway): a train, by id and name.
package com.amap.api.services.route;

public class Railway {

    private String id;
    private String name;

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
