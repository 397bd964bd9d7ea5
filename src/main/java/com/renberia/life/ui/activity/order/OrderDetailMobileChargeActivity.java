/*
 * Shows the details of a phone top-up order. The order id comes from the launching intent and
 * drives two independent requests: one for the order detail and one for whether a check activity
 * is pending. When the presenters call back, the order fields, a state-specific status and tip,
 * and the invite view's visibility are filled in. Click handling starts payment, opens the invite
 * web page or opens feedback.
 */
package com.renberia.life.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.binding.OrderDetailBinding;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.CheckActivityPresenter;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.view.CheckActivityView;
import com.renberia.life.view.OrderDetailView;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;

/**
 * 手机充值订单详情
 */
@SuppressLint("Registered")
public class OrderDetailMobileChargeActivity extends NavigationActivity<OrderDetailBinding> implements OrderDetailView, View.OnClickListener, CheckActivityView {

    /**
     * Taken from the "data" intent extra in init and sent with both requests and the invite URL.
     */
    private String orderId;

    /**
     * Holds the order from the last successful showOrderDetails; the pay click reads it.
     */
    private OrderDetailEntity orderDetail;

    /**
     * Set from the phone charge order's state each time details load.
     */
    private int state;

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_charge_mobile;
    }

    @Override
    public void initListener(OrderDetailBinding mVBindView) {
        super.initListener(mVBindView);

        mVBindView.bottomBar.payButton.setOnClickListener(this);
        mVBindView.bottomBar.serviceButton.setOnClickListener(this);
        mVBindView.inviteView.setOnClickListener(this);

    }

    @Override
    public void initView(OrderDetailBinding mVBindView) {
    }

    @Override
    public void init() {
        // If the extra is absent this is null, and that null is passed on to both request
        // builders.
        orderId = getIntent().getStringExtra("data");

        setTitle(R.string.order_detail);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void displayView(OrderDetailBinding mVBindView) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButton://马上支付
                // Rebuilds a mobile order request from the loaded phone charge order and pays its
                // created amount, so details must have loaded first.
                new MsgPhoneChargeExpand()
                        .pay(this, new BuyOrderEntity.MobileOrderRequest(orderDetail.getPhoneChargeOrder()), orderDetail.getPhoneChargeOrder().getCreateOrder().getAmount());
                break;
            case R.id.view_485://邀请好友
                launchActivity(WebNotitleActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // Appends the order id and the current access token to the share URL as
                        // query parameters.
                        intent.putExtra("url", UrlConst.SHARE_BARGAIN_URL + "?orderId=" + orderId + "&token=" + User.getAccessToken());
                    }
                });
                break;
            case R.id.rightButton://投诉建议
                launchActivity(OpinionFeedbackActivity.class);
                break;

        }
    }

    /**
     * 是否有活动未核销
     */
    @Override
    public void showHasCheckActivity(int hasCheckActivity) {
        // Only 0 hides the invite entry; any other value, negative included, shows it.
        if (hasCheckActivity == 0) {
            getNavigationViewBind().inviteView.setVisibility(View.GONE);
        } else {
            getNavigationViewBind().inviteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The two requests run independently, so their callbacks may arrive in either order.
        // showHasCheckActivity touches only the invite view, so the order does not matter.
        new OrderDetailPresenter(this).load(ApiRequestBuilder.buildItemIdParams(orderId));
        new CheckActivityPresenter(this).load(ApiRequestBuilder.buildOrderIdParams(orderId));
    }

    /**
     * 订单详情
     */
    @Override
    public void showOrderDetails(OrderDetailEntity detailEntity) {
        // A null result switches the loading layout to its error state and leaves orderDetail and
        // state unchanged.
        if (detailEntity == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }

        orderDetail = detailEntity;

        state = detailEntity.getPhoneChargeOrder().getState();

        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);

        // Money fields are shown as the currency-sign string followed by the raw value.
        getNavigationViewBind().denominationText.setText(getString(R.string.money_sign) + detailEntity.getPhoneChargeOrder().getCreateOrder().getDenomination());
        getNavigationViewBind().phoneNumberText.setText(detailEntity.getPhoneChargeOrder().getCreateOrder().getPhoneNumber());
        getNavigationViewBind().amountText.setText(getString(R.string.money_sign) + detailEntity.getPhoneChargeOrder().getCreateOrder().getAmount());
        getNavigationViewBind().orderIdText.setText(getString(R.string.order_number) + "  " + detailEntity.getPhoneChargeOrder().getOrderId());
        // Reformats the create time from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm", dropping the
        // seconds.
        getNavigationViewBind().createTimeText.setText(getString(R.string.place_date) + "  " + DateTimeUtil.convertDateFormat(detailEntity.getPhoneChargeOrder().getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

        // 订单状态显示
        showStatus(detailEntity);
    }

    /**
     * 订单状态显示
     */
    private void showStatus(OrderDetailEntity detailEntity) {

        // Resets the shared bottom bar to defaults first, so each call starts from the same base
        // before the state switch.
        getNavigationViewBind().bottomBar.extraView.setVisibility(View.GONE);

        getNavigationViewBind().bottomBar.payButton.setText(getString(R.string.again_charge));
        getNavigationViewBind().bottomBar.serviceButton.setText(getString(R.string.contact_service));
        // Indexes the state-name array directly with the state number. States 1, 3 and 5 then
        // overwrite this text, while 6, 8 and any other value keep it.
        getNavigationViewBind().stateText.setText(Const.DataArray.OrderState[detailEntity.getPhoneChargeOrder().getState()]);

        // Only the states listed change the tip text. For any other state the tip keeps whatever
        // it held before.
        switch (detailEntity.getPhoneChargeOrder().getState()) {
            case 1:
                getNavigationViewBind().stateText.setText(getString(R.string.charge_ing));
                getNavigationViewBind().bottomBar.tipText.setText(getString(R.string.charge_ing_please_wait));
                break;
            case 3:
                getNavigationViewBind().stateText.setText(getString(R.string.now_complite));
                getNavigationViewBind().bottomBar.tipText.setText(getString(R.string.charge_succeed_look_sms));

                break;
            case 5:
                getNavigationViewBind().stateText.setText(getString(R.string.charge_failed) + " " + getString(R.string.refunding));
                getNavigationViewBind().bottomBar.tipText.setText(getString(R.string.operator_data_error_refunding));
                break;
            case 8:
                // State 8 hides both bottom buttons; the default labels set above are then not
                // visible.
                getNavigationViewBind().bottomBar.buttonLayout.setVisibility(View.GONE);
                break;
            case 6:
                // State 6 keeps the array's state name and only changes the tip.
                getNavigationViewBind().bottomBar.tipText.setText(getString(R.string.money_back_to_your_account));
                break;
        }

    }

}
