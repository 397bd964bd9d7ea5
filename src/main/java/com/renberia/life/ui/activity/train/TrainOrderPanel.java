/*
 * Binds one train order layout: ticket details, seat classes, service fee, the passenger list and
 * two seat-letter groups. Seat clicks from either SeatSelector go into one ordered list whose size
 * is capped by the passenger count, and when a click pushes it past the cap the oldest picks are
 * switched off first. setPassengers sets that cap and refreshes the summary. The booking button
 * hands the current passengers to the AddPassengerListener. Views are looked up once in the
 * constructor through the weak reference, and bindListeners then uses them.
 */
package com.renberia.life.ui.activity.train;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.entity.TrainSeatTypeEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.adapter.travel.TrainSeatTypeAdapter;
import com.renberia.life.adapter.travel.TravelerEditAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TrainOrderPanel implements View.OnClickListener {
    private final WeakReference<View> viewRef;

    private ConstraintLayout rootLayout;
    private ImageView arrowIcon;
    private TextView headerTitle;
    private ConstraintLayout footerLayout;
    private ImageView trainIcon;
    private TextView trainNumber;

    private TextView duration;
    private TextView fromStation;
    private TextView departureTime;
    private TextView toStation;
    private TextView arrivalTime;
    private ConstraintLayout seatLayout;
    private TextView serviceFeeText;
    private TextView selectedHint;
    private RecyclerView seatRecycler;
    private ConstraintLayout confirmLayout;
    private TextView confirmButton;

    private RecyclerView passengerRecycler;

    private ConstraintLayout passengerLayout;
    private View divider;
    private EditText inputField;
    private TextView selectionSummary;
    private TextView priceText;
    private TextView dateText;

    private TextView ticketTypeText;
    private TextView nameText;

    private ConstraintLayout seatInfoLayout;
    private TextView addPassengerText;
    private ImageView closeIcon;
    private View bottomDivider;

    private SeatSelector firstSeatGroup;
    private SeatSelector secondSeatGroup;

    private TrainSeatTypeAdapter seatAdapter;
    private TravelerEditAdapter passengerAdapter;

    private AddPassengerListener passengerListener;
    /**
     * Set only by setPassengers and 0 until then, so every seat click before that is undone at
     * once and the summary reads 0 of 0.
     */
    private int maxSelection;
    /**
     * Oldest first; entries leave from the head when the list grows longer than maxSelection.
     */
    private List<SelectionEntry> selections = new ArrayList<>();

    public TrainOrderPanel(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
        bindViews();
        verifyView();
        bindListeners();
    }

    private void verifyView() {
        if (viewRef.get() == null) {
            return;
        }
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);
        firstSeatGroup.setListener((option) -> {
            onGroupOneSelected(option);
        });
        secondSeatGroup.setListener((option) -> {
            onGroupTwoSelected(option);
        });
    }

    private void bindViews() {
        View rootView = viewRef.get();
        if (rootView == null) return;

        rootLayout = rootView.findViewById(R.id.order_root_layout);
        arrowIcon = rootView.findViewById(com.android.baselibrary.R.id.iv_arrow);
        headerTitle = rootView.findViewById(R.id.tv_header);
        footerLayout = rootView.findViewById(R.id.order_bottom_layout);
        trainIcon = rootView.findViewById(R.id.iv_train);
        trainNumber = rootView.findViewById(R.id.tv_train_num);
        duration = rootView.findViewById(R.id.tv_time);
        fromStation = rootView.findViewById(R.id.tv_from_station);
        departureTime = rootView.findViewById(R.id.tv_from_station_time);
        toStation = rootView.findViewById(R.id.tv_to_station);
        arrivalTime = rootView.findViewById(R.id.tv_to_station_time);
        seatLayout = rootView.findViewById(R.id.seat_layout);
        serviceFeeText = rootView.findViewById(R.id.tv_service_fee);
        selectedHint = rootView.findViewById(R.id.tv_selected);
        seatRecycler = rootView.findViewById(R.id.recycleview_top);
        confirmLayout = rootView.findViewById(R.id.order_confirm_layout);
        confirmButton = rootView.findViewById(R.id.tv_train_confirm_booking);
        passengerRecycler = rootView.findViewById(R.id.passenger_recycleview);
        passengerLayout = rootView.findViewById(R.id.passenger_layout);
        divider = rootView.findViewById(R.id.divider_12306);
        inputField = rootView.findViewById(R.id.et_input_area);
        selectionSummary = rootView.findViewById(R.id.tv_choose_seat_num);
        priceText = rootView.findViewById(R.id.tv_price);
        dateText = rootView.findViewById(R.id.tv_train_info_date);
        ticketTypeText = rootView.findViewById(R.id.tv_train_type);
        nameText = rootView.findViewById(R.id.tv_train_info_name);
        seatInfoLayout = rootView.findViewById(R.id.train_seat_info_layout);
        addPassengerText = rootView.findViewById(R.id.tv_add_travler);
        closeIcon = rootView.findViewById(R.id.iv_close);
        bottomDivider = rootView.findViewById(R.id.view3);
        // Each SeatSelector looks up its own five letter icons inside the group layout it is
        // given.
        firstSeatGroup = new SeatSelector(rootView.findViewById(R.id.seat_group_a));
        secondSeatGroup = new SeatSelector(rootView.findViewById(R.id.seat_group_f));

        seatSelectorSetup(rootView);
    }

    private void seatSelectorSetup(View rootView) {
        // Seat classes scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        seatRecycler.setLayoutManager(layoutManager);
        seatAdapter = new TrainSeatTypeAdapter(rootView.getContext());
        seatRecycler.setAdapter(seatAdapter);

    }

    private void onGroupOneSelected(String option) {
        addSelection(option, firstSeatGroup);

    }
    private void onGroupTwoSelected(String option) {
        addSelection(option, secondSeatGroup);

    }

    /**
     * Pairs a seat letter with the group it was clicked in, so the limit check switches off the
     * right icon even though both groups use the same letters.
     */
    class SelectionEntry extends WeakReference<SeatSelector> {
        private SeatSelector group;
        private String label;

        public SelectionEntry(SeatSelector group, String option) {
            super(group);
            this.group = group;
            label = option;

        }

        public SeatSelector getGroup() {
            return group;
        }

        public String getLabel() {
            return label;
        }

    }

    private void enforceSelectionLimit() {
        // Worked case: with maxSelection 2, clicks on A and C in the first group, then F in the
        // second, give three entries. A is switched off in the first group and removed, which
        // leaves C and F, and the summary shows 2 of 2. setOptionSelected does not fire the
        // listener, so removal never re-enters addSelection.
        while (selections.size() > maxSelection) {
            SelectionEntry first = selections.get(0);
            first.getGroup().setOptionSelected(first.getLabel(), false);
            selections.remove(first);
        }
        updateSelectedCount();
    }

    /**
     * Appends before enforcing the limit, so the newest pick survives whenever maxSelection is at
     * least 1.
     */
    private void addSelection(String option, SeatSelector group) {
        SelectionEntry entry = new SelectionEntry(group, option);
        selections.add(entry);

        enforceSelectionLimit();
    }
  public void setSeatClass(TrainSeatTypeEntity typeEntity){
        // Only the seat class from the entity is passed to the adapter.
        seatAdapter.setSelectedSeatClass(typeEntity.getSeatClass());
  }
    public void setPassengerListener(AddPassengerListener passengerListener) {
        this.passengerListener = passengerListener;
    }

    public void updateSelectedCount() {
        // The count is wrapped in HTML so the chosen number renders in dark text; one of two reads
        // "已选1/2个".
        String content = "已选<font color=\"#2A2A2A\">" + selections.size() + "</font>/" + maxSelection + "个";
        selectionSummary.setText(Html.fromHtml(content));
    }

    public void bindTicket(TrainTicketEntity bean) {
        //车次
        trainNumber.setText(bean.getTrainno());

        // Departure and arrival times are cut to hours and minutes with the "HH:mm" pattern.
        departureTime.setText(CommentMethod.getTime(bean.getDeparturetime(), "HH:mm"));


        fromStation.setText(bean.getStation());
        // The cost time is passed unchanged to CommentMethod.getDuration for display.
        int durationSeconds = bean.getCosttime();

        duration.setText(CommentMethod.getDuration(durationSeconds));

        toStation.setText(bean.getEndstation());
        arrivalTime.setText(CommentMethod.getTime(bean.getArrivaltime(), "HH:mm"));
        // Replaces the seat classes with every seat of this ticket and redraws the list.
        seatAdapter.setData(bean.getAllSeats());
        seatAdapter.notifyDataSetChanged();
    }

    public void setServiceFee(String fee) {
        String content = String.format("服务费 ￥%s", fee);
        serviceFeeText.setText(content);
    }

    public void setPassengers(List<TravelerEntity.DataBean> travelers) {
        // A null list changes nothing, while an empty one sets the cap to zero.
        if (travelers == null) return;
        // The adapter and its layout manager are created on the first call and reused after that.
        if (passengerAdapter == null) {
            passengerAdapter = new TravelerEditAdapter(passengerRecycler.getContext());
            passengerRecycler.setLayoutManager(new LinearLayoutManager(passengerRecycler.getContext()));
            passengerRecycler.setAdapter(passengerAdapter);
        }
        passengerAdapter.setData(travelers);
        // One seat per passenger. Picks above a lowered cap stay until the next seat click runs
        // the limit check, so the summary can show more chosen than allowed.
        maxSelection = travelers.size();
        updateSelectedCount();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the booking click is ignored, and it also does nothing before the
        // first setPassengers creates the passenger adapter.
        if (passengerListener == null) return;
        int id = v.getId();
        if (id == R.id.tv_train_confirm_booking) {

            if (passengerAdapter != null) {
                passengerListener.onAddPassenger(passengerAdapter.getData());
            }
        }
    }

    interface AddPassengerListener {
        void onAddPassenger(List<TravelerEntity.DataBean> beans);
    }
}
