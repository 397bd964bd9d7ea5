/*
 * Shows the detail page of a constellation order, either a pair test (type 6, data in
 * getPairOrder) or a fortune subscription (type 7, data in getFortuneOrder). The order number from
 * the intent feeds OrderDetailPresenter, and showOrderDetails stores the returned entity and
 * copies its state and payment countdown into fields before asking the loading layout to display.
 * displayView then fills the labels, and refreshStateView drives the state-dependent header,
 * bottom bar and countdown timer. Button clicks lead to cancelling, paying, feedback or opening
 * reports. Cancel and timer expiry write the new state both to orderState and to the typed
 * sub-order so the two stay in step.
 */
package com.renberia.life.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.adapter.star.ConstellationOrderHelper;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.OrderDetailConstellationBinding;
import com.renberia.life.common.Const;
import com.renberia.life.entity.ConstellationFortuneReportEntity;
import com.renberia.life.entity.ConstellationReportEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.ConstellationFortuneReportPresenter;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.ConstellationFortuneView;
import com.renberia.life.view.ConstellationReportView;
import com.renberia.life.view.OrderActionView;
import com.renberia.life.view.OrderDetailView;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 星座订单详情
 */
@SuppressLint("Registered")
public class OrderDetailConstellationActivity extends NavigationActivity<OrderDetailConstellationBinding> implements OrderDetailView, View.OnClickListener, OrderActionView
        , ConstellationReportView, ConstellationFortuneView {

    /**
     * Null until showOrderDetails receives data; cancelOrder, the pay button and displayView check
     * for null, while the other handlers dereference it directly and so assume a load has
     * succeeded.
     */
    private OrderDetailEntity orderDetail;
    /**
     * Set from the "data" extra in init and used as the key for the detail load, cancellation, and
     * report requests.
     */
    private String orderNo = "";
    /**
     * Copied from the sub-order's state and used as an index into Const.DataArray.OrderState; 0
     * means awaiting payment with a countdown, and this class itself sets 7 after a cancel and 8
     * when the countdown runs out.
     */
    private int orderState;
    /**
     * Remaining payment time in seconds, taken from the sub-order and multiplied by 1000 when the
     * timer is built.
     */
    private int countdownSeconds;
    /**
     * Only started in state 0; refreshStateView cancels any previous instance first, so at most
     * one timer from this class ticks at a time.
     */
    private CountDownTimer countDownTimer;

    /**
     * 取消订单
     */
    public void cancelOrder() {
        if (orderDetail == null) return;
        PopDialog.create(this).setTitle(getString(R.string.cancel_order))
                .setContent(R.string.confirm_cancel_order)
                .setOnViewClickListener((view, ok) -> {
                    if (ok) {
                        // Runs only when the dialog is confirmed; the server's answer arrives in
                        // showOrderCancel, which updates the state and redraws.
                        new OrderActionPresenter(this).cancelOrder(ApiRequestBuilder.buildIdWithIndexParams(orderNo, orderDetail.getType()));
                    }
                });
    }

    private void refreshStateView() {
        // Cancelling first means a redraw into state 0 replaces the old timer instead of adding a
        // second one, and a redraw into any other state stops the ticking.
        if (countDownTimer != null) countDownTimer.cancel();
        // These lines reset the shared default look (countdown hidden, pay layout hidden, generic
        // button texts); the switch below then overrides only what its state needs.
        getNavigationViewBind().countdownLayout.setVisibility(View.GONE);
        getNavigationViewBind().countdownText.setVisibility(View.GONE);
        getNavigationViewBind().bottomBar.payLayout.setVisibility(View.GONE);
        getNavigationViewBind().bottomBar.leftButton.setText(getString(R.string.again_charge));
        getNavigationViewBind().bottomBar.rightButton.setText(getString(R.string.contact_service));
        // orderState must be a valid index into the OrderState array, otherwise this line throws
        // ArrayIndexOutOfBoundsException.
        getNavigationViewBind().stateText.setText(Const.DataArray.OrderState[orderState]);
        switch (orderState) {
            case 0:
                getNavigationViewBind().bottomBar.leftButton.setText(R.string.to_pay);
                getNavigationViewBind().bottomBar.rightButton.setText(R.string.cancel_order);
                getNavigationViewBind().bottomBar.payLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().bottomBar.tipText.setText(R.string.please_pay_get_new_report);
                // The duration is in milliseconds with one tick per second; for example 125
                // remaining seconds give a 125000 ms timer whose first tick formats about 125000
                // ms with the pattern "mm:ss".
                countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000L) {
                    //倒计时中
                    @SuppressLint({"DefaultLocale", "SetTextI18n"})
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The countdown views are made visible on every tick because the redraw
                        // above hid them.
                        getNavigationViewBind().countdownLayout.setVisibility(View.VISIBLE);
                        getNavigationViewBind().countdownText.setVisibility(View.VISIBLE);
                        getNavigationViewBind().countdownText.setText(DateTimeUtil.formatMillis(millisUntilFinished, "mm:ss"));
                    }

                    //倒计时完毕
                    @Override
                    public void onFinish() {
                        // On expiry the local state and the typed sub-order are both set to 8, so
                        // the following refreshStateView takes the state-8 branch and hides the
                        // action bar.
                        orderState = 8;
                        switch (orderDetail.getType()) {
                            case 7:
                                orderDetail.getFortuneOrder().setState(8);
                                break;
                            case 6:
                                orderDetail.getPairOrder().setState(8);
                                break;
                        }
                        getNavigationViewBind().countdownLayout.setVisibility(View.GONE);
                        getNavigationViewBind().countdownText.setVisibility(View.GONE);
                        refreshStateView();
                    }
                }.start();
                break;
            // Both final states hide the whole action layout, so no pay or cancel button remains.
            case 7:
            case 8:
                getNavigationViewBind().bottomBar.actionLayout.setVisibility(View.GONE);
                break;
            case 3:
                // State 3 replaces the array label with the "used" text and shows the completion
                // area with the server's return message for the matching order type.
                getNavigationViewBind().completeLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().stateText.setText(R.string.used);
                getNavigationViewBind().bottomBar.tipText.setText(R.string.make_private_test_report_look);
                switch (orderDetail.getType()) {
                    case 6:
                        getNavigationViewBind().returnMessageText.setText(orderDetail.getPairOrder().getOrderReturnMessage());
                        break;
                    case 7:
                        getNavigationViewBind().returnMessageText.setText(orderDetail.getFortuneOrder().getOrderReturnMessage());
                        break;
                }
                break;
        }
    }

    //检查报告
    private void openOrderReport(boolean read) {
        // The order type decides how a report opens: pair orders start an activity directly, while
        // fortune orders first load the report through a presenter.
        switch (orderDetail.getType()) {
            case 6:
                // A pair order with exactly one entry in getCreatePairOrders opens the
                // single-person pair screen; two or more open the lovers screen; both receive the
                // order number and the read flag.
                if (orderDetail.getPairOrder().getCreatePairOrders().size() == 1) {
                    launchActivity(ConstellationPairActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", orderNo);
                            intent.putExtra("read", read);
                        }
                    });
                } else {
                    launchActivity(ConstellationLoversDiscActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", orderNo);
                            intent.putExtra("read", read);
                        }
                    });
                }
                break;
            case 7:
                // The flag is stored on the fortune order because the report arrives later in
                // showConstellationFortuneReport, which reads it back from there.
                orderDetail.getFortuneOrder().setRead(read);
                // Only the first id of the comma-separated child order list is requested; for
                // "a,b" the request uses "a".
                new ConstellationFortuneReportPresenter(this).load(ApiRequestBuilder
                        .buildChildOrderParams(orderNo, orderDetail.getFortuneOrder().getChildOrderIds().split(",")[0]));
                break;
        }
    }

    /**
     * These callbacks are part of the implemented view interfaces; this screen does nothing with
     * refund or delete results.
     */
    @Override
    public void showOrderRefund(OrderDetailEntity entity) {

    }

    @Override
    public void showOrderDelete(OrderDetailEntity entity) {

    }

    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> entities) {

    }


    /**
     * Called on first load and again when the payment wait screen returns with request code 1001.
     */
    private void loadData() {
        OrderDetailPresenter presenter = new OrderDetailPresenter(this);
        presenter.load(ApiRequestBuilder.buildItemIdParams(orderNo));
    }

    @Override
    public void init() {
        // getStringExtra returns null if the extra is missing, which replaces the empty-string
        // default.
        orderNo = getIntent().getStringExtra("data");
        setTitle(R.string.order_detail);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_constellation;
    }


    @Override
    public void initView(OrderDetailConstellationBinding binding) {

    }

    @SuppressLint({"DefaultLocale", "SimpleDateFormat", "SetTextI18n"})
    @Override
    public void displayView(OrderDetailConstellationBinding binding) {
        if (orderDetail != null) {
            // The state view is drawn before the type-specific content, and only once orderDetail
            // exists.
            refreshStateView();
            switch (orderDetail.getType()) {
                case 6:
                    binding.titleText.setText(R.string.speed_pair);
                    binding.subtitleText.setText(R.string.speed_pair_test);
                    binding.packageText.setText("单次测试");
                    binding.amountText.setText(getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(orderDetail.getPairOrder().getAmount()));
                    // With a single participant the third and fourth rows are hidden and the first
                    // two rows hold that person's birth date and gender.
                    if (orderDetail.getPairOrder().getCreatePairOrders().size() == 1) {
                        binding.thirdRowLayout.setVisibility(View.GONE);
                        binding.fourthRowLayout.setVisibility(View.GONE);
                        binding.titleText.setText(R.string.speed_pair);
                        binding.subtitleText.setText(R.string.speed_pair_test);
                        binding.firstLabelText.setText(R.string.birth_date);
                        binding.secondLabelText.setText(R.string.gender);
                    } else {
                        binding.firstLabelText.setText(R.string.your_birthday);
                        binding.secondLabelText.setText(R.string.your_gender);
                        binding.thirdLabelText.setText(R.string.peer_birthday);
                        binding.fourthLabelText.setText(R.string.peer_gender);
                        binding.titleText.setText(R.string.lovers_disc);
                        binding.subtitleText.setText(R.string.lovers_disc_test);
                        // The second participant's data comes from index 1, so this branch needs
                        // at least two entries in the list.
                        binding.thirdValueText.setText(DateTimeUtil.convertDateFormat(orderDetail.getPairOrder().getCreatePairOrders().get(1).getBirth(),
                                "yyyy-MM-dd", "yyyy.MM.dd"));
                        binding.fourthValueText.setText(getString(orderDetail.getPairOrder().getCreatePairOrders().get(1).getGender() == 1 ?
                                R.string.man : R.string.woman));

                    }
                    binding.periodLayout.setVisibility(View.GONE);
                    // Index 0 is always the first participant, so the list must not be empty for
                    // either pair layout.
                    binding.firstValueText.setText(DateTimeUtil.convertDateFormat(orderDetail.getPairOrder().getCreatePairOrders().get(0).getBirth(),
                            "yyyy-MM-dd", "yyyy.MM.dd"));
                    binding.secondValueText.setText(getString(orderDetail.getPairOrder().getCreatePairOrders().get(0).getGender() == 1 ?
                            R.string.man : R.string.woman));
                    // The order number and creation time are shown with a label prefix; the time
                    // is reformatted from seconds precision to minutes.
                    getNavigationViewBind().orderIdText.setText(getString(R.string.order_number) + "  " + orderDetail.getPairOrder().getOrderId());
                    getNavigationViewBind().createTimeText.setText(getString(R.string.place_date) + "  " + DateTimeUtil.convertDateFormat(orderDetail.getPairOrder().getCreateTime(),
                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                    break;
                case 7:
                    binding.returnMessageText.setVisibility(View.GONE);
                    // The date range runs from the first entry's begin date to the last entry's
                    // finish date, with "-" turned into "."; with three entries it uses the first
                    // entry's begin and the third entry's finish.
                    if (orderDetail.getFortuneOrder().getFortuneDateDetail() != null) {
                        String beginnDate = orderDetail.getFortuneOrder().getFortuneDateDetail().get(0).getBeggingDate().replace("-", ".");
                        String touheidua = "";
                        if (orderDetail.getFortuneOrder().getFortuneDateDetail().size() == 1) {
                            touheidua = orderDetail.getFortuneOrder().getFortuneDateDetail().get(0).getFinishDate().replace("-", ".");
                        } else {
                            touheidua = orderDetail.getFortuneOrder().getFortuneDateDetail().get(orderDetail.getFortuneOrder().getFortuneDateDetail().size() - 1)
                                    .getFinishDate().replace("-", ".");
                        }
                        binding.fortuneDateText.setText(beginnDate + " - " + touheidua);
                    }
                    binding.titleText.setText(R.string.constellation_fortune);
                    binding.subtitleText.setText(R.string.fortune_subscribe_test);
                    binding.infoTitleText.setText(R.string.subscribe_time);
                    binding.firstLabelText.setText(R.string.birth_date);
                    binding.secondLabelText.setText(R.string.gender);
                    binding.thirdLabelText.setText(R.string.birthplace);
                    binding.fourthLabelText.setText(R.string.present_address);
                    getNavigationViewBind().orderIdText.setText(getString(R.string.order_number) + "  " + orderDetail.getFortuneOrder().getOrderId());
                    getNavigationViewBind().createTimeText.setText(getString(R.string.place_date) + "  " + DateTimeUtil.convertDateFormat(orderDetail.getFortuneOrder().getCreateTime(),
                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                    // The month count defaults to 1, so an unrecognised fortune type shows one
                    // month; getFortuneType must not be null, since a switch on a null String
                    // throws NullPointerException.
                    int month = 1;
                    String payType = orderDetail.getFortuneOrder().getCreateFortuneOrder().getFortuneType();
                    switch (payType) {
                        case "APP_SUBSCRIPTION30":
                            month = 1;
                            break;
                        case "APP_SUBSCRIPTION60":
                            month = 2;
                            break;
                        case "APP_SUBSCRIPTION90":
                            month = 3;
                            break;
                    }

                    // For example "APP_SUBSCRIPTION60" sets month to 2, giving the package text
                    // "升级版（2个月）".
                    binding.packageText.setText("升级版（" + month + "个月）");
                    binding.periodText.setText(orderDetail.getFortuneOrder().getCreateFortuneOrder().getStartDate().replace("-", ".") +
                            "-" + orderDetail.getFortuneOrder().getCreateFortuneOrder().getEndDate().replace("-", "."));
                    binding.firstValueText.setText(DateTimeUtil.convertDateFormat(orderDetail.getFortuneOrder().getCreateFortuneOrder().getBirth(), "yyyy-MM-dd", "yyyy.MM.dd"));
                    binding.secondValueText.setText(getString(orderDetail.getFortuneOrder().getCreateFortuneOrder().getGender() == 1 ? R.string.man : R.string.woman));
                    binding.thirdValueText.setText(orderDetail.getFortuneOrder().getCreateFortuneOrder().getBirthLocation2());
                    binding.fourthValueText.setText(orderDetail.getFortuneOrder().getCreateFortuneOrder().getLiveLocation2());
                    binding.amountText.setText(getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(orderDetail.getFortuneOrder().getAmount()));
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 hands control to resultActivity, and request 1001 (started by toPayWait)
        // reloads the order so the page shows the post-payment state.
        switch (requestCode) {
            case 1000:
                resultActivity();
                break;
            case 1001:
                loadData();
                break;
        }
    }

    @Override
    public void initListener(OrderDetailConstellationBinding binding) {
        super.initListener(binding);
        binding.openReportButton.setOnClickListener(this);
        binding.checkReportButton.setOnClickListener(this);
        // Both bottom buttons share this listener; their meaning depends on orderState, which
        // refreshStateView also uses for their texts.
        getNavigationViewBind().bottomBar.leftButton.setOnClickListener(this);
        getNavigationViewBind().bottomBar.rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rightButton:
                // In state 0 the right button reads "cancel order" and cancels; in every other
                // state it reads "contact service" and opens feedback.
                if (orderState != 0) {
                    launchActivity(OpinionFeedbackActivity.class);
                } else {
                    cancelOrder();
                }
                break;
            case R.id.leftButton:
                // The left button pays; money stays "0" and the id list stays empty for any type
                // other than 6 or 7.
                if (orderDetail == null) break;
                String money = "0";
                ArrayList<String> orderIds = new ArrayList<>();
                switch (orderDetail.getType()) {
                    case 6:
                        money = orderDetail.getPairOrder().getAmount();
                        orderIds.add(orderDetail.getPairOrder().getOrderId());
                        break;
                    case 7:
                        money = orderDetail.getFortuneOrder().getAmount();
                        orderIds.add(orderDetail.getFortuneOrder().getOrderId());
                        break;
                }
                WalletPayManager.getInstance().showPayDialogWithTypes(this, orderIds, new PayResultCallback() {
                    @Override
                    public void onPayResult(PayStatus payStatus, PayChannel payChannel, ArrayList<String> orderNoList) {
                        switch (payStatus) {
                            case FINISH:
                                // Only a finished payment triggers the horoscope query and the
                                // move to the wait screen; other statuses change nothing here.
                                new ConstellationOrderHelper().queryHoroscope(true, null);
                                // The wait screen is only opened when there is at least one order
                                // id to pass on.
                                if (orderIds.size() > 0) toPayWait(orderIds);
                                break;
                        }
                    }
                }, money, false);
                break;
            case R.id.open_report_button:
                openOrderReport(true);
                break;
            case R.id.check_report_button:
                openOrderReport(false);
                break;
        }
    }


    @Override
    public void showOrderCancel(OrderDetailEntity detailEntity) {
        // An event is posted so other parts of the program can react to the cancellation before
        // this screen redraws.
        postEvent("订单取消");
        // The cancelled state is written both locally and on the typed sub-order, matching how the
        // timer expiry keeps them in step.
        orderState = 7;
        switch (orderDetail.getType()) {
            case 6:
                orderDetail.getPairOrder().setState(7);
                break;
            case 7:
                orderDetail.getFortuneOrder().setState(7);
                break;
        }
        refreshStateView();
    }


    @Override
    public void showOrderDetails(OrderDetailEntity data) {
        // A null result switches the loading layout to its error view and leaves the previous
        // orderDetail untouched.
        if (data == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
        } else {
            orderDetail = data;
            // State and countdown come from whichever sub-order matches the type; other types
            // leave the old values in place.
            switch (orderDetail.getType()) {
                case 6:
                    orderState = orderDetail.getPairOrder().getState();
                    countdownSeconds = orderDetail.getPairOrder().getCountdown();
                    break;
                case 7:
                    orderState = orderDetail.getFortuneOrder().getState();
                    countdownSeconds = orderDetail.getFortuneOrder().getCountdown();
                    break;
            }
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        }
    }

    @Override
    protected void onDestroy() {
        // Calling onFinish directly runs the expiry handler, which sets state 8 and redraws,
        // before the reference is dropped.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void showConstellationReport(ConstellationReportEntity data) {
        launchActivity(ConstellationPairActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", data);
            }
        });
    }

    /**
     * 跳转到支付等待页
     */
    public void toPayWait(ArrayList<String> orderNolist) {
        // Started with request code 1001, so onActivityResult reloads the order when the wait
        // screen returns; the "type" extra is always 7.
        launchActivity(PayWaitActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", orderNolist);
                intent.putExtra("type", 7);
            }
        }, 1001);
    }

    @Override
    public void showConstellationFortuneReport(ConstellationFortuneReportEntity data) {
        // Passes the loaded report together with the fortune date details and the read flag that
        // openOrderReport stored beforehand.
        launchActivity(ConstellationFortuneActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", data);
                intent.putExtra("data2", orderDetail.getFortuneOrder().getFortuneDateDetail());
                intent.putExtra("read", orderDetail.getFortuneOrder().isRead());
            }
        });
    }
}
