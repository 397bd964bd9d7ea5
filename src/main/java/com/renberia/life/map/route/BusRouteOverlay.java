/*
 * Draws one public-transit path from an AMap route search onto the map as polylines. drawRoute
 * walks the path's steps in order. For each adjacent pair it adds links where one mode ends and
 * the next begins, then draws the step itself: walks as dotted lines, bus lines textured, railways
 * as a line through their stations and taxis as a straight segment. The constructor fills the base
 * class's start point, end point and map, and lastPoint carries the end of the latest walk to
 * later steps. All drawing goes through the base class's addPolyline, and markers are added only
 * if every step draws without an exception.
 */
package com.renberia.life.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.WalkStep;
import com.renberia.life.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 建立busRouteResult的overlay
 */
public class BusRouteOverlay extends BaseRouteOverlay {
    /**
     * The transit path whose steps drawRoute renders; it is set once in the constructor.
     */
    private BusPath busPath;
    /**
     * End of the most recently drawn walking segment. It is read when a step with no mode is
     * linked to the end point, and stays null until a walk has been drawn.
     */
    private LatLng lastPoint;

    /**
     * Start, end and map are converted and stored in base-class fields, which the end-point links
     * in drawRoute and addRouteMarkers use.
     */
    public BusRouteOverlay(Context context, AMap amap, BusPath buspath, LatLonPoint stratPoint, LatLonPoint endPoint) {
        super(context);
        this.busPath = buspath;
        startPoint = CoordinateConverter.toLatLng(stratPoint);
        this.endPoint = CoordinateConverter.toLatLng(endPoint);
        aMap = amap;
    }

    /**
     * Walking segments share the dotted color of the gap links.
     */
    private void drawDottedWalkLine(List<LatLng> latlongs) {
        addPolyline(new PolylineOptions().
                addAll(latlongs).color(getDottedColor()).width(getLineWidth()).setDottedLine(true));
    }

    /**
     * 绘制步行路线
     */
    private void drawWalkSteps(BusStep busStep) {
        // Each walking sub-step becomes its own dotted polyline; an empty step list draws nothing
        // and leaves lastPoint unchanged.
        List<WalkStep> walkS = busStep.getWalk().getSteps();// 这是分段描述
        for (int j = 0; j < walkS.size(); j++) {
            WalkStep walkStep = walkS.get(j);
            if (j == 0) {
                LatLng wstartPoint = CoordinateConverter.toLatLng(walkStep.getPolyline().get(0));
                String walkDescription = walkStep.getRoad() + this.getWalkDistanceText(walkS);// 步行的一段道路名称
            }
            List<LatLonPoint> walkPolyline = walkStep.getPolyline();
            List<LatLng> latlongs = CoordinateConverter.toLatLngList(walkPolyline);
            // lastPoint ends at the final point of the last sub-step; an empty sub-step polyline
            // throws here, and drawRoute's catch absorbs it.
            lastPoint = latlongs.get(latlongs.size() - 1);
            drawDottedWalkLine(latlongs);
            // A dotted link closes any gap between sub-steps, e.g. if one ends at A and the next
            // starts at a different point B, an A-B segment is added; equal points add nothing.
            if (j < walkS.size() - 1) {
                LatLng point1 = latlongs.get(latlongs.size() - 1);
                LatLng point2 = CoordinateConverter.toLatLng(walkS.get(j + 1).getPolyline().get(0));
                if (!point1.equals(point2)) {
                    drawDottedLink(point1,point2);
                }
            }
        }
    }

    /**
     * Two consecutive bus lines are joined by a solid segment from the first one's end to the
     * second one's start, skipped when the points are equal.
     */
    private void drawBusToBusLink(BusStep busStep, BusStep nextBstep) {
        LatLng point1 = CoordinateConverter.toLatLng(getBusLineEnd(busStep));
        LatLng point2 = CoordinateConverter.toLatLng(getBusLineStart(nextBstep));
        if (!point1.equals(point2)) {
            drawSolidLink(point1,point2);
        }
    }

    /**
     * Links into or out of a railway or walk use the dotted style through drawLinkBetweenPoints,
     * unlike the solid bus-to-bus link.
     */
    private void drawBusToRailwayLink(BusStep busStep, BusStep nextBstep) {
        LatLonPoint point1 = getBusLineEnd(busStep);
        LatLonPoint point2 = nextBstep.getRailway().getDeparturestop().getLocation();
        if (!point1.equals(point2)) {
            drawLinkBetweenPoints(point1, point2);
        }
    }

