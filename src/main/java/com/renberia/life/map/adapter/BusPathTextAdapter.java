/*
 * Binds each bus route option to a four-text card showing duration, a station line naming the
 * first boarding stop, the route as inline icons and names, and the walking distance. bindItem
 * fills the duration and walking texts first. It then rebuilds the path's steps into an ordered
 * list of walk, transfer, ride, railway and end entries and totals the stations of the ride
 * entries. Last, it renders the inherited pathToHtml output with an ImageGetter that reads each
 * img src as a drawable resource id.
 */
package com.renberia.life.map.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.Path;
import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.QuadTextBinding;
import com.renberia.life.entity.MapBusSchemeEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter
 */

public class BusPathTextAdapter extends BaseBusPathAdapter<QuadTextBinding> {
    private String startText;
    private String endText;

    public BusPathTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so one view type is returned for every position.
        return R.layout.quad_text;
    }

    @Override
    public void bindItem(QuadTextBinding binding, Path item, int position) {


        // Paths of any other subtype leave the card's texts as they were.
        if (item instanceof BusPath) {

            BusPath busPath = (BusPath) item;
            ViewUtils.setText(binding.firstText, FormatUtils.formatDuration(item.getDuration()));
            ViewUtils.setText(binding.fourthText, DisplayUtils.getString(R.string.map_hot_walking_distance) + FormatUtils.formatDistance(((BusPath) item).getWalkDistance()));
            List<MapBusSchemeEntity> data = new ArrayList<MapBusSchemeEntity>();
            for (BusStep step : busPath.getSteps()) {
                MapBusSchemeEntity motor = null;
                MapBusSchemeEntity transit = null;
                MapBusSchemeEntity walk = null;
                MapBusSchemeEntity rail = null;
                MapBusSchemeEntity end = null;

                if (step.getBusLines() != null) {
                    motor = new MapBusSchemeEntity(step.getBusLines());
                    // A transfer entry is added only when the list so far ends in a ride or a
                    // transfer and this step has no walk with a destination.
                    if (data.size() > 0 && (data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.MOTOR || data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.TRANSIT) && (step.getWalk() == null || step.getWalk().getDestination() == null)) {
                        transit = new MapBusSchemeEntity(step.getBusLines());
                        transit.setItemType(MapBusSchemeEntity.ItemType.TRANSIT);
                    }
                }
                if (step.getRailway() != null) {
                    rail = new MapBusSchemeEntity(step.getRailway());

                    // When a step has both bus lines and a railway, the railway's transfer entry
                    // replaces the bus one.
                    if (data.size() > 0 && (data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.MOTOR || data.get(data.size() - 1).getItemType() == MapBusSchemeEntity.ItemType.TRANSIT) && (step.getWalk() == null || step.getWalk().getDestination() == null)) {
                        transit = new MapBusSchemeEntity(step.getRailway());
                        transit.setItemType(MapBusSchemeEntity.ItemType.TRANSIT);
                    }
                }
                if (step.getWalk() != null && step.getWalk().getDestination() != null) {
                    walk = new MapBusSchemeEntity(step.getWalk());
                    // The walk's destination takes the ride's origin name when that name is not
                    // empty.
                    if (motor != null) {
                        if (!TextUtils.isEmpty(motor.getMotorOrigination()))
                            walk.setWalkDestinationName(motor.getMotorOrigination());
                    }

                }


                // Within a step, entries are added as walk, transfer, ride, railway, end. The next
                // step's transfer test reads this list's last entry, so the order matters.
                if (walk != null) {
                    data.add(walk);
                }
                if (transit != null && !TextUtils.isEmpty(transit.getMotorName())) {
                    data.add(transit);
                }

                if (motor != null && !TextUtils.isEmpty(motor.getMotorName())) {
                    data.add(motor);
                }
                if (rail != null && !TextUtils.isEmpty(rail.getMotorName())) {
                    data.add(rail);
                }
                // The end marker follows the final step only, and only when a ride or a transfer
                // is then last.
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
            // Summing only MOTOR entries keeps a transfer's stations from being counted a second
            // time; for example, rides of 4 and 6 stations give 10.
            for (MapBusSchemeEntity entity : data) {
                if (entity.getItemType() == MapBusSchemeEntity.ItemType.MOTOR) {
                    stationCount += entity.getStationCount();
                }
            }

            String stationsLabel = stationCount + DisplayUtils.getString(R.string.map_hot_station);


            String startName = "";
            // The boarding stop comes from the first line of the first step. With no steps, or an
            // empty line list in that step, the name stays empty.
            if (busPath.getSteps().size() > 0) {
                if (busPath.getSteps().get(0).getBusLines().size() > 0)
                    startName = busPath.getSteps().get(0).getBusLines().get(0).getDepartureBusStation().getBusStationName();
            }
            binding.thirdText.setText(stationsLabel + " · " + startName + DisplayUtils.getString(R.string.map_hot_take));
            // With zero stations, for example when no ride entry was built, the station line is
            // hidden.
            binding.thirdText.setVisibility(stationCount == 0 ? View.GONE : View.VISIBLE);


            binding.secondText.setText(Html.fromHtml(pathToHtml(busPath), new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = Integer.parseInt(source);
                    Drawable drawable = DisplayUtils.getResources().getDrawable(id,null);
                    // Icons are moved 3dp down and made 3dp narrower than their intrinsic width,
                    // one dp more than the summary row uses.
                    drawable.setBounds(0, DisplayUtils.dpToPx(3), drawable.getIntrinsicWidth() + DisplayUtils.dpToPx(-3), drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null));
        }


    }

    public void setStartText(String startText) {
        this.startText = startText;
    }

    public void setEndText(String endText) {
        this.endText = endText;
    }
}
