/*
 * Turns an AMap bus route path into a one-line HTML summary that the subclasses hand to
 * Html.fromHtml in their bind methods. pathToHtml walks the path's steps in order. For each step
 * it appends busLinesToHtml output for the bus lines and railwayToHtml output for the railway, and
 * every piece ends in " > ". Image tags carry a drawable resource id as their src, so whoever
 * renders the HTML must parse that src back to an int. The class also stores a path index that is
 * set from outside.
 */
package com.renberia.life.map.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.renberia.life.R;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MapBusSchemeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基类
 */

public abstract class BaseBusPathAdapter<B extends ViewDataBinding> extends BaseRecyclerAdapter<Path, B> {

    private int pathIndex;

    public BaseBusPathAdapter(Context context) {
        super(context);
    }

    public String railwayToHtml(RouteRailwayItem item) {
        // The src is the numeric resource id, not a URL, so a result looks like the img tag, then
        // the trip, then " > ".
        String iconTag = "<img width='20px' src='" + R.mipmap.navigation_icon_subway_36 + "'> ";
        return iconTag + item.getTrip() + " > ";
    }

    public String busLinesToHtml(List<RouteBusLineItem> items) {
        Map<String, List<String>> busLineObject = new HashMap<>();
        String busLabel = "";
        String iconTag = "";
        int i = 0;
        for (RouteBusLineItem busLine : items) {
            i++;
            // Only the first five lines of a step are labelled; later lines still advance i but
            // add nothing.
            if (i <= 5) {
                // The 线路 suffix is stripped so the type can match the case labels below; a type
                // that matches no case adds neither a name nor an icon.
                String busLineType = busLine.getBusLineType().replace("线路", "");
                switch (busLineType) {
                    case "地铁": {
                        busLabel += MapBusSchemeEntity.lineNamePrefix(busLine.getBusLineName()).replace("地铁", "") + "/";
                        iconTag = "<img width='20px' src='" + R.mipmap.navigation_icon_subway_36 + "'> ";
                        break;
                    }
                    // These types are labelled and given the same icon as 地铁, including removal of
                    // 地铁 from the name.
                    case "轻轨":
                    case "有轨电车":
                    case "无轨电车": {
                        busLabel += MapBusSchemeEntity.lineNamePrefix(busLine.getBusLineName()).replace("地铁", "") + "/";
                        iconTag = "<img width='20px' src='" + R.mipmap.navigation_icon_subway_36 + "'> ";
                        break;
                    }
                    case "磁悬浮列车":
                    case "旅游专线":
                    case "普通公交":
                    case "社区专车":
                    // These types keep the full name prefix and use the bus icon. The icon tag
                    // holds whichever matched line came last, so a step that mixes kinds shows a
                    // single icon.
                    case "机场大巴": {
                        busLabel += MapBusSchemeEntity.lineNamePrefix(busLine.getBusLineName()) + "/";
                        iconTag = "<img width='20px' src='" + R.mipmap.navigation_icon_bus_36 + "'> ";
                    }
                }
            }
        }
        // Names are joined as "A/B/"; the final slash is then dropped, giving "A/B".
        busLabel = busLabel.trim();
        if (!TextUtils.isEmpty(busLabel)) {
            if (busLabel.substring(busLabel.length() - 1, busLabel.length()).equals("/")) {
                busLabel = busLabel.substring(0, busLabel.length() - 1);
            }
        }
        // When no line type matched, including an empty list, no icon is set and the step
        // contributes an empty string.
        if (TextUtils.isEmpty(iconTag))
            return "";
        return iconTag + busLabel + " > ";
    }

    public String pathToHtml(BusPath path) {

        String busLabel = "";
        for (BusStep item : path.getSteps()) {
            if (item.getBusLines() != null) {
                busLabel += busLinesToHtml(item.getBusLines());
            }

            if (item.getRailway() != null) {
                busLabel += railwayToHtml(item.getRailway());
            }
        }
        busLabel = busLabel.trim();

        // Each piece ends in " > ", so after trim the text ends in ">". Removing it turns "X > Y >
        // " into "X > Y ", with one space left, so the route ends without an arrow.
        if (busLabel.endsWith(">")) {
            busLabel = busLabel.substring(0, busLabel.length() - 1);
        }
        return busLabel;
    }

    public void setPathIndex(int pathIndex) {
        this.pathIndex = pathIndex;
    }
}