    private void drawBusToWalkLink(BusStep busStep, BusStep nextBstep) {
        LatLonPoint point1 = getBusLineEnd(busStep);
        LatLonPoint point2 = getWalkStart(nextBstep);
        if (!point1.equals(point2)) {
            drawLinkBetweenPoints(point1, point2);
        }
    }

    /**
     * Draws only when the next start is more than 0.0001 degrees above the current end in latitude
     * or in longitude, e.g. a latitude gain of 0.0002 draws, while a latitude drop of 0.0002 with
     * no longitude gain does not.
     */
    private void drawDistantBusLink(BusStep busStep, BusStep nextBstep) {
        LatLng currentPoint = CoordinateConverter.toLatLng(getBusLineEnd(busStep));
        LatLng nextPoint = CoordinateConverter.toLatLng(getBusLineStart(nextBstep));
        if (nextPoint.latitude - currentPoint.latitude > 0.0001
                || nextPoint.longitude - currentPoint.longitude > 0.0001) {
            drawSolidLink(currentPoint,nextPoint);
        }
    }

    /**
     * Connects one railway leg's arrival station to the next leg's departure station when they
     * differ.
     */
    private void drawRailwayToRailwayLink(BusStep busStep, BusStep nextBstep) {
        LatLonPoint point1 = busStep.getRailway().getArrivalstop().getLocation();
        LatLonPoint point2 = nextBstep.getRailway().getDeparturestop().getLocation();
        if (!point1.equals(point2)) {
            drawLinkBetweenPoints(point1, point2);
        }
    }

    /**
     * Connects the arrival station to the taxi origin when they differ.
     */
    private void drawRailwayToTaxiLink(BusStep busStep, BusStep nextBstep) {
        LatLonPoint point1 = busStep.getRailway().getArrivalstop().getLocation();
        LatLonPoint point2 = nextBstep.getTaxi().getOrigin();
        if (!point1.equals(point2)) {
            drawLinkBetweenPoints(point1, point2);
        }
    }

     private void drawRailwayToWalkLink(BusStep busStep, BusStep nextBstep) {
         LatLonPoint point1 = busStep.getRailway().getArrivalstop().getLocation();
         LatLonPoint point2 = getWalkStart(nextBstep);
         if (!point1.equals(point2)) {
             drawLinkBetweenPoints(point1, point2);
         }
    }

    /**
     * Within one step, links the end of its last walking sub-step to the start of its bus line.
     */
    private void drawWalkToBusLink(BusStep busStep) {
        LatLonPoint point1 = getWalkEnd(busStep);
        LatLonPoint point2 = getBusLineStart(busStep);
        if (!point1.equals(point2)) {
            drawLinkBetweenPoints(point1, point2);
        }
    }

    /**
     * 取公交路线信息描述
     *
     * @param line
     * @return 公交路线信息描述
     */
    private String getBusLineDescription(RouteBusLineItem line) {
        // The stop count shown is passStationNum plus one, e.g. 4 passed stations give 5.
        return "("
                + line.getDepartureBusStation().getBusStationName() + "-->"
                + line.getArrivalBusStation().getBusStationName() + ") 经过"
                + (line.getPassStationNum() + 1) + "站";
    }

    /**
     * 取第一段公交路线的起始点的坐标
     *
     * @param busStep
     * @return 第一段公交路线的起始点的坐标
     */
    private LatLonPoint getBusLineStart(BusStep busStep) {
        // Takes the first point of this step's own bus-line polyline; an empty polyline throws.
        return busStep.getBusLine().getPolyline().get(0);
    }

    /**
     * 取第一段步行路线
     *
     * @param busStep
     * @return 第一段步行路线的起始点的坐标
     */
    private LatLonPoint getWalkStart(BusStep busStep) {
        List<WalkStep> walkSteps = busStep.getWalk().getSteps();// 这是分段描述
        return walkSteps.get(0).getPolyline().get(0);
    }

    /**
     * 取公交路线的终点的坐标
     *
     * @param busStep
     * @return 公交路线的终点的坐标
     */
    private LatLonPoint getBusLineEnd(BusStep busStep) {
        // The polyline must not be empty, or this index throws.
        List<LatLonPoint> polyline = busStep.getBusLine().getPolyline();
        return polyline.get(polyline.size() - 1);
    }

