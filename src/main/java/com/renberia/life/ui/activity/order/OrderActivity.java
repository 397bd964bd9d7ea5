/*
 * Lists the user's orders across six tabs, each a fragment in a ViewPager, and lets the user
 * narrow them by order type through a drop-down filter popup. init reads the starting tab from the
 * "position" extra and asks OrderLabelPresenter for type labels, which showOrderList turns into
 * the groups of orderStates. Opening the popup builds a fresh OrderStateAdapter over those groups.
 * Committing runs refreshOrderFilter, which writes the chosen types into the single requestEntity
 * shared by all six fragments, pushes it to each one and updates the summary text. Page scrolling
 * tracks currentPosition, and when scrolling settles the fragment at that index is asked to load
 * lazily.
 */
package com.renberia.life.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.renberia.life.R;
import com.renberia.life.adapter.FragmentSwitcherAdapter;
import com.renberia.life.adapter.OrderStateAdapter;
import com.renberia.life.binding.BaseTabPagerBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.User;
import com.renberia.life.entity.OrderLabelEntity;
import com.renberia.life.entity.OrderRequestEntity;
import com.renberia.life.entity.OrderStateBean;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.presenter.OrderLabelPresenter;
import com.renberia.life.ui.fragment.order.AllOrderListFragment;
import com.renberia.life.ui.fragment.order.CancelOrderListFragment;
import com.renberia.life.ui.fragment.order.NoTravelOrderListFragment;
import com.renberia.life.ui.fragment.order.OrderListFragment;
import com.renberia.life.ui.fragment.order.ProcessingFragment;
import com.renberia.life.ui.fragment.order.TravelOrderListFragment;
import com.renberia.life.ui.fragment.order.UnpaidOrderListFragment;
import com.renberia.life.ui.view.popup.CommonPopupWindow;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.OrderListView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有订单
 */
public class OrderActivity extends NavigationActivity<BaseTabPagerBinding> implements OrderListView {


    /**
     * Fragments keyed by tab index 0 to 5, in the same order as the titles built in displayView;
     * the scroll listener looks them up by currentPosition.
     */
    SparseArrayCompat<BaseFragment> fragments = new SparseArrayCompat<>();
    /**
     * Seeded from the "position" intent extra in init, then overwritten with the position reported
     * on every page scroll.
     */
    private int currentPosition = 0;
    private OrderStateAdapter orderFilterAdapter;
    /**
     * Filter groups built in showOrderList, one per label entity, each starting with an "all"
     * child; every new popup adapter receives this list.
     */
    private List<OrderStateBean> orderStates = new ArrayList<>();
    /**
     * Non-null only while a popup exists: the dismiss listener resets it to null, so the next tap
     * builds a new popup and adapter.
     */
    private CommonPopupWindow filterPopup;
    /**
     * One request object shared by every fragment; refreshOrderFilter mutates its order type and
     * passes the same instance to each fragment.
     */
    private OrderRequestEntity requestEntity = new OrderRequestEntity();
    private AllOrderListFragment allOrderFragment = new AllOrderListFragment();
    private UnpaidOrderListFragment unpaidOrderFragment = new UnpaidOrderListFragment();
    private ProcessingFragment processingFragment = new ProcessingFragment();
    private NoTravelOrderListFragment noTravelOrderFragment = new NoTravelOrderListFragment();
    private TravelOrderListFragment travelOrderFragment = new TravelOrderListFragment();
    private CancelOrderListFragment cancelOrderFragment = new CancelOrderListFragment();
    /**
     * Children selected at the last commit, "all" entries included; used to restore the selection
     * in a rebuilt popup and to compose the summary label.
     */
    private List<OrderStateBean.ChileBean> selectedChildren = new ArrayList<>();

