/*
 * Shows one food order loaded by the id in the intent extra "data". `init` asks
 * `BuyFoodOrderPresenter` for the details, and `showOrderDetails` stores them in `orderDetails`
 * and switches the loading layout to display. `displayView`, `setState` and every click branch
 * that reads the order depend on `orderDetails` already being set. Refresh and cancel go back
 * through the presenter into `showOrderDetails` or `showCancelOrder`. The status-history sheet and
 * the phone-choice sheet share one `dialog` field, so while either sheet exists the other cannot
 * be opened.
 */
package com.renberia.life.ui.activity.food;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.CardRecyclerBinding;
import com.renberia.life.binding.DetailScrollBase;
import com.renberia.life.binding.ItemRecyclerBinding;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MapLocationEntity;
import com.renberia.life.entity.food.FoodOrderDetailsEntity;
import com.renberia.life.adapter.food.FoodStateRecordAdapter;
import com.renberia.life.adapter.food.FoodTextAdapter;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.BuyFoodOrderPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.FoodOrderView;
import com.renberia.life.ui.activity.movie.CinemaLocationActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 类描述：美食订单详情
 */
public class OrderDetailFoodActivity extends NavigationActivity<DetailScrollBase> implements View.OnClickListener, FoodOrderView {
    private String orderId = "";
    private FoodOrderDetailsEntity orderDetails;

    /**
     * Non-null while a bottom sheet exists; each sheet's dismiss listener resets it to null so
     * that another sheet can be built.
     */
    private AroundDialog dialog;
    private View stateDialogView;
    private ItemRecyclerBinding stateDialogBinding;
    private FoodStateRecordAdapter stateAdapter;

    private View phoneDialogView;
    private CardRecyclerBinding phoneDialogBinding;
    private FoodTextAdapter phoneAdapter;
    /**
     * True only when this screen itself showed the loading dialog before a details reload, so that
     * `showOrderDetails` knows to hide it. The first load in `init` leaves it false.
     */
    private boolean loadingShown;

