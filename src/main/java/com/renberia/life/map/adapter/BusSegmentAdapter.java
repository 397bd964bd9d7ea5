/*
 * Lays out the detailed steps of one bus route as a vertical timeline, one row per
 * MapBusSchemeEntity: walk, ride, transfer or end. The entity's item type is the RecyclerView view
 * type, and bindItem dispatches on the same type, casting the binding to the class that kind of
 * row uses. Each bind method first resets the timeline pieces and margins it touches. It then
 * restyles the first and last positions, so the line begins with a start node and a 9dp top margin
 * and ends with an end node and a 12dp bottom margin. Ride rows also split the motor name into a
 * line name and up to four labels.
 */
package com.renberia.life.map.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.binding.MapBusBaseBinding;
import com.renberia.life.binding.MapBusWalkCardBindingBase;
import com.renberia.life.binding.SegmentEndBinding;
import com.renberia.life.binding.SegmentMotorBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MapBusSchemeEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;

/**
 * 线路段Adapter
 */

public class BusSegmentAdapter extends BaseRecyclerAdapter<MapBusSchemeEntity, ViewDataBinding> {
    public BusSegmentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Because the type's value is the view type, RecyclerView only reuses a view for an entity
        // of the same kind, which keeps the casts in bindItem valid.
        return mData.get(position).getItemType().value;
    }

    @Override
    public void bindItem(ViewDataBinding binding, MapBusSchemeEntity item, int position) {

        // An item of any other type is left unbound.
        if (item.getItemType() == MapBusSchemeEntity.ItemType.WALK) {
            bindWalkItem((MapBusWalkCardBindingBase) binding, item, position);
        } else if (item.getItemType() == MapBusSchemeEntity.ItemType.MOTOR) {
            bindMotorItem((SegmentMotorBinding) binding, item, position);
        } else if (item.getItemType() == MapBusSchemeEntity.ItemType.TRANSIT) {
            bindTransitItem((MapBusBaseBinding) binding, item, position);
        } else if (item.getItemType() == MapBusSchemeEntity.ItemType.END) {
            bindEndItem((SegmentEndBinding) binding, item, position);
        }
    }

    private void bindTransitItem(MapBusBaseBinding binding, MapBusSchemeEntity item, int position) {
        // The margins are changed on the existing params object in place, and the first and last
        // cases below overwrite the default set here.
        ViewGroup.MarginLayoutParams itemLP = (RecyclerView.LayoutParams) binding.container.getLayoutParams();

        // Visibility and margins are reset on every bind because a recycled row may still carry
        // the state of a first or last row.
        binding.stepIndicator.topLine.setVisibility(View.VISIBLE);
        binding.stepIndicator.bottomLine.setVisibility(View.VISIBLE);
        binding.stepIndicator.node.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0));


        // First row: start node and a 9dp gap above.
        if (position == 0) {
            binding.stepIndicator.node.setBackground(DisplayUtils.getDrawable(R.drawable.map_step_transit_start_node));

            itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(9), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0));
        } else if (position == mData.size() - 1) {
            binding.stepIndicator.node.setBackground(DisplayUtils.getDrawable(R.drawable.map_step_transit_end_node));
            binding.stepIndicator.bottomLine.setVisibility(View.INVISIBLE);
            binding.divider.setVisibility(View.GONE);

            itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12));
            binding.stationText.setText(item.getMotorDestination());
        } else {
            binding.stationText.setText(item.getMotorOrigination());
            binding.stepIndicator.node.setBackground(DisplayUtils.getDrawable(R.drawable.map_step_transit_node));

        }


        // Type 0 gets the bus icon and type 1 the rail icon; any other value keeps the icon from
        // the previous bind.
        switch (item.getMotorType()) {
            case 0:
                applyBusIconTransit(binding, item, position);
                break;
            case 1:
                applyRailIconTransit(binding, item, position);
                break;
        }
    }

    private void bindWalkItem(MapBusWalkCardBindingBase binding, MapBusSchemeEntity item, int position) {
        binding.stepIndicator.bottomLine.setVisibility(View.VISIBLE);
        binding.stepIndicator.endNode.setVisibility(View.VISIBLE);
        binding.stepIndicator.topLine.setVisibility(View.VISIBLE);
        binding.stepIndicator.startNode.setVisibility(View.VISIBLE);
        binding.stepIndicator.startNode.setBackground(DisplayUtils.getDrawable(R.drawable.map_step_node_bg));
        binding.stepIndicator.endNode.setBackground(DisplayUtils.getDrawable(R.drawable.map_step_node_bg));
        ViewGroup.MarginLayoutParams itemLP = (RecyclerView.LayoutParams) binding.container.getLayoutParams();
        // topLP belongs to endNode and centerLP to startNode, so the sizes below set the end and
        // start node sizes.
        FrameLayout.LayoutParams topLP = (FrameLayout.LayoutParams) binding.stepIndicator.endNode.getLayoutParams();
        FrameLayout.LayoutParams centerLP = (FrameLayout.LayoutParams) binding.stepIndicator.startNode.getLayoutParams();
        itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0));


        // First row: no line above, a 6dp start node and a 4dp end node. Last row reverses this:
        // no line below, a 4dp start node and a 6dp end node. Middle rows use 4dp for both.
        if (position == 0) {
            binding.stepIndicator.topLine.setVisibility(View.GONE);
            binding.stepIndicator.startNode.setBackground(DisplayUtils.getDrawable(R.drawable.map_step_transit_start_node));

            itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(9), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0));

            centerLP.width = DisplayUtils.dpToPx(6);
            centerLP.height = DisplayUtils.dpToPx(6);

            topLP.width = DisplayUtils.dpToPx(4);
            topLP.height = DisplayUtils.dpToPx(4);
        } else if (position == mData.size() - 1) {
            binding.stepIndicator.bottomLine.setVisibility(View.GONE);
            binding.stepIndicator.endNode.setBackground(DisplayUtils.getDrawable(R.drawable.map_step_transit_end_node));
            itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12));
            centerLP.width = DisplayUtils.dpToPx(4);
            centerLP.height = DisplayUtils.dpToPx(4);

            topLP.width = DisplayUtils.dpToPx(6);
            topLP.height = DisplayUtils.dpToPx(6);
        } else {
            centerLP.width = DisplayUtils.dpToPx(4);
            centerLP.height = DisplayUtils.dpToPx(4);
            topLP.width = DisplayUtils.dpToPx(4);
            topLP.height = DisplayUtils.dpToPx(4);
        }

        // Editing LayoutParams fields does not trigger a layout pass by itself, so each changed
        // view asks for one.
        binding.container.requestLayout();

        binding.stepIndicator.endNode.requestLayout();
        binding.stepIndicator.startNode.requestLayout();

        binding.destinationText.setText(item.getWalkDestinationName());
        binding.originText.setText(item.getWalkOriginName());
        // The text is the walking label, the distance, then the duration in parentheses.
        binding.distanceText.setText(DisplayUtils.getString(R.string.map_hot_walking_distance) + FormatUtils.formatDistance(item.getWalkDistance()) + " (" + FormatUtils.formatDuration(item.getWalkDuration()) + ")");

        applyTextStyle(binding.instructionText);
    }

    private void bindEndItem(SegmentEndBinding binding, MapBusSchemeEntity item, int position) {
        ViewGroup.MarginLayoutParams itemLP = (RecyclerView.LayoutParams) binding.container.getLayoutParams();

        binding.stepIndicator.topLine.setVisibility(View.VISIBLE);
        // End rows keep the line above, hide the line below while keeping its space, and always
        // use a 6dp end node.
        binding.stepIndicator.bottomLine.setVisibility(View.INVISIBLE);
        binding.stepIndicator.node.setVisibility(View.VISIBLE);
        binding.stepIndicator.node.setBackground(DisplayUtils.getDrawable(R.drawable.map_step_transit_end_node));
        // The cast needs the node to sit inside a LinearLayout in the end row's layout.
        LinearLayout.LayoutParams centerLP = (LinearLayout.LayoutParams) binding.stepIndicator.node.getLayoutParams();

        centerLP.width = DisplayUtils.dpToPx(6);
        centerLP.height = DisplayUtils.dpToPx(6);
        binding.stepIndicator.node.requestLayout();
        itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0));
        binding.destinationText.setText(item.getDestinationName());
    }

    /**
     * The name is also stored as the view's tag. When isLatest is false a " / " separator follows
     * the name, so only the last label in a row has none.
     */
    private TextView createSegmentLabel(Context context, String name, boolean isLatest, int position) {
        TextView tv = new TextView(context);
        tv.setTag(name);
        tv.setTextSize(12);
        tv.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color666666));
        tv.setText(name + (isLatest ? "" : " / "));
        applyTextStyle(tv);

        return tv;
    }

    /**
     * Compact text rows: no extra font padding, a little line spacing for wrapped instructions.
     */
    private void applyTextStyle(TextView textView) {
        textView.setIncludeFontPadding(false);
        textView.setLineSpacing(DisplayUtils.dpToPx(2), 1f);
    }

    /**
     * Both rail variants set map_bus_icon and both bus variants set map_bus_icon_b; each pair
     * differs only in the binding type it takes.
     */
    private void applyRailIcon(SegmentMotorBinding binding, MapBusSchemeEntity item, int position) {
        binding.motorIcon.setImageResource(R.drawable.map_bus_icon);
    }

    private void applyRailIconTransit(MapBusBaseBinding binding, MapBusSchemeEntity item, int position) {
        binding.motorIcon.setImageResource(R.drawable.map_bus_icon);
    }

    private void applyBusIconTransit(MapBusBaseBinding binding, MapBusSchemeEntity item, int position) {
        binding.motorIcon.setImageResource(R.drawable.map_bus_icon_b);
    }

    private void applyBusIcon(SegmentMotorBinding binding, MapBusSchemeEntity item, int position) {
        binding.motorIcon.setImageResource(R.drawable.map_bus_icon_b);
    }

    /**
     * Unlike the other bind methods this one is public. Middle ride rows show one full line, while
     * the first and last rows show a half line with a start or end node.
     */
    public void bindMotorItem(SegmentMotorBinding binding, MapBusSchemeEntity item, int position) {
        ViewGroup.MarginLayoutParams itemLP = (RecyclerView.LayoutParams) binding.container.getLayoutParams();

        // Defaults for a middle row are set first, so a recycled first or last row loses its node
        // and half line.
        binding.fullLine.setVisibility(View.VISIBLE);
        binding.endLine.setVisibility(View.GONE);
        binding.startLine.setVisibility(View.GONE);
        binding.node.setVisibility(View.GONE);
        itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0));
        if (position == 0) {
            binding.fullLine.setVisibility(View.GONE);
            binding.startLine.setVisibility(View.VISIBLE);
            binding.node.setVisibility(View.VISIBLE);
            binding.node.setBackground(DisplayUtils.getDrawable(R.drawable.bg_motor_start_node));
            itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(9), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0));

        } else if (position == mData.size() - 1) {
            binding.fullLine.setVisibility(View.GONE);
            binding.endLine.setVisibility(View.VISIBLE);
            binding.node.setVisibility(View.VISIBLE);
            binding.node.setBackground(DisplayUtils.getDrawable(R.drawable.bg_motor_end_node));
            itemLP.setMargins(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12));
        }

        binding.container.requestLayout();

        // The motor name is split on commas. The first part is shown as the line name and the rest
        // become labels, and 地铁 is removed from every part before display.
        String[] machineData = item.getMotorName().toString().split(",");
        binding.lineNameText.setText(machineData[0].replace("地铁", ""));
        // The terminus text is set only when non-empty. Otherwise it is cleared.
        if (!TextUtils.isEmpty(item.getMotorTerminus())) {
            // The text is built as the map_hot_to string, then the terminus, then the map_hot_the
            // string.
            binding.terminusText.setText(DisplayUtils.getString(R.string.map_hot_to) + item.getMotorTerminus() + DisplayUtils.getString(R.string.map_hot_the));
        } else {
            binding.terminusText.setText("");
        }
        // Station
        if (item.getStationCount() > 0) {
            // A count of zero or less leaves the text empty.
            binding.stationCountText.setText(item.getStationCount() + DisplayUtils.getString(R.string.map_hot_station));
        } else {
            binding.stationCountText.setText("");
        }
        // label
        binding.labelContainer.removeAllViews();
        StringBuilder sBuilder = new StringBuilder();
        int i = 0;
        for (String name : machineData) {
            // Parts 1 to 4 become labels, so at most four are shown. A label gets no separator
            // when it is part 4 or the last part; for example, "A,B,C" shows A as the line name
            // and the labels "B / " and "C".
            if (i != 0 && i < 5) {
                TextView tv = createSegmentLabel(binding.labelContainer.getContext(), name.replace("地铁", ""), i == 4 || i == (machineData.length - 1), position);
                binding.labelContainer.addView(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                sBuilder.append(name.replace("地铁", "")).append(" / ");
            }
            i++;
        }

        // Type 0 gets the bus icon and type 1 the rail icon; any other type keeps the icon already
        // in the view.
        switch (item.getMotorType()) {
            case 0:
                applyBusIcon(binding, item, position);
                break;
            case 1:
                applyRailIcon(binding, item, position);
                break;
        }
    }


}