    @Override
    public void displayView(BaseTabPagerBinding viewbinding) {

        // Every fragment gets the same tab type, the value currentPosition holds at this point,
        // and the same requestEntity instance.
        fragments.put(0, allOrderFragment.setTabType(currentPosition).setOrderRequest(requestEntity));
        fragments.put(1, unpaidOrderFragment.setTabType(currentPosition).setOrderRequest(requestEntity));
        fragments.put(2, processingFragment.setTabType(currentPosition).setOrderRequest(requestEntity));
        fragments.put(3, noTravelOrderFragment.setTabType(currentPosition).setOrderRequest(requestEntity));
        fragments.put(4, travelOrderFragment.setTabType(currentPosition).setOrderRequest(requestEntity));
        fragments.put(5, cancelOrderFragment.setTabType(currentPosition).setOrderRequest(requestEntity));
        // Titles are matched to fragments by position, so reordering one list without the other
        // puts the wrong title on a tab.
        String[] mTitles = new String[]{getString(R.string.titleAll), getString(R.string.titleUnpaid), getString(R.string.orderStatusProcessing), getString(R.string.titleTravelNo), getString(R.string.titleTravel), getString(R.string.orderStatusCancel)};
        FragmentSwitcherAdapter adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, mTitles);
        getNavigationViewBind().view1.setAdapter(adapter);
        getNavigationViewBind().c.setupWithViewPager(getNavigationViewBind().view1);//将tablayout和viewpager绑定生效
        // Opens on the tab index from the intent, which is 0 when the caller gave no "position"
        // extra.
        getNavigationViewBind().view1.setCurrentItem(currentPosition);
    }

    @Override
    public void init() {
        setTitle(R.string.titleMyOrders);
        getNavigationBar().setHideLine(true);
        currentPosition = getIntent().getIntExtra("position", 0);
        // Sends no parameters; the labels reach this screen through the OrderListView callback
        // showOrderList, which fills orderStates for the filter popup.
        new OrderLabelPresenter(this).load(null);
        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.FINISH_TAXIS_ORDER);
    }


    @Override
    public void initData() {
        // Request code 12 is the one onActivityResult checks to decide between calling
        // displayView() and finishing after a login attempt.
        if (!CommentMethod.checkLogin(this, 12, true)) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This and the lifecycle overrides below only defer to super and log the event.
        LogUtil.i("Order Activity onCreate");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.i("Order Activity onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.i("Order Activity onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("Order Activity onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.i("Order Activity onPause");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("Order Activity onDestroy");
    }

    @Override
    public void showOrderList(List<OrderLabelEntity> orderLabelEntities) {
        // A null or empty list leaves orderStates unchanged; each call appends groups to what is
        // already there.
        if (orderLabelEntities != null && orderLabelEntities.size() > 0) {
            int size = orderLabelEntities.size();
            for (int i = 0; i < size; i++) {
                OrderStateBean orderStateBean = new OrderStateBean();
                orderStateBean.setName(orderLabelEntities.get(i).getServiceTypeName());
                orderStateBean.setServiceType(orderLabelEntities.get(i).getServiceType());
                List<OrderStateBean.ChileBean> chileBeans = new ArrayList<>();
                // 每组第一个为“全部”选项
                OrderStateBean.ChileBean chileBeanFirst = new OrderStateBean.ChileBean();
                chileBeanFirst.setAll(true);
                chileBeanFirst.setSelected(false);
                chileBeanFirst.setName("全部");
                // The "all" child's type string includes the group index, for example 全部0 and 全部1,
                // so it differs between groups; refreshOrderFilter leaves it out of the request
                // through its isAll check.
                chileBeanFirst.setOrderType("全部" + i);
                chileBeans.add(chileBeanFirst);
                for (int j = 0; j < orderLabelEntities.get(i).getOrderTypes().size(); j++) {
                    OrderStateBean.ChileBean chileBean = new OrderStateBean.ChileBean();
                    chileBean.setAll(false);
                    chileBean.setSelected(false);
                    // The numeric order type is stored as text, so type 7 becomes "7", ready to be
                    // joined into the request filter.
                    chileBean.setOrderType(String.valueOf(orderLabelEntities.get(i).getOrderTypes().get(j).getOrderType()));
                    chileBean.setName(orderLabelEntities.get(i).getOrderTypes().get(j).getOrderTypeName());
                    chileBeans.add(chileBean);
                }
                orderStateBean.setChileBean(chileBeans);
                orderStates.add(orderStateBean);
            }
        }
    }

    @Override
    public void initListener(BaseTabPagerBinding viewbinding) {
        super.initListener(viewbinding);
        viewbinding.view1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports here the page whose left edge is showing, so when scrolling
                // stops this is the settled page.
                currentPosition = position;

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滑动停止后加载当前页数据
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // currentPosition is a page index of the six-page adapter, so it always
                    // matches one of the keys 0 to 5 in fragments.
                    fragments.get(currentPosition).lazyData();
                }
            }
        });

        viewbinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow turns up while the popup is open; the dismiss listener turns it back
                // down.
                getNavigationViewBind().a.setImageResource(R.mipmap.common_arrow_up);
                showFilterPopup(viewbinding.b);

                LogUtil.i("mTargetPosition    全部订单" + currentPosition);
            }
        });
    }

    @Override
    public void initView(BaseTabPagerBinding viewbinding) {
        // Starts with no type filter on the shared request.
        requestEntity.setOrderType(null);
    }

    /**
     * Reads the selection from orderFilterAdapter, so it depends on a popup having been built at
     * least once.
     */
    private void refreshOrderFilter() {
        if (requestEntity == null)
            requestEntity = new OrderRequestEntity();
        selectedChildren.clear();
        // Collects order types joined by commas, with a trailing comma: selecting types 3 and 5
        // gives "3,5,". "All" entries and empty types are left out, but every selected child,
        // "all" included, goes into selectedChildren.
        String select = "";
        List<OrderStateBean> orderStateBeans = orderFilterAdapter.getOrderStates();
        for (int i = 0; i < orderStateBeans.size(); i++) {
            for (int j = 0; j < orderStateBeans.get(i).getChileBean().size(); j++) {
                if (orderStateBeans.get(i).getChileBean().get(j).isSelected()) {
                    if (!TextUtils.isEmpty(orderStateBeans.get(i).getChileBean().get(j).getOrderType()) && !orderStateBeans.get(i).getChileBean().get(j).isAll()) {
                        select = select + orderStateBeans.get(i).getChileBean().get(j).getOrderType() + ",";
                    }
                    selectedChildren.add(orderStateBeans.get(i).getChileBean().get(j));
                }
            }
        }
        // When nothing was selected, or only "all" entries were, the request gets null and carries
        // no type filter.
        requestEntity.setOrderType(TextUtils.isEmpty(select) ? null : select);
        // Each fragment receives the same mutated requestEntity, so all tabs share one filter.
        if (null != allOrderFragment) {
            allOrderFragment.updateRequest(requestEntity);
        }
        if (null != unpaidOrderFragment) {
            unpaidOrderFragment.updateRequest(requestEntity);
        }
        if (null != processingFragment) {
            processingFragment.updateRequest(requestEntity);
        }
        if (null != noTravelOrderFragment) {
            noTravelOrderFragment.updateRequest(requestEntity);
        }
        if (null != travelOrderFragment) {
            travelOrderFragment.updateRequest(requestEntity);
        }
        if (null != cancelOrderFragment) {
            cancelOrderFragment.updateRequest(requestEntity);

        }

        // Builds the summary label from the names of selected children that are not "all" entries,
        // so selecting A, B and C gives "A,B,C".
        String name = "";
        if (selectedChildren.size() > 0) {
            for (int i = 0; i < selectedChildren.size(); i++) {
                if (!selectedChildren.get(i).isAll()) {
                    if (i == selectedChildren.size() - 1)
                        name = name + selectedChildren.get(i).getName();
                    else
                        name = name + selectedChildren.get(i).getName() + ",";
                }
            }
            // Labels of up to six characters show in full; longer ones are cut to their first six
            // characters plus "...", so "AB,CD,EF" shows as "AB,CD,...".
            if (name.length() <= 6)
                getNavigationViewBind().d.setText(name);
            else {
                String subName = name.substring(0, 6);
                getNavigationViewBind().d.setText(subName + "...");
            }
        } else {
            // With nothing selected the label falls back to the choose-status prompt.
            getNavigationViewBind().d.setText(DisplayUtils.getString2(R.string.hintChooseStatus));
        }
        // Logs the final request as JSON after every fragment has received it.
        LogUtil.i(GsonUtils.toJson(requestEntity));
    }

    private void showFilterPopup(View viewbinding) {
        // Built lazily: filterPopup is null on the first tap and after every dismiss, so each
        // opening creates a new view and adapter.
        if (filterPopup == null) {
            filterPopup = new CommonPopupWindow.PopupBuilder(getContext()).setLayoutRes(R.layout.common_popup_order_filter).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.AnimTop).setOnPopupViewListener(new CommonPopupWindow.OnPopupViewListener() {
                @Override
                public void initView(View view, int i) {
                    // Replaces the adapter field that refreshOrderFilter reads, so a commit always
                    // reads the adapter of the popup just shown.
                    orderFilterAdapter = new OrderStateAdapter(getContext());
                    View parent = view.findViewById(R.id.v_pop_top);
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_order_filter);
                    TextView mTvOptionCommit = (TextView) view.findViewById(R.id.tv_popup_commit);
                    TextView mTvOptionClear = (TextView) view.findViewById(R.id.tv_clear);
                    // Tapping the top area closes the popup without committing; only the commit
                    // button calls refreshOrderFilter.
                    parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (filterPopup != null)
                                if (filterPopup.isShowing())
                                    filterPopup.dismiss();
                        }
                    });
                    mTvOptionCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (filterPopup != null)
                                if (filterPopup.isShowing())
                                    filterPopup.dismiss();
                            // Dismissing first is fine because the dismiss listener clears only
                            // filterPopup, leaving orderFilterAdapter available here.
                            refreshOrderFilter();

                        }
                    });
                    mTvOptionClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears only the adapter's selection; requestEntity and the label
                            // change only on commit.
                            orderFilterAdapter.clearSelection();
                        }
                    });
                    orderFilterAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                        @Override
                        public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                                                 int groupPosition, int childPosition) {
                            OrderStateBean orderStateBean = orderFilterAdapter.getOrderStates().get(groupPosition);
                            OrderStateBean.ChileBean chileBean = orderStateBean.getChileBean().get(childPosition);
                            // An "all" child toggles its whole group through setGroupSelected; any
                            // other child toggles only itself through setChildSelected.
                            if (chileBean.isAll()) {
                                orderFilterAdapter.setGroupSelected(groupPosition, !chileBean.isSelected());
                            } else {
                                orderFilterAdapter.setChildSelected(groupPosition, childPosition, !chileBean.isSelected());
                            }
                        }
                    });
                    orderFilterAdapter.setData(orderStates);
                    // Restores the selection from the last commit in the new adapter.
                    orderFilterAdapter.setSelectedOrderTypes(selectedChildren);
                    // Lays the options out four to a row through the grouped grid layout.
                    recyclerView.setLayoutManager(new GroupedGridLayoutManager(getContext(), 4, orderFilterAdapter));
                    recyclerView.setAdapter(orderFilterAdapter);
                }
            }).build();
            filterPopup.setOnDismissListener(new CommonPopupWindow.PopupDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the field makes the next tap rebuild the popup from scratch.
                    filterPopup = null;
                    getNavigationViewBind().a.setImageResource(R.mipmap.common_arrow_down);
                }
            });
        }
        // Drops down below the view whose click opened it.
        filterPopup.showAsDropDown(viewbinding);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 12 gets handling here; every other result goes only to
        // super.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 12:
                        if (User.isLogin()) {
                            // After a successful login the screen calls displayView(); if the user
                            // is still not logged in, the order list closes.
                            displayView();
                        } else {
                            finish();

                        }
                        break;
                }
                break;
        }
    }

}
