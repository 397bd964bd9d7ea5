package com.renberia.life.ui.activity.movie;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.R;
import com.renberia.life.binding.CinemaDetailBinding;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.common.Const;
import com.renberia.life.entity.OrderCinemaEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.OrderDetailView;

import java.util.ArrayList;

/**
 * 类描述：电影订单详情。"data" 为订单号（选座下单、支付等待页、订单列表、全部事项传入），
 * 按订单号经 OrderDetailPresenter（GetOrder）取详情。
 */
public class OrderDetailCinemaActivity extends NavigationActivity<CinemaDetailBinding> implements OrderDetailView {

    private String orderId;

    private TextView orderText;

    private Button payButton;

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void init() {
        orderId = getIntent().getStringExtra("data");
        setTitle("电影订单");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_cinema_detail;
    }

    @Override
    public void initView(CinemaDetailBinding binding) {
        // activity_cinema_detail 只有一个空的根布局，内容在这里生成
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = DisplayUtils.dp2px(15);
        orderText = new TextView(this);
        orderText.setPadding(padding, padding, padding, padding);
        root.addView(orderText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        payButton = new Button(this);
        payButton.setText("马上支付");
        payButton.setVisibility(View.GONE);
        root.addView(payButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button serviceButton = new Button(this);
        serviceButton.setText("投诉建议");
        serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(OpinionFeedbackActivity.class);
            }
        });
        root.addView(serviceButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void displayView(CinemaDetailBinding binding) {
    }

    @Override
    public void initData() {
        new OrderDetailPresenter(this).load(ApiRequestBuilder.buildItemIdParams(orderId));
    }

    @Override
    public void showOrderDetails(OrderDetailEntity response) {
        if (response == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        final OrderCinemaEntity order = response.getMovieOrder();
        OrderCinemaEntity.MovieOrderReturnBean film = order.getMovieOrderReturn();
        orderText.setText("订单号  " + (orderId == null ? "" : orderId) + "\n" + Const.DataArray.OrderState[order.getState()]
                + "\n\n" + film.getMovieName() + "\n" + film.getCinemaName() + "  " + order.getMovieScreen() + "\n" + order.getCinemaAddress()
                + "\n" + film.getTime() + "  " + order.getMovieLanguage() + "\n" + film.getSeatInfo() + "  共" + order.getTicketNumber() + "张"
                + "\n合计￥" + film.getTotalPrice());
        payButton.setVisibility(order.getState() == 0 ? View.VISIBLE : View.GONE);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList<String> orderIds = new ArrayList<>();
                orderIds.add(order.getOrderId());
                WalletPayManager.getInstance().showPayDialogWithTypes(OrderDetailCinemaActivity.this, orderIds, new PayResultCallback() {
                    @Override
                    public void onPayResult(PayStatus payStatus, PayChannel payChannel, ArrayList<String> orderNoList) {
                        if (payStatus == PayStatus.FINISH) {
                            launchActivity(PayWaitActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("data", orderIds);
                                    intent.putExtra("type", 8);
                                }
                            });
                            finish();
                        }
                    }
                }, film.getTotalPrice(), false);
            }
        });
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }
}
