/*
 * Binds each bus route option to a two-text row. The first text shows the route as inline icons
 * and line names; the second shows duration, walking distance and total stations. The first text
 * comes from the inherited pathToHtml and is rendered with an ImageGetter that reads each img src
 * as a drawable resource id. For the station total, bindItem rebuilds the path's steps into an
 * ordered list of walk, transfer, ride, railway and end entries. It then sums the stations of the
 * ride entries.
 */
package com.renberia.life.map.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.Path;
import com.android.baselibrary.R;
import com.renberia.life.binding.TwoTextBinding2;
import com.renberia.life.entity.MapBusSchemeEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter
 */

public class BusPathSummaryAdapter extends BaseBusPathAdapter<TwoTextBinding2> {


    public BusPathSummaryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type is returned for all positions.
        return R.layout.map_path_item;
    }

    @Override
    public void bindItem(TwoTextBinding2 binding, Path item, int position) {


        // Paths of any other subtype leave both texts as they were.
        if (item instanceof BusPath) {


            BusPath busPath = (BusPath) item;

            binding.firstText.setText(Html.fromHtml(pathToHtml(busPath), new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The src is the id that the base class wrote into the img tag, for example
                    // the value of R.mipmap.navigation_icon_bus_36, so parsing it gives the
                    // drawable back.
                    int id = Integer.parseInt(source);
                    Drawable drawable = DisplayUtils.getResources().getDrawable(id,null);
                    // The bounds start 2dp below the top and end 2dp short of the intrinsic width,
                    // which shifts the icon down and narrows it.
                    drawable.setBounds(0, DisplayUtils.dpToPx(2), drawable.getIntrinsicWidth() + DisplayUtils.dpToPx(-2), drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null));

            List<MapBusSchemeEntity> data = new ArrayList<MapBusSchemeEntity>();
            for (BusStep step : busPath.getSteps()) {
                MapBusSchemeEntity motor = null;
                MapBusSchemeEntity transit = null;
                MapBusSchemeEntity walk = null;
                MapBusSchemeEntity rail = null;
                MapBusSchemeEntity end = null;

                if (step.getBusLines() != null) {
                    motor = new MapBusSchemeEntity(step.getBusLines());
                    // A transfer entry is made only when the last entry added so far is a ride or
                    // a transfer and this step has no walk with a destination, so one vehicle
                    // follows another with no walk between them.
                    if (data.size() > 0 && (data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.MOTOR || data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.TRANSIT) && (step.getWalk() == null || step.getWalk().getDestination() == null)) {
                        transit = new MapBusSchemeEntity(step.getBusLines());
                        transit.setItemType(MapBusSchemeEntity.ItemType.TRANSIT);
                    }
                }
                // If a step has both bus lines and a railway, the railway's transfer entry
                // replaces the bus one.
                if (step.getRailway() != null) {
                    rail = new MapBusSchemeEntity(step.getRailway());

                    if (data.size() > 0 && (data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.MOTOR || data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.TRANSIT) && (step.getWalk() == null || step.getWalk().getDestination() == null)) {
                        transit = new MapBusSchemeEntity(step.getRailway());
                        transit.setItemType(MapBusSchemeEntity.ItemType.TRANSIT);
                    }
                }
                if (step.getWalk() != null && step.getWalk().getDestination() != null) {
                    walk = new MapBusSchemeEntity(step.getWalk());
                    // The walk is renamed to end where this step's ride starts, when that name is
                    // known.
                    if (motor != null) {
                        if (!TextUtils.isEmpty(motor.getMotorOrigination()))
                            walk.setWalkDestinationName(motor.getMotorOrigination());
                    }

                }


                // Within a step, entries are added in a fixed order: walk, transfer, ride,
                // railway, end. The transfer test for the next step reads the tail of this list,
                // so this order decides its result.
                if (walk != null) {
                    data.add(walk);
                }
                // Entries with an empty motor name are dropped.
                if (transit != null && !TextUtils.isEmpty(transit.getMotorName())) {
                    data.add(transit);
                }

                if (motor != null && !TextUtils.isEmpty(motor.getMotorName())) {
                    data.add(motor);
                }
                if (rail != null && !TextUtils.isEmpty(rail.getMotorName())) {
                    data.add(rail);
                }
                // An end marker is added only after the last step, and only when the list then
                // ends with a ride or a transfer.
                if (busPath.getSteps().indexOf(step) == busPath.getSteps().size() - 1 && data.size() > 0 && (data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.MOTOR || data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.TRANSIT)) {
                    end = new MapBusSchemeEntity();
                    end.setItemType(MapBusSchemeEntity.ItemType.END);
                }


                if (end != null) {
                    data.add(end);
                }
            }

            // sum station
            int stationCount = 0;
            // Only MOTOR entries are counted. Transfer entries built from the same lines are left
            // out, so their stations are not counted twice. For example, rides of 5 and 3 stations
            // give 8.
            for (MapBusSchemeEntity entity : data) {
                if (entity.getItemType() == MapBusSchemeEntity.ItemType.MOTOR) {
                    stationCount += entity.getStationCount();
                }
            }

            String stationsLabel = stationCount + DisplayUtils.getString(R.string.map_hot_station);

            // The text reads duration, then the walking label with the walk distance, then the
            // station label, with single spaces between them.
            binding.secondText.setText(FormatUtils.formatDuration(item.getDuration()) + " " + DisplayUtils.getString(R.string.map_hot_walking_distance) + FormatUtils.formatDistance(((BusPath) item).getWalkDistance()) + " " + stationsLabel);
        }
    }
}
