/*
 * Shows one tab's list of orders. Each subclass returns a fixed tab type; initView turns that type
 * into an order state on the shared request and starts an OrderListPresenter. The presenter
 * delivers results back through showOrderEntities. setOrderRequest must be called before initView,
 * because without a request initView returns before the adapter is created. updateRequest and
 * onActivityResult reload with the stored request, and autoLoadData compares the tab type with the
 * tab chosen through setTabType.
 */
package com.renberia.life.ui.fragment.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.adapter.travel.OrderListAdapter;
import com.renberia.life.binding.OrderListBinding2;
import com.renberia.life.entity.OrderEntity;
import com.renberia.life.entity.OrderRequestEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.OrderListPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.OrderListV2View;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<OrderListBinding2> implements OrderListV2View {
    /**
     * Created in initView. showOrderEntities reads it, so results must arrive after initView has
     * built it.
     */
    private OrderListAdapter adapter;
    /**
     * Tab index set by setTabType; it defaults to 0. autoLoadData compares it with getTabType.
     */
    private int currentTab;

    /**
     * Returns this, so the call can be chained with setTabType.
     */
    public OrderListFragment setOrderRequest(OrderRequestEntity orderRequest) {
        this.orderRequest = orderRequest;
        return this;
    }

    private OrderRequestEntity orderRequest;

    @Override
    public int initLayout() {
        return R.layout.order_list;
    }

    /**
     * Applies one batch from the presenter. A null list with a null message shows the error state,
     * while a null list with a message is treated as empty. When isLoadMore is true the batch is
     * appended; otherwise it replaces the adapter's data.
     */
    @Override
    public void showOrderEntities(List<OrderEntity> orders, boolean isLoadMore, String msg) {
        LoadingLayout loadingLayout = getLoadingLayout();
        if (orders == null && msg == null) {
            loadingLayout.refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        if (orders == null) {
            orders = new ArrayList<>();
        }
        LogUtil.i(GsonUtils.toJson(orders));
        // The loading layout switches to the list only while the adapter is still empty, that is,
        // when the first batch is delivered.
        if (adapter.getData().size() == 0) {
            loadingLayout.refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        }
        // a full page of 10 orders means more may follow
        if (orders.size() >= 10) {
            getViewBinding().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.tip_no_more));
        } else {
            getViewBinding().refreshLayout.setLoadMoreText("抱歉,没有更多订单了");
        }
        // Example: a batch of 7 orders disables load more and sets the no-more-orders text. A
        // batch of 10 keeps load more enabled.
        getViewBinding().refreshLayout.setEnableLoadmore(orders.size() >= 10);
        // The message is handed to the adapter before the data, for both append and replace.
        adapter.setMessage(msg);
        if (isLoadMore) {
            adapter.addMoreData(orders);
        } else {
            adapter.setData(orders);
        }
    }

    @Override
    public void initListener(OrderListBinding2 binding) {
        super.initListener(binding);
    }

    @Override
    public void init() {
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void displayView(OrderListBinding2 binding) {
    }

    /**
     * Builds the list and starts the first load. If no request was set, it returns after computing
     * the state and leaves the adapter null.
     */
    @Override
    public void initView(OrderListBinding2 binding) {
        // maps the tab to the order state sent with the request
        int orderState;
        // Example: CancelOrderListFragment returns 5, so state 200 is sent. Tab 2 and any unknown
        // tab both send 100.
        switch (getTabType()){
            case 0:
                orderState = 0;
                break;
            case 1:
                orderState = 1;
                break;
            case 2:
                orderState = 100;
                break;
            case 3:
                orderState = 2;
                break;
            case 4:
                orderState = 3;
                break;
            case 5:
                orderState = 200;
                break;
            default:
                orderState = 100;
                break;
        }
        if(orderRequest == null){
            return;
        }
        orderRequest.setState(orderState);
        OrderListPresenter orderListPresenter = new OrderListPresenter(this);
        orderListPresenter.setRefreshLayout(binding.refreshLayout).load(ApiRequestBuilder.buildOrderRequestParams(orderRequest));
        binding.recyclerView.setBackgroundResource(com.android.baselibrary.R.color.colorF7F7F7);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderListAdapter(getContext(),this);
        // Uses the full-screen empty holder when there are no orders. The recycler is given the
        // adapter's header and footer wrapper, not the adapter itself.
        adapter.setEmptyLayout(R.layout.rcv_full_empty_holder);
        binding.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        binding.refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.tip_no_more));
    }

    public int getTabType() {
        return 0;
    }

    public OrderListFragment setTabType(int currentTab) {
        this.currentTab = currentTab;
        return this;
    }

    /**
     * Copies only the order type from the given request into the stored one and recomputes the
     * state with the same mapping as initView. It then reloads through a new presenter once the
     * view binding exists. It does nothing before setOrderRequest.
     */
    public void updateRequest(OrderRequestEntity orderRequest){
        if(this.orderRequest == null){
            return;
        }
        this.orderRequest.setOrderType(orderRequest.getOrderType());
        int orderState;
        switch (getTabType()){
            case 0:
                orderState = 0;
                break;
            case 1:
                orderState = 1;
                break;
            case 2:
                orderState = 100;
                break;
            case 3:
                orderState = 2;
                break;
            case 4:
                orderState = 3;
                break;
            case 5:
                orderState = 200;
                break;
            default:
                orderState = 100;
                break;
        }
        this.orderRequest.setState(orderState);
        if(getViewBinding() != null) {
            OrderListPresenter orderListPresenter = new OrderListPresenter(this);
            orderListPresenter.setRefreshLayout(getViewBinding().refreshLayout).load(ApiRequestBuilder.buildOrderRequestParams(this.orderRequest));
        }
    }


    /**
     * True only for the fragment whose tab type equals currentTab. For example, a
     * ProcessingFragment given setTabType(2) loads itself, and any other tab number leaves it
     * waiting.
     */
    @Override
    public boolean autoLoadData() {
        return getTabType() == currentTab;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the stored request back into updateRequest, so the order type copy changes
        // nothing. Only the state is reapplied and the list refetched, and this is skipped when
        // the view binding is gone.
        if (getViewBinding() == null) {
            return;
        }
        updateRequest(orderRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