    /**
     * 取最后一段步行路线的终点的坐标
     *
     * @param busStep
     * @return 最后一段步行路线的终点的坐标
     */
    private LatLonPoint getWalkEnd(BusStep busStep) {
        // Both the sub-step list and the last sub-step's polyline must be non-empty.
        List<WalkStep> walkSteps = busStep.getWalk().getSteps();
        List<LatLonPoint> polyline = walkSteps.get(walkSteps.size() - 1).getPolyline();
        return polyline.get(polyline.size() - 1);

    }

    /**
     * 描述步行路线的信息
     *
     * @param walkSteps
     * @return 步行路线的信息描述
     */
    private String getWalkDistanceText(List<WalkStep> walkSteps) {
        // Sums every sub-step distance as a float, e.g. 120 and 80.5 give 200.5 in the text; an
        // empty list gives 0.0.
        float disatance = 0;
        for (WalkStep walkingStep : walkSteps) {
            float distance = walkingStep.getDistance();
            disatance += distance;
        }
        return "步行" + disatance + "米";
    }

    /**
     * 公交路线
     */
    private void drawBusLine(RouteBusLineItem busLine) {
        List<LatLonPoint> busPolyline = busLine.getPolyline();
        drawBusPolyline(busPolyline);
    }

    private void drawBusPolyline(List<LatLonPoint> busPolyline) {
        // An empty polyline adds nothing to the map.
        if (busPolyline.size() < 1) {
            return;
        }
        // Bus lines use the map_texture drawable as a custom texture and zIndex 10.
        addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_texture)).color(R.color.qi_white_eee).setUseTexture(true).zIndex(10.f)
                .width(getLineWidth()).addAll(CoordinateConverter.toLatLngList(busPolyline)));
    }

    /**
     * 显示公交路线信息
     *
     * @param busStep
     */
    private void showBusLineInfo(RouteBusLineItem busStep) {
        LatLng busLineStartPoint = CoordinateConverter.toLatLng(busStep.getDepartureBusStation().getLatLonPoint());
        String busLineName = busStep.getBusLineName();
        String busLineDescription = getBusLineDescription(busStep);

    }

    private void showRailwayInfo(RouteRailwayItem railway) {
        LatLng railwayStartPoint = CoordinateConverter.toLatLng(railway.getDeparturestop().getLocation());
        String snippet = railway.getDeparturestop().getName() + "上车";
        String title = railway.getName();
        LatLng railwayEndPoint = CoordinateConverter.toLatLng(railway.getArrivalstop().getLocation());
        String endSnippet = railway.getArrivalstop().getName() + "下车";
        String endTitle = railway.getName();
    }
    private void drawRailwayPolyline(List<LatLng> railwayPolyline) {
        addPolyline(new PolylineOptions().addAll(railwayPolyline)
                .color(getRailwayColor()).width(getLineWidth()));
    }

    /**
     * The line is built from station locations only, in the order departure, each via stop, then
     * arrival, so it runs straight between stations.
     */
    private void drawRailway(RouteRailwayItem railway) {
        List<LatLng> railwayPolyline = new ArrayList<>();
        List<RailwayStationItem> stops = new ArrayList<>();
        stops.add(railway.getDeparturestop());
        stops.addAll(railway.getViastops());
        stops.add(railway.getArrivalstop());
        for (int i = 0; i < stops.size(); i++) {
            railwayPolyline.add(CoordinateConverter.toLatLng(stops.get(i).getLocation()));
        }
        drawRailwayPolyline(railwayPolyline);
    }

    private void showTaxiInfo(TaxiItem taxi) {
        LatLng taxiStartPoint = CoordinateConverter.toLatLng(taxi.getOrigin());
        String title = taxi.getmSname() + "打车";

    }
    /**
     * A taxi leg is a single straight solid segment from origin to destination.
     */
    private void drawTaxi(TaxiItem taxi) {
        LatLng taxiStartPoint = CoordinateConverter.toLatLng(taxi.getOrigin());
        LatLng taxiEndPoint = CoordinateConverter.toLatLng(taxi.getDestination());
        addPolyline(new PolylineOptions().width(getLineWidth())
                .color(getSolidColor())
                .add(taxiStartPoint, taxiEndPoint));

    }

    /**
     * Converts both points and draws a dotted link; callers compare the raw points first, so equal
     * points are never drawn.
     */
    private void drawLinkBetweenPoints(LatLonPoint stratPoint,LatLonPoint nextPoint){
        LatLng point1=CoordinateConverter.toLatLng(stratPoint);
        LatLng point2 = CoordinateConverter.toLatLng(nextPoint);
              drawDottedLink(point1,point2);
    }

    /**
     * A two-point dotted segment in the shared dotted color and line width.
     */
    private void drawDottedLink(LatLng point1,LatLng point2) {
        addPolyline(new PolylineOptions()
                .add(point1, point2)
                .width(getLineWidth()).color(getDottedColor())
                .setDottedLine(true));
    }

    /**
     * A two-point segment in the solid color; its final width is the shared getLineWidth value.
     */
    public void drawSolidLink(LatLng point1,LatLng point2) {
        addPolyline(new PolylineOptions()
                .add(point1, point2)
                .width(3).color(getSolidColor())
                .width(getLineWidth()));
    }

    public void drawRoute() {
        // Any Throwable stops drawing and is printed. Polylines already added stay on the map, and
        // addRouteMarkers is skipped because it runs inside the try.
        try {
        List<BusStep> busSteps = busPath.getSteps();
        for (int i = 0; i < busSteps.size(); i++) {
            BusStep busStep = busSteps.get(i);
            // Links are checked only for steps that have a successor; the conditions are
            // independent, so one pair can receive several links.
            if (i < busSteps.size() - 1) {
                BusStep nextBstep = busSteps.get(i + 1);
                // Within the current step, a walk followed by a bus line gets a link between them.
                if (busStep.getWalk() != null && busStep.getWalk().getSteps().size() > 0 && busStep.getBusLine() != null) {
                    drawWalkToBusLink(busStep);
                }
                if (busStep.getBusLine() != null && nextBstep.getWalk() != null && nextBstep.getWalk().getSteps().size() > 0) {
                    drawBusToWalkLink(busStep, nextBstep);
                }
                // For a bus followed by a bus with no walk, this check and the next one both run,
                // so drawBusToBusLink and drawDistantBusLink are each applied to the same pair.
                if (busStep.getBusLine() != null && nextBstep.getWalk() == null && nextBstep.getBusLine() != null) {
                    drawBusToBusLink(busStep, nextBstep);
                }
                if (busStep.getBusLine() != null && nextBstep.getWalk() == null && nextBstep.getBusLine() != null) {
                    drawDistantBusLink(busStep, nextBstep);
                }
                if (busStep.getBusLine() != null && nextBstep.getRailway() != null) {
                    drawBusToRailwayLink(busStep, nextBstep);
                }
                if (nextBstep.getWalk() != null && nextBstep.getWalk().getSteps().size() > 0 && busStep.getRailway() != null) {
                    drawRailwayToWalkLink(busStep, nextBstep);
                }
                if (nextBstep.getRailway() != null && busStep.getRailway() != null) {
                    drawRailwayToRailwayLink(busStep, nextBstep);
                }
                if (busStep.getRailway() != null && nextBstep.getTaxi() != null) {
                    drawRailwayToTaxiLink(busStep, nextBstep);
                }
            }
            // A step's own walk is drawn; a step with no walk, bus, railway or taxi instead gets a
            // dotted link from lastPoint to the end point.
            if (busStep.getWalk() != null && busStep.getWalk().getSteps().size() > 0) {
                drawWalkSteps(busStep);
            } else if (busStep.getBusLine() == null && busStep.getRailway() == null && busStep.getTaxi() == null) {
                drawDottedLink(lastPoint,endPoint);
            }
            if (busStep.getBusLine() != null) {
                RouteBusLineItem busLine = busStep.getBusLine();
                drawBusLine(busLine);
                showBusLineInfo(busLine);
                // On the last step a bus or railway leg is extended to the route's end point with
                // a dotted link; a last taxi step gets no such link.
                if (i == busSteps.size() - 1) {
                    LatLng busLineEnd =CoordinateConverter.toLatLng(getBusLineEnd(busStep));
                    drawDottedLink(busLineEnd,endPoint);
                }
            }
            if (busStep.getRailway() != null) {
                drawRailway(busStep.getRailway());
                showRailwayInfo(busStep.getRailway());
                if (i == busSteps.size() - 1) {
                    LatLng busLineEnd =CoordinateConverter.toLatLng(busStep.getRailway().getArrivalstop().getLocation());
                    drawDottedLink(busLineEnd,endPoint);
                }
            }
            // Taxi legs are drawn after any other mode in the same step.
            if (busStep.getTaxi() != null) {
                drawTaxi(busStep.getTaxi());
                showTaxiInfo(busStep.getTaxi());
            }
        } addRouteMarkers();}catch (Throwable e){e.printStackTrace();}
    }

}