    /**
     * Returns at once if a sheet already exists. Otherwise it fills the list with the order's
     * state records and marks the current state.
     */
    private void showStateDialog(){
        if(null != dialog){
            return;
        }

        stateDialogView = View.inflate(getContext(), R.layout.dialog_bottom_recycler, null);
        stateDialogBinding = DataBindingUtil.bind(stateDialogView);
        stateAdapter = new FoodStateRecordAdapter(getContext());
        stateDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stateDialogBinding.recyclerView.setAdapter(stateAdapter);
        stateAdapter.setData(orderDetails.getStateRecords());
        stateAdapter.setCurrentState(orderDetails.getState());

        dialog = AroundDialog.create(this, R.style.SphereDialog);
        dialog.setContent(stateDialogBinding.getRoot()).setHideAllButton()
                .setGravity(Gravity.BOTTOM).setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {

                    }
                });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OrderDetailFoodActivity.this.dialog = null;
            }
        });
    }

    /**
     * Both action views are hidden first, and each state turns back on only those it needs.
     */
    private void setState(){
        getNavigationViewBind().statusText.setText(orderDetails.getStateMessage());
        getNavigationViewBind().addressText.setText(orderDetails.getAddress());
        getNavigationViewBind().actionLayout.setVisibility(View.GONE);
        getNavigationViewBind().refreshButton.setVisibility(View.GONE);

        // States 1 to 3 show the cancel area, and only state 1 also offers refresh. States 4 and 7
        // show only a hint. Any other value leaves the hint text as it was and both action views
        // hidden.
        switch (orderDetails.getState()){
            case 1:
                getNavigationViewBind().stateHint.setText("联系商家确认中，请耐心等候");
                getNavigationViewBind().actionLayout.setVisibility(View.VISIBLE);
                getNavigationViewBind().refreshButton.setVisibility(View.VISIBLE);

                break;
            case 2:
                getNavigationViewBind().stateHint.setText("餐厅已确认您的预约信息，请您按时到店就餐");
                getNavigationViewBind().actionLayout.setVisibility(View.VISIBLE);

                break;
            case 3:
                getNavigationViewBind().stateHint.setText("您的预约已使用，祝您用餐愉快");
                getNavigationViewBind().actionLayout.setVisibility(View.VISIBLE);

                break;
            case 4:
                getNavigationViewBind().stateHint.setText("非常抱歉，餐厅本时段桌位已满");
                break;
            case 7:
                getNavigationViewBind().stateHint.setText("您取消了订单");
                break;
        }
    }

    /**
     * Every way of closing this screen posts this message before finishing.
     */
    @Override
    public void finish() {
        postEvent("关闭美食弹窗");
        super.finish();
    }

    @Override
    public void init() {
        setTitle(DisplayUtils.getString2(R.string.btn_book_));
        orderId = getIntent().getStringExtra("data");
        new BuyFoodOrderPresenter(this).loadOrderDetails(ApiRequestBuilder.buildOrderIdParams(orderId));
    }

    @Override
    public void showBuyFoodOrder(String orderId) {
    }

    /**
     * A null result means the new state is not known, so the details are reloaded with
     * `loadingShown` set, and `showOrderDetails` then hides the dialog again. A non-null result
     * refreshes only the status views, not the other fields.
     */
    @Override
    public void showCancelOrder(FoodOrderDetailsEntity entity) {
        hideLoadingDialog();
        if(null == entity){
            loadingShown = true;
            showLoadingDialog();
            new BuyFoodOrderPresenter(this).loadOrderDetails(ApiRequestBuilder.buildOrderIdParams(orderId));
            return;
        }
        orderDetails = entity;
        setState();

    }

    @Override
    public void showOrderDetails(FoodOrderDetailsEntity entity) {
        // Checked before the null test so that the loading dialog is hidden even when the reload
        // fails.
        if(loadingShown){
            loadingShown = false;
            hideLoadingDialog();
        }
        if(null == entity){
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.ERROR);
            return;
        }
        orderDetails = entity;
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.state_text:
                showStateDialog();
                break;
            case R.id.map_button:
                // The map screen receives the shop's name, address and coordinates packed into one
                // entity under "data", with "type" set to true.
                LogUtil.i("OrderDetailFoodActivity", "mFoodOrderDetailsEntity.getPoiName():" + orderDetails.getPoiName());
                launchActivity(CinemaLocationActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        MapLocationEntity location = new MapLocationEntity(orderDetails.getPoiName(),
                                orderDetails.getAddress(), orderDetails.getLat(), orderDetails.getLng());
                        intent.putExtra("data", location);
                        intent.putExtra("type", true);
                    }
                });
                break;
            case R.id.phone_button:
                if(!TextUtils.isEmpty(orderDetails.getPoiPhoneNum())){
                    // Several numbers are stored in one string split by "/". For example,
                    // "111/222" becomes two entries and opens the chooser sheet, while a single
                    // number is dialled directly in `showFoodPhone`. When the permission is
                    // denied, nothing happens.
                    final String [] phones = orderDetails.getPoiPhoneNum().split("/");
                    applyPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            showFoodPhone(phones);
                        }

                        @Override
                        public void onDenied(List<String> permission) {

                        }
                    });
                }else{
                    ToastUtils.show(DisplayUtils.getString2(R.string.no_phone_number));
                }
                break;
            case R.id.refresh_button:
                // Setting the flag makes the coming `showOrderDetails` call hide the loading
                // dialog shown here.
                loadingShown = true;
                showLoadingDialog();
                new BuyFoodOrderPresenter(this).loadOrderDetails(ApiRequestBuilder.buildOrderIdParams(orderId));
                break;
            case R.id.action_layout:
                final PopDialog popDialog = PopDialog.create(this);
                popDialog.setTitle("确定取消该订单?").setContent("取消后将不会为您保留桌位")
                        .setContentGravity(Gravity.CENTER)
                        .setRightButtonColor(R.color.color475DCC)
                        .setLeftButtonColor(R.color.color475DCC)
                        .setLeftButtonText(DisplayUtils.getString2(R.string.back)).setRightButtonText(DisplayUtils.getString2(R.string.ensure))
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isLeftButton) {
                                // The right button confirms the cancel, and the result comes back
                                // through `showCancelOrder`. The left button only closes the
                                // prompt.
                                if (!isLeftButton) {
                                    showLoadingDialog();
                                    new BuyFoodOrderPresenter(OrderDetailFoodActivity.this).loadCancelOrder(ApiRequestBuilder.buildOrderIdParams(orderId));
                                } else {
                                    popDialog.dismiss();
                                }
                            }
                        });
                break;
            case R.id.tv_advice:
                launchActivity(OpinionForMeActivity.class);
                break;
        }
    }

    /**
     * Returns without doing anything while another sheet exists. With one number it opens the
     * dialler directly and builds no sheet. Otherwise it lists the numbers so the user can pick
     * one, and each pick opens the dialler with "tel:" plus that number.
     */
    public void showFoodPhone(final String [] phones) {
        if(null != dialog){
            return;
        }
        if(phones.length == 1){
            StatisticsRecord.foodCallPhone();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phones[0]));
            startActivity(intent);
            return;
        }
        phoneDialogView = View.inflate(getContext(), R.layout.dialog_bottom_recycler_card, null);
        phoneDialogBinding = DataBindingUtil.bind(phoneDialogView);
        phoneAdapter = new FoodTextAdapter(getContext());
        phoneDialogBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        phoneDialogBinding.recyclerList.setAdapter(phoneAdapter);
        phoneAdapter.setData(Arrays.asList(phones));

        dialog = AroundDialog.create(this, R.style.SphereDialog);
        dialog.setContent(phoneDialogBinding.getRoot()).setHideAllButton()
                .setGravity(Gravity.BOTTOM).setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {

                    }
                });
        phoneAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewDataBinding, Object o, int position, View view) {
                StatisticsRecord.foodCallPhone();
                //激活系统的拨号功能
                String phone = (String)o;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        // Tapping the card area closes the sheet; its dismiss listener then clears `dialog`.
        phoneDialogBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OrderDetailFoodActivity.this.dialog = null;
            }
        });
    }

    @Override
    public void showDeleteOrder() {

    }

    /**
     * Reads `orderDetails` without a null check, so it relies on `showOrderDetails` having stored
     * a result first.
     */
    @Override
    public void displayView(DetailScrollBase baseInfoScrollBinding) {
        String timesPart = DateTimeUtil.formatMinuteStamp(orderDetails.getBookingTime());
        String date = DateTimeUtil.getWeekdayName(orderDetails.getBookingTime());
        baseInfoScrollBinding.peopleText.setText(orderDetails.getNumber() + "人" + ", " + timesPart +"(" + date + ")");
        baseInfoScrollBinding.positionText.setText(orderDetails.getPosition());
        baseInfoScrollBinding.contactText.setText(orderDetails.getName() + "   " + orderDetails.getCustomerPhoneNum());
        baseInfoScrollBinding.phoneText.setText("联系电话" + "  " + orderDetails.getPoiPhoneNum());
        baseInfoScrollBinding.orderIdText.setText(orderDetails.getOrderId());
        // The creation time is reformatted to drop the seconds; for example, a time part of
        // "12:30:45" becomes "12:30".
        baseInfoScrollBinding.createTimeText.setText(DateTimeUtil.convertDateFormat(orderDetails.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        baseInfoScrollBinding.poiNameText.setText(orderDetails.getPoiName());

        // Runs last so that the status views match the same order whose details were just shown.
        setState();
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_order_detail_food;
    }

    @Override
    public void initView(DetailScrollBase baseInfoScrollBinding) {
    }

    @Override
    public void initListener(DetailScrollBase baseInfoScrollBinding) {
        super.initListener(baseInfoScrollBinding);
        // These views all route to `onClick`, where each branch is chosen by view id.
        baseInfoScrollBinding.statusText.setOnClickListener(this);
        baseInfoScrollBinding.refreshButton.setOnClickListener(this);
        baseInfoScrollBinding.actionLayout.setOnClickListener(this);
        baseInfoScrollBinding.mapButton.setOnClickListener(this);
        baseInfoScrollBinding.phoneButton.setOnClickListener(this);
    }

    @Override
    public boolean displayView()
    {
        return false;
    }
}
