/*
 * Shows the wallet's bills grouped by month, filtered by service type, payment method and month,
 * which the user picks in three drop-down popups. Each popup's commit or pick stores a code string
 * in a field and calls loadBills with all three current codes, so the filters combine. loadBills
 * asks a new WalletPresenter2 for a page of 10 records, and the result comes back through
 * showWalletBillData, which either replaces the list or merges a load-more page into existing
 * month groups. All three popups share one popupWindow field, which their dismiss listeners set
 * back to null so the next open builds a fresh popup.
 */
package com.renberia.life.ui.activity.wallet;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.dravavio.comm.util.LogUtil;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.renberia.life.binding.ListPageBindingBase;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.bill.BillEntity;
import com.renberia.life.entity.bill.BillTypesEntity;
import com.renberia.life.entity.bill.SeletedTimeEntity;
import com.renberia.life.entity.bill.TypesChileBean;
import com.renberia.life.adapter.BillAdapter;
import com.renberia.life.bill.adapter.BillTypeListAdapter;
import com.renberia.life.bill.adapter.BillTypeSelectAdapter;
import com.renberia.life.bill.adapter.SelectedTimeAdapter;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.presenter.WalletPresenter2;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.WalletBillView;
import com.renberia.life.ui.view.popup.CommonPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Bill list screen; acts as the WalletBillView that receives the presenter's bill pages and prepay
 * callbacks.
 */
public class BillListActivity extends NavigationActivity<ListPageBindingBase> implements WalletBillView {

    /**
     * Created in initView and fed the merged month groups from showWalletBillData.
     */
    private BillAdapter billAdapter;
    /**
     * Month groups on screen; replaced on a fresh load and grown in place by load-more pages
     * through addBills and mergeBillIntoMonth.
     */
    private List<BillEntity> billList = new ArrayList<>();
    //最外层的服务类型数据，二级为当前服务类型
    private List<BillTypesEntity> serviceTypes = new ArrayList<>();
    /**
     * Rebuilt every time the service popup is created, so selections live on in
     * selectedServiceBeans, not here.
     */
    private BillTypeSelectAdapter serviceTypeAdapter;
    /**
     * Holds whichever of the three popups was last built; null once it is dismissed, and each show
     * method builds its own popup only when this is null.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Beans found selected at the last service commit, including group 全部 beans; handed back to a
     * newly built adapter so the popup reopens with the same ticks.
     */
    private List<TypesChileBean>selectedServiceBeans = new ArrayList<>();
    //时间数据对象
    private SelectedTimeAdapter timeAdapter;
    /**
     * The 24 month choices built once by initTimeOptions, newest month first.
     */
    private List<SeletedTimeEntity> timeOptions = new ArrayList<>();
    //最外层的服务类型数据，二级为当前服务所选支付方式
    private BillTypeListAdapter paymentTypeAdapter;
    /**
     * Single payment group built by initPaymentTypes; reused as the data each time the payment
     * popup is built.
     */
    private List<BillTypesEntity> paymentTypes = new ArrayList<>();
    /**
     * Beans found selected at the last payment commit, restored into a newly built payment
     * adapter.
     */
    private List<TypesChileBean>selectedPaymentBeans = new ArrayList<>();
    /**
     * Comma-joined service codes sent with every load; empty until the user commits a service
     * selection.
     */
    private String serviceTypeCodes = "";
    /**
     * Comma-joined payment codes from the last payment commit, sent with every load.
     */
    private String payTypeCodes = "";
    /**
     * Month in yyyy-MM form from the time popup; set back to empty when 全部时间 is picked.
     */
    private String timeCode = "";

    @Override
    public void init() {
        // Uses the title string resource from the base library's R.
        setTitle(R.string.wallet_bill);
    }

    /**
     * Display names of the selected non-全部 service entries, filled by collectServiceCodes and
     * joined by getServiceLabel.
     */
    private List<String> selectedServiceNames = new ArrayList<>();

