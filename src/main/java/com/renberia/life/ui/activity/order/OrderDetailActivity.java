package com.renberia.life.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.R;
import com.renberia.life.adapter.travel.PassengerAdapter;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.OrderDetailBinding4;
import com.renberia.life.common.Const;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.presenter.OrderActionPresenter;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.OrderActionView;
import com.renberia.life.view.OrderDetailView;
import com.renberia.life.view.TravelerListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版订单详情（机票 V1）的公共部分："data" 为订单号 mOrderId，订单 mOrder，常用旅客 mTravelers；加载订单、乘客列表、
 * 按订单状态显示的操作（取消、支付、退票、改签、退款详情、价格明细、规则）、支付倒计时。具体内容由子类显示。
 */
public abstract class OrderDetailActivity extends NavigationActivity<OrderDetailBinding4>
        implements View.OnClickListener, OrderDetailView, OrderActionView, TravelerListView {

    /** 退票申请页 */
    protected static final int REQUEST_REFUND = 1000;
    /** 支付等待页 */
    protected static final int REQUEST_PAY = 1001;

    /** 订单 */
    protected OrderDetailEntity mOrder;
    /** 常用旅客（价格明细按旅客类型计算） */
    protected TravelerListEntity mTravelers;
    /** 订单号 */
    protected String mOrderId;
    /** 订单状态，含义见 Const.DataArray.OrderState */
    protected int mState = -1;
    /** 应付金额 */
    protected String mAmount;
    /** 支付剩余秒数 */
    protected long mCountdown;
    protected PassengerAdapter mPassengerAdapter;

    private LinearLayout actionBar;
    private TextView stateText;
    private CountDownTimer countDownTimer;

    /**
     * @return 订单类型：1 机票（支付等待页的 "type"）
     */
    public abstract int getType();

    @Override
    public void init() {
        setTitle("订单详情");
        mOrderId = getIntent().getStringExtra("data");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void initView(OrderDetailBinding4 binding) {
        mPassengerAdapter = new PassengerAdapter(this);
        // 乘客列表放在内容下方
        RecyclerView passengerList = new RecyclerView(this);
        passengerList.setLayoutManager(new LinearLayoutManager(this));
        passengerList.setAdapter(mPassengerAdapter);
        ((ViewGroup) getViewBind().getRoot()).addView(passengerList, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 底部状态与操作栏，放在页面根布局的最下方
        actionBar = new LinearLayout(this);
        actionBar.setOrientation(LinearLayout.HORIZONTAL);
        actionBar.setGravity(Gravity.CENTER_VERTICAL);
        actionBar.setBackgroundColor(Color.WHITE);
        int padding = DisplayUtils.dpToPx(10.0);
        actionBar.setPadding(padding, padding, padding, padding);
        actionBar.setVisibility(View.GONE);
        ((ViewGroup) getViewBind().getRoot()).addView(actionBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void displayView(OrderDetailBinding4 binding) {
        // 订单内容由子类显示，之后调用 setState 刷新状态与操作
    }

    @Override
    public void initData() {
        loadData();
    }

    public void loadData() {
        new OrderDetailPresenter(this).load(ApiRequestBuilder.buildItemIdParams(mOrderId));
    }

    @Override
    public void showOrderDetails(OrderDetailEntity entity) {
        if (entity == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        mOrder = entity;
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    public void setOrderState(int state) {
        mState = state;
    }

    /**
     * 按 mState 刷新状态文字和底部操作；待支付时按 mCountdown 倒计时，到时订单关闭
     */
    public void setState() {
        if (actionBar == null) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        actionBar.removeAllViews();
        actionBar.setVisibility(View.VISIBLE);
        stateText = new TextView(this);
        stateText.setTextColor(Color.parseColor("#FF9100"));
        stateText.setText(getStateName());
        actionBar.addView(stateText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addAction("价格明细", v -> showOrderPriceDetail());
        addAction("退改说明", v -> showRule(1));
        switch (mState) {
            case 0:
                addAction("取消订单", v -> cancelOrder());
                addAction("去支付", v -> createPayData());
                startCountdown();
                break;
            case 1:
                addAction("退票", v -> refundOrder());
                break;
            case 2:
            case 3:
                addAction("改签", v -> showTicketChangingDialog());
                addAction("退票", v -> refundOrder());
                break;
            case 5:
            case 6:
                addAction("退款详情", v -> refundDetail());
                break;
            default:
                break;
        }
    }

    private String getStateName() {
        return mState >= 0 && mState < Const.DataArray.OrderState.length ? Const.DataArray.OrderState[mState] : "";
    }

    private void addAction(String text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.parseColor("#333333"));
        int padding = DisplayUtils.dpToPx(8.0);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        actionBar.addView(button);
    }

    private void startCountdown() {
        if (mCountdown <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(mCountdown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountdown = millisUntilFinished / 1000;
                if (stateText != null) {
                    stateText.setText(getStateName() + " " + DateTimeUtil.formatMillis(millisUntilFinished, "mm:ss"));
                }
            }

            @Override
            public void onFinish() {
                mCountdown = 0;
                // 超时未支付，订单关闭
                setOrderState(7);
                setState();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 确认后取消订单，结果在 showOrderCancel
     */
    public void cancelOrder() {
        PopDialog.create(this).setContent("确定取消该订单吗？").setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean isPositive) {
                if (isPositive) {
                    new OrderActionPresenter(OrderDetailActivity.this).cancelOrder(ApiRequestBuilder.buildIdWithIndexParams(mOrderId, getType()));
                }
            }
        });
    }

    /** 去支付；子类收集订单号后调用 toPay */
    public void createPayData() {
    }

    /** 退票；子类按状态打开退票申请 */
    public void refundOrder() {
    }

    /** 退款详情；子类打开详情页 */
    public void refundDetail() {
    }

    /** 改签说明；子类显示 */
    public void showTicketChangingDialog() {
    }

    /** 规则说明；子类显示 */
    public void showRule(int type) {
    }

    /** 价格明细；子类有明细时自行显示 */
    public void showOrderPriceDetail() {
    }

    /**
     * 钱包支付，支付完成后到支付等待页
     */
    public void toPay(final List<String> orderIds) {
        final ArrayList<String> ids = new ArrayList<>(orderIds);
        WalletPayManager.getInstance().showPayDialogWithTypes(this, ids, new PayResultCallback() {
            @Override
            public void onPayResult(PayStatus status, PayChannel channel, ArrayList<String> paidIds) {
                if (status == PayStatus.FINISH) {
                    launchActivity(PayWaitActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra("data", ids);
                            intent.putExtra("type", getType());
                        }
                    }, REQUEST_PAY);
                }
            }
        }, mAmount, false);
    }

    /**
     * @return 两个 "yyyy-MM-dd HH:mm" 时间相差的分钟数
     */
    public long getDiffTimestamp(String start, String end) {
        long startTime = DateTimeUtil.parseDateWithFormat(start, "yyyy-MM-dd HH:mm");
        long endTime = DateTimeUtil.parseDateWithFormat(end, "yyyy-MM-dd HH:mm");
        return (endTime - startTime) / 60000;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 退票申请或支付之后重新加载订单
        if (requestCode == REQUEST_REFUND || requestCode == REQUEST_PAY) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showTravelerListData(TravelerListEntity response) {
        hideLoadingDialog();
        mTravelers = response;
    }

    @Override
    public void showOrderCancel(OrderDetailEntity response) {
        hideLoadingDialog();
        loadData();
    }

    @Override
    public void showOrderRefund(OrderDetailEntity response) {
        loadData();
    }

    @Override
    public void showOrderDelete(OrderDetailEntity response) {
        finish();
    }

    @Override
    public void showOrderGetRefund(List<RefundReasonEntity> response) {
    }
}
