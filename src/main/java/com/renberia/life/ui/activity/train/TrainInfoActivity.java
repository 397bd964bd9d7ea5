/*
 * Shows one train ticket passed in the "data" extra: date, train number, duration, stations,
 * times, a day offset and a seat list. The seat list is built only after the fee list for the
 * ticket's supply type has been fetched and parsed, so seatAdapter stays null until then. Clicks
 * close the screen, open the timetable dialog or open the agreement dialog. The timetable is
 * requested through TrainTimeTablePresenter and returns through showTrainTimeTable, filling the
 * most recently opened dialog. EventBus events of type 2 open the seat adapter's order
 * confirmation after a delay.
 */
package com.renberia.life.ui.activity.train;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.module.skill.QWSkillAPIManager;
import com.google.gson.reflect.TypeToken;
import com.android.baselibrary.R;
import com.renberia.life.adapter.travel.TrainTimeTableAdapter;
import com.renberia.life.bean.train.TrainFee;
import com.renberia.life.binding.AgreementDialogBinding;
import com.renberia.life.binding.LinearRecyclerDividerBinding;
import com.renberia.life.binding.TrainTimeTableItemBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TrainSeatTypeEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.TrainTimeTablePresenter;
import com.renberia.life.util.AssetUtils;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.TrainTimeTableView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainInfoActivity extends BaseActivity implements View.OnClickListener, TrainTimeTableView {
    public static String TAG = TrainInfoActivity.class.getSimpleName();
    private RecyclerView seatList;
    private View arrowView, timeTableButton;
    private TextView dateText, trainNoText, durationText, startStationText, endStationText, startTimeText,
            endTimeText, dayOffsetText, agreementText;

    private boolean pendingRefresh;
    private TrainTicketEntity ticket;
    private TrainSeatAdapter seatAdapter;
    /**
     * Null until the first timetable result arrives; once set, later openings show it without a
     * new request.
     */
    TrainTimeTableEntity timeTable;
    private AgreementDialogBinding agreementBinding;
    /**
     * Replaced each time the timetable dialog opens, so a late result goes to the newest dialog.
     */
    private BaseRecyclerAdapter<TrainTimeTableEntity.DataBean, TrainTimeTableItemBinding> timeTableAdapter;
    /**
     * Non-null while the agreement dialog is shown; reset on dismiss.
     */
    private AroundDialog agreementDialog;

    private void showTicketInfo(List<TrainFee> fees) {
        // Builds a month-and-day date followed by the weekday name, both taken from the departure
        // time.
        String dateStr = CommentMethod.getTime(
                ticket.getDeparturetime(), "M月d日") + " " +
                DateTimeUtil.getWeekdayName(CommentMethod.getTimestamp(ticket.getDeparturetime()));
        dateText.setText(dateStr);
        startStationText.setText(ticket.getStation());
        startTimeText.setText(CommentMethod.getTime(ticket.getDeparturetime(), "HH:mm"));
        if (TextUtils.isEmpty(ticket.getType())) {
            trainNoText.setText(ticket.getTrainno());
        } else {
            // A train type, when present, is put directly before the train number with no
            // separator.
            trainNoText.setText(ticket.getType() + ticket.getTrainno());
        }
        int duration = ticket.getCosttime();
        durationText.setText(CommentMethod.getDuration(duration));
        endStationText.setText(ticket.getEndstation());
        endTimeText.setText(CommentMethod.getTime(ticket.getArrivaltime(), "HH:mm"));
        // This local list shadows the field, so the RecyclerView field is reached through
        // this.seatList.
        ArrayList<TrainSeatTypeEntity> seatList = ticket.getAllSeats();
        seatAdapter = new TrainSeatAdapter(this, seatList);
        // The adapter is given both the ticket and the parsed fees before it is attached to the
        // list.
        seatAdapter.setTicket(ticket);
        seatAdapter.setFees(fees);
        this.seatList.setLayoutManager(new LinearLayoutManager(this));
        this.seatList.setAdapter(seatAdapter);
        // Days from departure to arrival: an arrival that daysBetween counts as one day later
        // gives t = 1 and shows "+1", while zero or less hides the label.
        int t = DateTimeUtil.daysBetween(CommentMethod.getTimestamp(ticket.getDeparturetime()),
                CommentMethod.getTimestamp(ticket.getArrivaltime()));
        if (t > 0) {
            dayOffsetText.setVisibility(View.VISIBLE);
            dayOffsetText.setText("+" + t);
        } else {
            dayOffsetText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train);
        LogUtil.i(TAG, "TrainInfoActivity");
        initView();
        bindClicks();

        ticket = (TrainTicketEntity) getIntent().getSerializableExtra("data");
        // Without a ticket the screen stays unfilled, and neither the fee request nor event
        // registration happens.
        if (ticket == null) {
            return;
        }
        // The loading dialog covers the fee request and is hidden on both success and error.
        showLoadingDialog();
        QWSkillAPIManager.getInstance().getTrain().getTrainFee(ticket.getSupplyType(), new APICallback<String>() {
            @Override
            public void onSucceed(String data) {
                hideLoadingDialog();
                // The response string is parsed as a JSON array of TrainFee before the ticket is
                // shown.
                List<TrainFee> fees = GsonUtil.fromJson(data, new TypeToken<List<TrainFee>>() {
                }.getType());
                showTicketInfo(fees);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                hideLoadingDialog();
                // Code and message are joined with no separator, so code 500 with "fail" shows
                // "500fail".
                ToastUtils.show(errCode + errMsg);
            }
        });
        // Registered after the fee request starts; the subscriber's thread mode delivers events on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity entityBus) {
        // Only type 2 events act; the order confirmation opens one second later and is skipped if
        // the fees have not loaded yet.
        if (entityBus != null && entityBus.getType() == 2) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (seatAdapter != null){
                        seatAdapter.openConfirmOrder();
                    }
                }
            }, 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
        }
    }

    /**
     * Needs initView first, since these views are looked up there.
     */
    private void bindClicks() {
        arrowView.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        timeTableButton.setOnClickListener(this);
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.android.baselibrary.R.id.iv_arrow) {
            finish();
        } else if (id == R.id.time_table_button) {
            showTimeTable();
        } else if (id == R.id.agreement_text) {
            showAgreement();
        }
    }

    private void showAgreement() {
        // Only one agreement dialog at a time; a tap while it is open is ignored.
        if (agreementDialog != null) return;
        agreementBinding = DataBindingUtil.bind(View.inflate(this, R.layout.agreement_dialog, null));
        agreementBinding.headerView.setVisibility(View.GONE);
        agreementBinding.titleText.setVisibility(View.GONE);
        agreementBinding.titleText.setText(DisplayUtils.getString(R.string.e_commerce_agreement1));
        // The agreement text is read from an HTML asset and shown as styled text through
        // Html.fromHtml.
        String content = AssetUtils.readAsset(this, "untrain_agreement.html");
        agreementBinding.contentText.setText(Html.fromHtml(content));
        agreementDialog = AroundDialog.create(this, R.style.Default);
        agreementDialog
                .setContent(agreementBinding.getRoot())
                .setHideAllButton().setGravity(Gravity.BOTTOM)
                .setHideAllButton()
                .setCanceledTouchOutside(true)
                .show();
        agreementDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field lets the next tap open the dialog again.
                agreementDialog = null;
            }
        });
    }


    private void showTimeTable() {
        try {
            // The first opening starts a request with the departure station, end station,
            // departure date as yyyy-MM-dd and train number. The dialog is shown at once and
            // filled when showTrainTimeTable runs.
            if (timeTable == null) {
                new TrainTimeTablePresenter(this).load(
                        ApiRequestBuilder.buildTrainQueryParams(ticket.getStation(), ticket.getEndstation(),
                                DateTimeUtil.formatMillis(CommentMethod.getTimestamp(ticket.getDeparturetime()), "yyyy-MM-dd"), ticket.getTrainno()));
            }
            View contentView = View.inflate(this, R.layout.linear_recycler_divider, null);
            LinearRecyclerDividerBinding binding = DataBindingUtil.bind(contentView);
            binding.titleText.setText(R.string.train_time_table);
            binding.titleText.setTextSize(18);
            ((LinearLayout.LayoutParams) binding.titleText.getLayoutParams()).gravity = Gravity.CENTER;
            binding.titleText.requestLayout();
            ((LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams()).height = DisplayUtils.dpToPx(330.0);
            binding.recyclerView.requestLayout();
            ((LinearLayout.LayoutParams) binding.titleText.getLayoutParams()).gravity = Gravity.CENTER;
            binding.titleText.requestLayout();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A fresh adapter on each opening; the field now points at it.
            timeTableAdapter = new TrainTimeTableAdapter(this);
            binding.recyclerView.setAdapter(timeTableAdapter);
            // A cached timetable fills the new dialog immediately.
            if (timeTable != null) {
                timeTableAdapter.setData(timeTable.getData());
            }
            PopDialog.create(this)
                    .setContent(contentView)
                    .setHideAllButton().show();
        } catch (Exception exception) {
            // Any failure while building the dialog is printed, and no dialog is shown.
            exception.printStackTrace();
        }
    }

    private void initView() {
        dateText = findViewById(R.id.date_text);
        arrowView = findViewById(com.android.baselibrary.R.id.iv_arrow);
        timeTableButton = findViewById(R.id.time_table_button);
        trainNoText = findViewById(R.id.train_no_text);
        durationText = findViewById(R.id.duration_text);
        startStationText = findViewById(R.id.start_station_text);
        startTimeText = findViewById(R.id.start_time_text);
        endStationText = findViewById(R.id.end_station_text);
        endTimeText = findViewById(R.id.end_time_text);
        dayOffsetText = findViewById(R.id.day_offset_text);
        agreementText = findViewById(R.id.agreement_text);
        seatList = findViewById(R.id.seat_list);
    }


    @Override
    public void showTrainTimeTable(TrainTimeTableEntity trainTimeTableEntity) {
        timeTable = trainTimeTableEntity;
        // A blank DataBean is put at the head of the list before display. This runs once per
        // result, and reopening reuses the stored list without adding another.
        timeTable.getData().add(0, new TrainTimeTableEntity.DataBean());
        // Fills the adapter of the most recently opened dialog.
        timeTableAdapter.setData(timeTable.getData());
    }
}