    /**
     * Builds the service popup only when no popup is held, then shows it below the tapped tab. The
     * adapter, list and buttons are wired inside initView, which runs when the builder creates the
     * popup.
     */
    private void showServicePopup(View parent) {
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.PopupBuilder(getContext())
                    .setView(R.layout.popup_service_select_window)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.BottomPopAnim)
                    .setViewListener(new CommonPopupWindow.OnPopupViewListener() {
                        @Override
                        public void initView(View contentView, int layoutResId) {
                            serviceTypeAdapter = new BillTypeSelectAdapter(getContext());
                            View contentClose = contentView.findViewById(R.id.tv_cancel);
                            RecyclerView typesList = contentView.findViewById(R.id.recycler_list);
                            TextView commitTxt = contentView.findViewById(R.id.tv_commit);
                            TextView resetTxt = contentView.findViewById(R.id.tv_reset);
                            contentClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel only closes; the codes and the title stay as they
                                    // were at the last commit.
                                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                                }
                            });
                            commitTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Commit reads the adapter's selection into serviceTypeCodes,
                                    // shows the joined names in the title and reloads with all
                                    // three filters.
                                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                                    serviceTypeCodes = collectServiceCodes();
                                    String typesNameText = getServiceLabel() ;
                                    // Labels longer than 6 characters are cut: 机票,火车票,酒店 (9 chars)
                                    // becomes 机票,火车票... while 火车票,酒店 is exactly 6 and stays whole.
                                    if (typesNameText.length() > 6){
                                        typesNameText = typesNameText.substring(0,6) + "...";
                                    }
                                    getNavigationViewBind().titleText.setText(typesNameText);
                                    loadBills(serviceTypeCodes,payTypeCodes,timeCode);
                                }
                            });
                            //重置事件
                            resetTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The title is set from the names of the last commit, since
                                    // selectedServiceNames only changes on commit; the codes are
                                    // also left alone until commit.
                                    getNavigationViewBind().titleText.setText(getServiceLabel() );
                                    serviceTypeAdapter.resetSelection();
                                }
                            });
                            serviceTypeAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                                @Override
                                public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                                    // A 全部 entry toggles its whole group; any other entry toggles
                                    // only itself, with the new state being the opposite of its
                                    // current one.
                                    TypesChileBean bean = serviceTypeAdapter.getGroups().get(groupPosition).getTypesChileBeans().get(childPosition);
                                    if (bean.isAll()) {
                                        serviceTypeAdapter.selectGroup(groupPosition,!bean.isSelected());
                                    }else{
                                        serviceTypeAdapter.selectChild(groupPosition,childPosition,!bean.isSelected());
                                    }
                                }
                            });
                            serviceTypeAdapter.setData(serviceTypes);
                            // Restores the last committed ticks, because this adapter is new on
                            // every build.
                            serviceTypeAdapter.setSelectedChildren(selectedServiceBeans);
                            // Four columns per row for the service entries; the grouped layout
                            // manager needs the adapter to lay out group headers.
                            GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(getContext(), 4, serviceTypeAdapter);
                            typesList.setLayoutManager(gridLayoutManager);
                            typesList.setAdapter(serviceTypeAdapter);
                        }
                    }).create();
            popupWindow.setPopupDismissListener(new CommonPopupWindow.PopupDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the field lets the next tap on any tab build its own popup; the
                    // arrow on the service tab is flipped back down.
                    popupWindow = null;
                    getNavigationViewBind().imageLeft.setImageResource(R.mipmap.icon_down);
                }
            });
        }
        popupWindow.showAsDropDown(parent);
    }

    /**
     * Display names of the selected non-全部 payment entries, filled by collectPaymentCodes and
     * joined by getPaymentLabel.
     */
    private List<String>selectedPaymentNames = new ArrayList<>();

    /**
     * Same build-once-then-show flow as the service popup, but for the single payment-method group
     * in a two-column grid.
     */
    private void showPaymentPopup(View parent) {
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.PopupBuilder(getContext())
                    .setView(R.layout.popup_payment_type_window)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.BottomPopAnim)
                    .setViewListener(new CommonPopupWindow.OnPopupViewListener() {
                        @Override
                        public void initView(View contentView, int layoutResId) {
                            paymentTypeAdapter = new BillTypeListAdapter(getContext());
                            View contentClose = contentView.findViewById(R.id.tv_cancel);
                            RecyclerView typesList = contentView.findViewById(R.id.recycler_list);
                            TextView commitTxt = contentView.findViewById(R.id.tv_commit);
                            TextView resetTxt = contentView.findViewById(R.id.tv_reset);
                            contentClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                                }
                            });
                            commitTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads the selection into payTypeCodes, shows the joined
                                    // payment names (cut after 6 characters) in the subtitle and
                                    // reloads.
                                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                                    payTypeCodes = collectPaymentCodes();
                                    String typesNameText = getPaymentLabel() ;
                                    if (typesNameText.length() > 6){
                                        typesNameText = typesNameText.substring(0,6) + "...";
                                    }
                                    getNavigationViewBind().subtitleText.setText(typesNameText);
                                    loadBills(serviceTypeCodes,payTypeCodes,timeCode);
                                }
                            });
                            //重置事件
                            resetTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unlike the service reset, this leaves the subtitle text
                                    // untouched; both only clear the adapter until commit.
                                    paymentTypeAdapter.resetSelection();
                                }
                            });
                            paymentTypeAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                                @Override
                                public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                                    // Same rule as the service list: 全部 toggles the group, any
                                    // other entry toggles alone.
                                    TypesChileBean bean = paymentTypeAdapter.getGroups().get(groupPosition).getTypesChileBeans().get(childPosition);
                                    if (bean.isAll()) {
                                        paymentTypeAdapter.selectGroup(groupPosition,!bean.isSelected());
                                    }else{
                                        paymentTypeAdapter.selectChild(groupPosition,childPosition,!bean.isSelected());
                                    }
                                }
                            });
                            paymentTypeAdapter.setData(paymentTypes);
                            // Restores ticks from the last payment commit into the freshly made
                            // adapter.
                            paymentTypeAdapter.setSelectedChildren(selectedPaymentBeans);
                            GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(getContext(), 2, paymentTypeAdapter);
                            typesList.setLayoutManager(gridLayoutManager);
                            typesList.setAdapter(paymentTypeAdapter);
                        }
                    }).create();
            popupWindow.setPopupDismissListener(new CommonPopupWindow.PopupDismissListener() {
                @Override
                public void onDismiss() {
                    // Frees the shared field and turns the payment tab's arrow back down.
                    popupWindow = null;
                    getNavigationViewBind().imageRight.setImageResource(R.mipmap.icon_down);
                }
            });
        }
        popupWindow.showAsDropDown(parent);
    }

    /**
     * Builds the month popup when no popup is held; a month tap or 全部时间 applies at once, so this
     * popup has no commit or reset button.
     */
    private void showTimePopup(View parent) {
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.PopupBuilder(getContext())
                    .setView(R.layout.popup_time_select_window2)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.BottomPopAnim)
                    .setViewListener(new CommonPopupWindow.OnPopupViewListener() {
                        @Override
                        public void initView(View contentView, int layoutResId) {
                            // The time adapter is kept across opens until all time is chosen, so
                            // its selected position survives the popup being rebuilt.
                            if (timeAdapter == null) {
                                timeAdapter = new SelectedTimeAdapter(getContext());
                            }
                            View contentClose = contentView.findViewById(R.id.tv_cancel);
                            TextView allTime = contentView.findViewById(R.id.tv_all_time);
                            RecyclerView timeList = contentView.findViewById(R.id.recycler_list);
                            contentClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                                }
                            });
                            allTime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Choosing all time clears the month filter and drops the
                                    // adapter, so the next open starts with no highlighted month.
                                    timeCode = "";
                                    timeAdapter = null;
                                    loadBills(serviceTypeCodes,payTypeCodes,timeCode);
                                    getNavigationViewBind().countText.setText("全部时间");
                                    // Dismiss after loading; the dismiss listener then nulls
                                    // popupWindow and restores the arrow.
                                    popupWindow.dismiss();
                                }
                            });
                            timeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewDataBinding binding, Object item, int position, View view) {
                                    // Highlights the tapped month, sends its yyyy-MM code and
                                    // shows its yyyy年MM月 text on the time tab.
                                    timeAdapter.setSelectedPosition(position);
                                    SeletedTimeEntity entity = (SeletedTimeEntity) item ;
                                    timeCode = entity.getConfirmTimer();
                                    getNavigationViewBind().countText.setText(entity.getShowTimer());
                                    loadBills(serviceTypeCodes,payTypeCodes,timeCode);
                                    popupWindow.dismiss();
                                }
                            });
                            // The same timeOptions list is given on every build; it is filled only
                            // once, in initView.
                            timeAdapter.setData(timeOptions);
                            timeList.setLayoutManager(new LinearLayoutManager(getContext()));
                            timeList.setAdapter(timeAdapter);
                        }
                    }).create();
            popupWindow.setPopupDismissListener(new CommonPopupWindow.PopupDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow = null;
                    // Turns the time tab's arrow back down and frees the shared field.
                    getNavigationViewBind().imageCenter.setImageResource(R.mipmap.icon_down);
                }
            });
        }
        popupWindow.showAsDropDown(parent);
    }

    /**
     * Walks every group and child of the payment adapter. Each selected child is kept in
     * selectedPaymentBeans, but only children with a non-empty code that are not 全部 add their code
     * and name. Example: COIN and BEAN selected gives "COIN,BEAN," with a trailing comma, and
     * names 晓悟币, 晓悟豆.
     */
    private String collectPaymentCodes() {
        String allPayTypes = "";
        List<BillTypesEntity>entities = paymentTypeAdapter.getGroups();
        // Both lists are rebuilt from scratch so a deselected entry drops out.
        selectedPaymentBeans.clear();
        selectedPaymentNames.clear();
        for (int outIndex = 0; outIndex < entities.size(); outIndex++) {
            for (int inIndex = 0; inIndex < entities.get(outIndex).getTypesChileBeans().size(); inIndex++) {
                if (entities.get(outIndex).getTypesChileBeans().get(inIndex).isSelected()){
                    if (!TextUtils.isEmpty(entities.get(outIndex).getTypesChileBeans().get(inIndex).getChileType()) &&
                            !entities.get(outIndex).getTypesChileBeans().get(inIndex).isAll()){
                        allPayTypes += entities.get(outIndex).getTypesChileBeans().get(inIndex).getChileType() +",";
                        selectedPaymentNames.add(entities.get(outIndex).getTypesChileBeans().get(inIndex).getName());
                    }
                    selectedPaymentBeans.add(entities.get(outIndex).getTypesChileBeans().get(inIndex));
                }
            }
        }
        LogUtil.i("allPayTypes" + allPayTypes);
        return allPayTypes;
    }

    /**
     * Same walk over the service adapter. The 全部 entries carry non-empty codes such as 全部0, so the
     * isAll check is what keeps them out of the request; picking TRAIN and HOTEL yields
     * "TRAIN,HOTEL,".
     */
    private String collectServiceCodes() {
        String allTypes = "";
        List<BillTypesEntity>entities = serviceTypeAdapter.getGroups();
        selectedServiceBeans.clear();
        selectedServiceNames.clear();
        for (int outIndex = 0; outIndex < entities.size(); outIndex++) {
            for (int inIndex = 0; inIndex < entities.get(outIndex).getTypesChileBeans().size(); inIndex++) {
                if (entities.get(outIndex).getTypesChileBeans().get(inIndex).isSelected()){
                    if (!TextUtils.isEmpty(entities.get(outIndex).getTypesChileBeans().get(inIndex).getChileType()) &&
                            !entities.get(outIndex).getTypesChileBeans().get(inIndex).isAll()){
                        allTypes += entities.get(outIndex).getTypesChileBeans().get(inIndex).getChileType() + ",";
                        selectedServiceNames.add(entities.get(outIndex).getTypesChileBeans().get(inIndex).getName());
                    }
                    // 全部 beans are still saved so a reopened popup shows them ticked.
                    selectedServiceBeans.add(entities.get(outIndex).getTypesChileBeans().get(inIndex));
                }
            }
        }
        LogUtil.i("allTypes" + allTypes);
        return allTypes;
    }

    /**
     * Joins the committed service names with commas and no trailing comma; with no names it
     * returns 全部类型. Example: 机票 and 酒店 give 机票,酒店.
     */
    private String getServiceLabel() {
        String allTypesName = "";
        if (selectedServiceNames.size() <= 0){
            return "全部类型";
        }
        for (int i = 0; i < selectedServiceNames.size(); i++) {
            if (i == selectedServiceNames.size() - 1){
                allTypesName += selectedServiceNames.get(i);
            }else{
                allTypesName += selectedServiceNames.get(i) + ",";
            }
        }
        LogUtil.i("allTypesName" + allTypesName);
        return allTypesName;
    }

    /**
     * Same join for payment names, falling back to 全部支付方式 when none were committed.
     */
    private String getPaymentLabel() {
        String allPayTypes = "";
        if (selectedPaymentNames.size() <= 0){
            return "全部支付方式";
        }
        for (int i = 0; i < selectedPaymentNames.size(); i++) {
            if (i == selectedPaymentNames.size() - 1){
                allPayTypes += selectedPaymentNames.get(i);
            }else{
                allPayTypes += selectedPaymentNames.get(i) + ",";
            }
        }
        LogUtil.i("allPayTypes" + allPayTypes);
        return allPayTypes;
    }

    /**
     * Presenter callback with one page of month groups. Load-more stays on only when the page
     * holds at least 10 individual bills, the page size sent by loadBills; a page of groups with 4
     * and 6 bills counts 10 and keeps it on, while 7 in total turns it off and shows the no-data
     * footer text.
     */
    @Override
    public void showWalletBillData(List<BillEntity> billList, boolean isLoadmore) {
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        getNavigationViewBind().refreshLayout.setEnableLoadmore(countBills(billList) >= 10);
        if (isLoadmore) {
            addBills(billList);
            billAdapter.setData(this.billList);
        }else{
            // A fresh load makes the incoming list the backing list, so later load-more pages are
            // merged into it.
            this.billList = billList;
            billAdapter.setData(billList);
        }
        if (countBills(billList) >= 10) {
            getNavigationViewBind().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.load_more_tip));
        }else {
            getNavigationViewBind().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.layout_nodata));
        }
        // The empty check uses the merged list, so an empty load-more page never hides bills
        // already shown.
        if (this.billList.size() <= 0) {
            getNavigationViewBind().recyclerList.setVisibility(View.GONE);
            getNavigationViewBind().includeBar.getRoot().setVisibility(View.VISIBLE);
            // With no bills, the list is hidden and the include bar shows 暂无账单.
            getNavigationViewBind().includeBar.textView.setText("暂无账单");
        }else{
            getNavigationViewBind().recyclerList.setVisibility(View.VISIBLE);
            getNavigationViewBind().includeBar.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Appends the entity's bills to every existing group with the same month and year strings, and
     * returns true when any matched. Example: a load-more page whose first group has the same
     * month and year as the last group on screen extends that group rather than adding a second
     * header for it.
     */
    private boolean mergeBillIntoMonth(BillEntity entity){
        boolean isMerged = false;
        for (int i = 0; i < billList.size(); i++) {
            String mmonth = billList.get(i).getMonth();
            String myear = billList.get(i).getYear();
            if (entity.getMonth().equals(mmonth) && entity.getYear().equals(myear)) {
                billList.get(i).getBills().addAll(entity.getBills());
                isMerged = true;
            }
        }
        return isMerged;
    }

    /**
     * Counts individual bills across all month groups, not the groups; this is what the page-size
     * check in showWalletBillData compares with 10.
     */
    private int countBills(List<BillEntity>bills){
        int sumcount = 0 ;
        for (int i = 0; i < bills.size(); i++) {
            sumcount += bills.get(i).getBills().size();
        }
        return sumcount;
    }

    /**
     * Merges each incoming month group into a matching one, or appends it at the end when no group
     * for that month and year exists yet.
     */
    private void addBills(List<BillEntity>countBills){
        for (int i = 0; i < countBills.size(); i++) {
            if(!mergeBillIntoMonth(countBills.get(i))){
                billList.add(countBills.get(i));
            }
        }
    }

    @Override
    public void initView(ListPageBindingBase binding) {
        // Colour resource from the base library's R.
        binding.recyclerList.setBackgroundResource(R.color.colorF7F7F7);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        billAdapter = new BillAdapter(this);
        binding.recyclerList.setAdapter(billAdapter);
        binding.refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.load_more_tip3));
        // Option lists must be filled before any popup opens, because the popups read them as
        // adapter data.
        initServiceTypes();
        initTimeOptions();
        initPaymentTypes();
        // First load runs with three empty codes, as no filter has been committed yet.
        loadBills(serviceTypeCodes,payTypeCodes,timeCode);
    }

    /**
     * Builds 24 month options starting at the current month. Step 0 adds nothing and each later
     * step moves the calendar back one month, so the list covers this month and the 23 before it.
     * Calendar.add carries across years, so going back from January gives December of the previous
     * year.
     */
    private void initTimeOptions() {
        Calendar cal= Calendar.getInstance();
        for (int i = 0; i < 24; i++) {
            SeletedTimeEntity entity = new SeletedTimeEntity();
            //从当前月开始，每次往前推一个月
            cal.add(Calendar.MONTH,(i == 0 ? 0 : -1));
            // The yyyy年MM月 text is shown on the time tab; the yyyy-MM text is what loadBills
            // sends.
            String showTimer = DateTimeUtil.formatDate(cal.getTime(),"yyyy年MM月");
            String confirmTimer = DateTimeUtil.formatDate(cal.getTime(),"yyyy-MM");
            entity.setShowTimer(showTimer);
            entity.setConfirmTimer(confirmTimer);
            timeOptions.add(entity);
            LogUtil.i("minusMonths" + showTimer + "---------------" + i);
        }
    }

    /**
     * One group titled 支付方式 whose 全部 entry has an empty code, so collectPaymentCodes skips it
     * twice over; the other three carry COIN, BEAN and THIRD_PARTY.
     */
    private void initPaymentTypes() {
        BillTypesEntity type = new BillTypesEntity();
        type.setTypesName("支付方式");
        List<TypesChileBean>beans = new ArrayList<>();
        beans.add(new TypesChileBean("全部", "", false,true));
        beans.add(new TypesChileBean("晓悟币", "COIN", false,false));
        beans.add(new TypesChileBean("晓悟豆", "BEAN", false,false));
        beans.add(new TypesChileBean("第三方支付", "THIRD_PARTY", false,false));
        type.setTypesChileBeans(beans);
        paymentTypes.add(type);
    }

    /**
     * Four service groups, each opened by a 全部 entry with its own code 全部0 to 全部3, followed by
     * that group's request codes.
     */
    private void initServiceTypes() {
        BillTypesEntity busType = new BillTypesEntity();
        busType.setTypesName("出行服务");
        List<TypesChileBean>beans = new ArrayList<>();
        beans.add(new TypesChileBean("全部", "全部0", false,true));
        beans.add(new TypesChileBean("机票", "FLIGHT", false,false));
        beans.add(new TypesChileBean("火车票", "TRAIN", false,false));
        beans.add(new TypesChileBean("酒店", "HOTEL", false,false));
        beans.add(new TypesChileBean("打车", "TAXI", false,false));
        busType.setTypesChileBeans(beans);
        serviceTypes.add(busType);

        BillTypesEntity playType = new BillTypesEntity();
        playType.setTypesName("娱乐");
        List<TypesChileBean>beans2 = new ArrayList<>();
        beans2.add(new TypesChileBean("全部", "全部1", false,true));
        beans2.add(new TypesChileBean("星座运势", "HOROSCOPE", false,false));
        beans2.add(new TypesChileBean("电影票", "MOVIE", false,false));
        beans2.add(new TypesChileBean("音频", "MUSIC", false,false));
        playType.setTypesChileBeans(beans2);
        serviceTypes.add(playType);

        BillTypesEntity liveType = new BillTypesEntity();
        liveType.setTypesName("生活服务");
        List<TypesChileBean>beans3 = new ArrayList<>();
        beans3.add(new TypesChileBean("全部", "全部2", false,true));
        beans3.add(new TypesChileBean("闪送", "EXPRESS", false,false));
        beans3.add(new TypesChileBean("充话费", "PHONE_CHARGE", false,false));
        liveType.setTypesChileBeans(beans3);
        serviceTypes.add(liveType);

        BillTypesEntity payType = new BillTypesEntity();
        payType.setTypesName("其他服务");
        List<TypesChileBean>beans4 = new ArrayList<>();
        beans4.add(new TypesChileBean("全部", "全部3", false,true));
        beans4.add(new TypesChileBean("任务奖励", "TASK", false,false));
        beans4.add(new TypesChileBean("账户充值", "WALLET", false,false));
        payType.setTypesChileBeans(beans4);
        serviceTypes.add(payType);
    }

    /**
     * Builds a fresh presenter for each request with page size "10" and the three filter strings
     * as given, attaching the refresh layout to it; results return via showWalletBillData.
     */
    private void loadBills(String typeCodes,String  payTypeCodes,String timeCode) {
        new WalletPresenter2(this).setRefreshLayout(getNavigationViewBind().refreshLayout).load(RequestBodyFactory.buildPagedRecordsParams("10",typeCodes,payTypeCodes,timeCode));
    }

    @Override
    public void showPrepayDetails(WalletEntity entity, int position) {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean displayView() {
        // Returns false from this screen's displayView flag.
        return false;
    }

    @Override
    public void displayView(ListPageBindingBase binding) {

    }

    @Override
    public int initLayout() {
        // Layout resource taken from the base library's R.
        return R.layout.activity_bill_list;
    }

    /**
     * Wires the three tabs: top opens the service popup, bottom the month popup and middle the
     * payment popup. Each tap turns its own arrow up and shows only its own divider; the popup's
     * dismiss listener later turns that arrow back down.
     */
    @Override
    public void initListener(final ListPageBindingBase binding) {
        // The base class's listeners are set up before the tab handlers are added.
        super.initListener(binding);
        binding.layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup drops down from the tab that was tapped, which is also the view passed
                // as its parent.
                showServicePopup(binding.layoutTop);
                getNavigationViewBind().imageLeft.setImageResource(R.mipmap.icon_up_blue);
                getNavigationViewBind().dividerTop.setVisibility(View.VISIBLE);
                getNavigationViewBind().dividerBottom.setVisibility(View.INVISIBLE);
                getNavigationViewBind().dividerMiddle.setVisibility(View.INVISIBLE);
            }
        });
        binding.layoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePopup(binding.layoutBottom);
                getNavigationViewBind().imageCenter.setImageResource(R.mipmap.icon_up_blue);
                getNavigationViewBind().dividerTop.setVisibility(View.INVISIBLE);
                getNavigationViewBind().dividerBottom.setVisibility(View.VISIBLE);
                getNavigationViewBind().dividerMiddle.setVisibility(View.INVISIBLE);
            }
        });
        binding.layoutMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaymentPopup(binding.layoutMiddle);
                getNavigationViewBind().imageRight.setImageResource(R.mipmap.icon_up_blue);
                getNavigationViewBind().dividerTop.setVisibility(View.INVISIBLE);
                getNavigationViewBind().dividerBottom.setVisibility(View.INVISIBLE);
                getNavigationViewBind().dividerMiddle.setVisibility(View.VISIBLE);
            }
        });
    }

}
