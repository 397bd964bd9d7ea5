/*
 * Shows the details of one audio order. init reads the order id from the "data" intent extra, and
 * initData asks an OrderDetailPresenter to load the order by that id. The presenter calls back
 * showOrderDetails, which stores the result and switches the loading layout to DISPLAY, or to
 * ERROR when the result is null. displayView fills the binding from the stored music order, and
 * onClick also reads that stored order.
 */
package com.renberia.life.ui.activity.order;

import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.CardScrollBase;
import com.renberia.life.entity.OrderAudioEntity;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.OrderDetailPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.OrderDetailView;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailAudioActivity extends NavigationActivity<CardScrollBase> implements OrderDetailView, View.OnClickListener {

    /**
     * Comes from the intent in init; used both for the load request and as the displayed order
     * number.
     */
    private String orderId;
    public String mAmount;
    /**
     * Stays 1 until displayView copies the order's state; 1 matches no case in the state switch.
     */
    public int mState = 1;
    OrderDetailEntity orderDetail;

    @Override
    public int initLayout() {
        return R.layout.activity_order_detail_audio;
    }

    @Override
    public void initView(CardScrollBase view) {
    }

    @Override
    public void init() {
        setTitle(R.string.order_detail);
        // initData builds its request from orderId, so this must run first or the request carries
        // null.
        orderId = getIntent().getStringExtra("data");
    }

    @Override
    public void initData() {
        // Passing this activity as the view is what routes the loaded result back into
        // showOrderDetails.
        new OrderDetailPresenter(this).load(ApiRequestBuilder.buildItemIdParams(orderId));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBtnBuy) {
            // The message text joins a fixed prefix with the work name; type 20 is the event's
            // kind for receivers.
            EventBus.getDefault().post(new EventBusEntity("我想听" + orderDetail.getMusicOrder().getWorkName()).setType(20));
        }
    }

    @Override
    public void showOrderDetails(OrderDetailEntity orderDetails) {
        // A null result leaves orderDetail as it was, so displayView still finds nothing to draw.
        if (orderDetails == null) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        LogUtil.i(GsonUtils.toJson(orderDetails));
        orderDetail = orderDetails;
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    public void displayView(CardScrollBase navigationViewBind) {
        // Skips drawing until showOrderDetails has stored an order.
        if (orderDetail == null) {
            return;
        }
        OrderAudioEntity entity = orderDetail.getMusicOrder();
        mAmount = entity.getAmount();
        mState = entity.getState();
        navigationViewBind.h.setText(DisplayUtils.getString2(R.string.audio) + " - " + entity.getWorkName());
        navigationViewBind.f.setText(DisplayUtils.getString2(R.string.money_sign) + entity.getAmount());
        navigationViewBind.n.setText(DisplayUtils.getString2(R.string.money_sign) + entity.getOriginalFee());
        getNavigationViewBind().j.setText(getString(R.string.order_number) + "  " + orderId);
        // Converts the server create time, for example from "…T14:05:30" to "… 14:05", dropping
        // the seconds and the T separator.
        getNavigationViewBind().m.setText(
                getString(R.string.place_date) + "  " + DateTimeUtil.convertDateFormat(orderDetail.getMusicOrder().getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm")
        );
        // Order type 1 shows the all-sections text; any other type shows the entity's episode
        // list.
        String chapters = entity.getOrderType() != 1 ? entity.getShowEpisodes() : DisplayUtils.getString2(R.string.all_section);
        navigationViewBind.g.setText(chapters);
        // The order state decides the status text and which actions are shown
        switch (mState) {
            case 6:
                getNavigationViewBind().k.setText(R.string.refund_moneyed);
                getNavigationViewBind().l.setText(R.string.service_error_been_refund);
                getNavigationViewBind().l.setVisibility(View.VISIBLE);
                break;
            case 8:
                getNavigationViewBind().k.setText(R.string.deal_close);
                getNavigationViewBind().l.setText(R.string.no_pay_deal_close);
                getNavigationViewBind().l.setVisibility(View.VISIBLE);
                break;
            case 3:
                getNavigationViewBind().k.setText(R.string.now_complite);
                getNavigationViewBind().b.setVisibility(View.VISIBLE);
                getNavigationViewBind().e.setVisibility(View.VISIBLE);
                break;
            case 13:
                getNavigationViewBind().k.setText(R.string.deal_failed_refunding);
                getNavigationViewBind().l.setText(R.string.service_error_soon_refund);
                getNavigationViewBind().l.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initListener(CardScrollBase binding) {
        // Keeps the base class listeners, then registers this activity for clicks.
        super.initListener(binding);
        getNavigationViewBind().e.setOnClickListener(this);
    }
}
