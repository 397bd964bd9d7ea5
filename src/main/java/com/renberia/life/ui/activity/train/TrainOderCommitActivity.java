/*
 * Runs the train order screen. It reads the chosen ticket, seat class and service fee from the
 * launching intent and shows them through a TrainOrderPanel and a title bar that share one weak
 * reference to the layout root. Passengers come from PassengerManager's cached list or, when that
 * is empty, from its later onTravelerList callback, which is registered only between onResume and
 * onPause. Tapping the panel's button opens a bottom dialog where one to five frequent travelers
 * are picked and written back to the panel.
 */
package com.renberia.life.ui.activity.train;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.binding.FrequentTravelerDialogBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.entity.TrainSeatTypeEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.guide.PassengerManager;
import com.renberia.life.adapter.TravelerAdapter;
import com.renberia.life.ui.activity.BackBarController;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.FrequentTravelerOperateActivity;
import com.renberia.life.util.DateTimeUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TrainOderCommitActivity extends BaseActivity  implements PassengerManager.TravelerListListener, TrainOrderPanel.AddPassengerListener {
    public static String TAG = TrainOderCommitActivity.class.getSimpleName();


    private BackBarController titleBar;
    private TrainOrderPanel orderPanel;

    private AroundDialog passengerDialog;
    private View dialogView;
    private FrequentTravelerDialogBinding dialogBinding;
    private TravelerAdapter frequentAdapter;

    /**
     * Latest traveler list from PassengerManager, shown in the dialog; it may be null or empty
     * until the callback arrives.
     */
    private List<TravelerEntity.DataBean> travelers;

    private void setupTitleBar() {
        titleBar.setBackListener(() -> onBackPressed());
    }

    private void showPassengerDialog(List<TravelerEntity.DataBean> chooseTravelers) {
        // Only one dialog at a time: the dismiss listener below resets this field, so a tap while
        // it is showing does nothing.
        if (passengerDialog != null) return;
        dialogView = View.inflate(this, R.layout.frequent_traveler_dialog, null);
        dialogBinding = (FrequentTravelerDialogBinding) DataBindingUtil.bind(dialogView);
        frequentAdapter = new TravelerAdapter(this, FrequentInfoActivity.MODE_CHOOSE, "2");
        frequentAdapter.setEmptyLayout(R.layout.view_empty_list);

        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        dialogBinding.recyclerView.setAdapter(frequentAdapter.getHeaderAndFooterAdapter());
        // Passengers already on the panel are marked as chosen before the full list is set.
        frequentAdapter.setSelectedTravelers(chooseTravelers);
        frequentAdapter.setData(travelers);


        passengerDialog = AroundDialog.create(this, R.style.AroundDialog);

        passengerDialog.setContent(dialogBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true) // 设置点击Dialog外部任意区域关闭Dialog
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View v, boolean close) {

                    }
                });


        dialogBinding.closeButton.setOnClickListener(v -> passengerDialog.dismiss());
        dialogBinding.confirmButton.setOnClickListener(v -> {
            // The panel takes one to five passengers; zero or more than five shows a warning and
            // keeps the dialog open.
            if (frequentAdapter.getChosenTravelers().size() <= 0) {
                ToastUtils.showWarn(R.string.choose_trainer_warn);
                return;
            }
            if (frequentAdapter.getChosenTravelers().size() > 5) {
                ToastUtils.showWarn(R.string.train_transfer_amount_limited);
                return;
            }

            List<TravelerEntity.DataBean> list = frequentAdapter.getChosenTravelers();
            orderPanel.setPassengers(list);

            passengerDialog.dismiss();
        });
        dialogBinding.addButton.setOnClickListener(v -> {
            launchActivity(FrequentTravelerOperateActivity.class, new IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    // Sends the dialog's whole traveler list under "data2"; the cast requires
                    // getData to return an ArrayList.
                    intent.putExtra("data2", (ArrayList<TravelerEntity.DataBean>) frequentAdapter.getData());

                }
            });
        });
        passengerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field lets the next onAddPassenger build a fresh dialog with the
                // current travelers and choices.
                passengerDialog = null;
            }
        });
    }

    private void initData() {
        Serializable serializable = getIntent().getSerializableExtra("data");
        Serializable seatType = getIntent().getSerializableExtra("data2");
        // A missing fee defaults to 0, which fee + "" below turns into "0.0"; a fee of 12.5
        // becomes "12.5".
        double fee = getIntent().getDoubleExtra("data3", 0);
        LogUtil.i(TAG, "data:" + serializable);
        if (serializable instanceof TrainTicketEntity) {
            TrainTicketEntity entity = (TrainTicketEntity) serializable;
            // The title joins the departure date in the pattern "M月d日", a space, and the weekday
            // DateTimeUtil derives from the same departure time.
            String date = CommentMethod.getTime(entity.getDeparturetime(), "M月d日");
            String week = DateTimeUtil.getWeekDay(CommentMethod.getTimestamp(entity.getDeparturetime()));
            String title = date + " " + week;
            titleBar.setTitle(title);

            orderPanel.bindTicket(entity);
        }
        // A seat-type extra of any other type, or none, leaves the panel's seat class untouched.
        if (seatType instanceof TrainSeatTypeEntity) {
            orderPanel.setSeatClass((TrainSeatTypeEntity) seatType);
        }
        orderPanel.setServiceFee(fee + "");
    }

    private void initView() {

        View rootView = findViewById(R.id.order_root_layout);
        // Both controllers hold this same weak reference, so neither keeps the root view alive by
        // itself.
        WeakReference<View> viewRef = new WeakReference(rootView);
        titleBar = new BackBarController(viewRef);
        orderPanel = new TrainOrderPanel(viewRef);
    }

    private void loadData() {


        // A non-empty cached list preselects its first traveler at once; otherwise a loading
        // dialog waits for onTravelerList.
        travelers = PassengerManager.getInstance().getTravelerList("2", "0");
        if (travelers != null && travelers.size() > 0) {
            TravelerEntity.DataBean dataBean = travelers.get(0);
            List<TravelerEntity.DataBean> chooseData = new ArrayList<>();
            chooseData.add(dataBean);
            orderPanel.setPassengers(chooseData);
        } else {
            showLoadingDialog();
        }
    }


    /**
     * Called by PassengerManager once this activity is registered in onResume. It hides the
     * loading dialog even for an empty list, replaces the stored list and, like loadData,
     * preselects only the first traveler.
     */
    @Override
    public void onTravelerList(List<TravelerEntity.DataBean> travelers) {
        hideLoadingDialog();
        this.travelers = travelers;
        if (travelers != null && travelers.size() > 0) {
            TravelerEntity.DataBean dataBean = travelers.get(0);
            List<TravelerEntity.DataBean> chooseData = new ArrayList<>();
            chooseData.add(dataBean);
            orderPanel.setPassengers(chooseData);
        }
    }

    @Override
    public void onAddPassenger(List<TravelerEntity.DataBean> beans) {
        showPassengerDialog(beans);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_order_commit);

        // initView must run first, because initData and setupTitleBar use the titleBar and
        // orderPanel it creates.
        initView();
        initData();
        setupTitleBar();
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, neither passenger updates nor the panel button reach this activity;
        // onResume sets both again.
        PassengerManager.getInstance().clearSessionListener();
        orderPanel.setPassengerListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        orderPanel.setPassengerListener(this);
        PassengerManager.getInstance().setLoginManager(this);
    }
}
