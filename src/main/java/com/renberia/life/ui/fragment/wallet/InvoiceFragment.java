/*
 * Shows a list of orders grouped by date, lets the user tick them, and sends the ticked ones to an
 * invoice-making screen. initView picks an empty-state hint, starts InvoiceListPresenter with
 * parameters built from the invoice type and supply, and wires the header buttons and the adapter.
 * Results arrive in showInvoiceListData, which fills or extends the adapter and then calls
 * computePrice. computePrice rebuilds the shared totalPrice, selectedOrderIds and allSelected from
 * the tick states and updates the header, and onClick reads those fields to toggle every tick or
 * to launch the next screen. Concrete fragments set the supply by overriding getInvoiceSupply.
 */
package com.renberia.life.ui.fragment.wallet;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.adapter.InvoiceListAdapter;
import com.renberia.life.binding.ListRefreshBinding;
import com.renberia.life.common.Const;
import com.renberia.life.entity.InvoiceEntity;
import com.renberia.life.entity.InvoiceListEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.InvoiceListPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.InvoiceListView;
import com.renberia.life.ui.activity.wallet.InvoiceMake2Activity;
import com.renberia.life.ui.activity.wallet.InvoiceMakeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 发票列表Fragment
 **/
public class InvoiceFragment extends BaseFragment<ListRefreshBinding> implements View.OnClickListener, InvoiceListView {

    private static final String TAG = InvoiceFragment.class.getSimpleName();
    private InvoiceListAdapter adapter;

    /**
     * Rebuilt from zero on every computePrice call; onClick uses it for the range check and sends
     * it as the "data" extra.
     */
    private double totalPrice;//选择开票的 总金额
    /**
     * computePrice replaces this with a new list rather than clearing it, so a list taken earlier
     * is never changed by a later recount.
     */
    private ArrayList<String> selectedOrderIds; // 订单号集合

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 发票来源
     */
    private Const.InvoiceSupply invoiceSupply;

    /**
     * 已选中的订单id, 加载列表时保持选中
     */
    private List<String> preselectedOrderIds = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.fragment_invoice;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void displayView(ListRefreshBinding layout) {

    }

    @Override
    public void initView(ListRefreshBinding binding) {
        // invoiceType must be set through setInvoiceType before the view is built, because
        // switching on a null String throws NullPointerException. Only type "1" shows the hint,
        // and QUNAR gets its own text.
        switch (getInvoiceType()){
            case "1":
                switch (getInvoiceSupply()) {
                    case QUNAR:
                        binding.emptyText.setText(R.string.supplier_reason_only_make_paper_invoice);
                        break;
                    default:
                        binding.emptyText.setText(R.string.flight_invoice_traveler_journey_match);
                        break;
                }
                binding.emptyText.setVisibility(View.VISIBLE);
                break;
            default:
                binding.emptyText.setVisibility(View.GONE);
                break;
        }

        // Both the type and the supply must be known at this point, since the request parameters
        // are built from them; the presenter reports back through showInvoiceListData on this
        // view.
        new InvoiceListPresenter(this).setRefreshLayout(binding.refreshLayout)
                .load(ApiRequestBuilder.buildOrderSupplyParams(getInvoiceType(), getInvoiceSupply()));

        // Both header buttons go to onClick below, which tells them apart by view id.
        binding.header.tvSubmit.setOnClickListener(this);
        binding.header.llSelectAll.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new InvoiceListAdapter(mActivity);
        // The RecyclerView gets the adapter's header-and-footer wrapper, so change notifications
        // elsewhere in this class go to that wrapper.
        binding.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        // Pull-to-refresh is turned off, while load-more gets its own label.
        binding.refreshLayout.setEnableRefresh(false);

        binding.refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.pull_look_more_order));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }



    //------------------------- 全选 全不选 事件 ---------------------------
    boolean allSelected;

    /**
     * 计算并展示当前选择的价格及笔数信息, 以及是否全选逻辑, 钱哪儿制定规则: 最低开票金额300, 最高10000
     */
    public void computePrice() {
        LogUtil.i(TAG, "computePrice");
        // All three shared results are reset before the null check, so even with no adapter yet
        // the submit handler finds an empty id list and a zero total.
        totalPrice = 0;
        allSelected = true;
        selectedOrderIds = new ArrayList<>();
        if (adapter == null) {
            return;
        }

        // An empty list never counts as all selected; otherwise any unticked trip clears the flag
        // in the loop below. Groups with no invoices change nothing.
        if (adapter.getData().size() == 0) {
            allSelected = false;
        }

        int count = 0;
        for (InvoiceListEntity entity : adapter.getData()) {
            for (InvoiceEntity invoiceEntity : entity.getInvoices()) {
                if (invoiceEntity.isSelect()) {
                    count++;
                    selectedOrderIds.add(invoiceEntity.getOrderId());
                    // At every step the sum goes through FormatUtils.addAndFormat and is parsed
                    // back into a double.
                    totalPrice = Double.valueOf(FormatUtils.addAndFormat(totalPrice, invoiceEntity.getTotal()));
                } else {
                    allSelected = false;
                }
            }
        }

        //全选图标修改
        getViewBinding().header.ivSelectAll.setImageResource(allSelected ? R.mipmap.btn_profile_selected : R.mipmap.btn_profile);


        // The ride-hailing supplies limit the number of trips, while every other supply limits the
        // total amount instead.
        switch (getInvoiceSupply()) {
            case CAOCAO://草草出行或者如祺出行
            case RUQICHUXING:
                // selectedOrderIds.size() equals count here, since both grow together in the loop
                // above.
                if (selectedOrderIds.size() > 100) {
                    getViewBinding().header.tvSubmit.setBackgroundColor(DisplayUtils.getColor(R.color.colorB3B3B3));
                    getViewBinding().header.tvTip.setVisibility(View.VISIBLE);
                    getViewBinding().header.tvTip.setText(R.string.highest_support_100_orders);
                    // Example: with 101 trips ticked, the label reads 已选, then a red "101/", then
                    // "100个行程", and the submit button turns grey.
                    String color = "<font color='red'>" + count + "/" + "</font>";
                    getViewBinding().header.tvSelectedCount.setText(Html.fromHtml("已选" + color + "100个行程"));
                } else {
                    getViewBinding().header.tvSubmit.setBackgroundColor(DisplayUtils.getColor(R.color.colorYellow));
                    getViewBinding().header.tvTip.setVisibility(View.GONE);
                    getViewBinding().header.tvSelectedCount.setText("已选" + count + "个行程");
                }
                break;
            default:
                // Both ends are inclusive. Example: 299.99 greys the button and shows
                // total_not_make_invoice, and 10000.01 greys it and shows total_not_make_invoice2.
                if (totalPrice >= 300 && totalPrice <= 10000) {
                    getViewBinding().header.tvSubmit.setBackgroundColor(DisplayUtils.getColor(R.color.colorYellow));
                    getViewBinding().header.tvTip.setVisibility(View.GONE);
                } else {
                    getViewBinding().header.tvSubmit.setBackgroundColor(DisplayUtils.getColor(R.color.colorB3B3B3));
                    getViewBinding().header.tvTip.setVisibility(View.VISIBLE);
                    if (totalPrice > 10000) {
                        getViewBinding().header.tvTip.setText(R.string.total_not_make_invoice2);
                    } else {
                        getViewBinding().header.tvTip.setText(R.string.total_not_make_invoice);
                    }
                }
                getViewBinding().header.tvSelectedCount.setText("已选" + count + "个行程");
                break;
        }
        // A zero total hides the tip whatever the branch above set, so an empty selection shows no
        // warning.
        if (totalPrice == 0) {
            getViewBinding().header.tvTip.setVisibility(View.GONE);
        }

        getViewBinding().header.tvTotalPrice.setText(getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(String.valueOf(totalPrice)));
    }

    /**
     * The field is private and never assigned in this class, so the base class returns null here.
     * initView, computePrice and onClick all switch on this value, so concrete fragments override
     * this method.
     */
    public Const.InvoiceSupply getInvoiceSupply() {
        return invoiceSupply;
    }

    public List<String> getPreselectedOrderIds() {
        return preselectedOrderIds;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Stores the caller's list as given, and it may be null; showInvoiceListData checks for null
     * and empty, and applies the list only on a fresh load, not on load-more.
     */
    public void setPreselectedOrderIds(List<String> preselectedOrderIds) {
        this.preselectedOrderIds = preselectedOrderIds;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit://提交按钮

                switch (getInvoiceSupply()) {
                    case CAOCAO:
                    case RUQICHUXING:
                        // With more than 100 trips the click is ignored. From 0 to 100 it goes
                        // ahead with no amount check and also passes the supply value as the
                        // "data3" extra.
                        if (selectedOrderIds.size() > 100) {
                            return;
                        } else {
                            launchActivity(InvoiceMakeActivity.class, new IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    intent.putExtra("type", getInvoiceType());
                                    intent.putExtra("data", totalPrice);
                                    intent.putExtra("data2", selectedOrderIds);
                                    intent.putExtra("data3", String.valueOf(getInvoiceSupply().getValue()));
                                }
                            });
                        }
                        break;
                    default:
                        // Other supplies open the make screen only from 300 to 10000. QUNAR goes to
                        // InvoiceMake2Activity.
                        if (totalPrice >= 300 && totalPrice <= 10000) {
                            // The QUNAR intent carries no "data3" supply extra, unlike the
                            // ride-hailing branch.
                            if(getInvoiceSupply() == Const.InvoiceSupply.QUNAR){
                                launchActivity(InvoiceMake2Activity.class, new IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("type", getInvoiceType());
                                        intent.putExtra("data", totalPrice);
                                        intent.putExtra("data2", selectedOrderIds);
                                    }
                                });
                            }else{
                                launchActivity(InvoiceMakeActivity.class, new IntentExpand() {
                                    @Override
                                    public void extraValue(Intent intent) {
                                        intent.putExtra("type", getInvoiceType());
                                        intent.putExtra("data", totalPrice);
                                        intent.putExtra("data2", selectedOrderIds);
                                    }
                                });
                            }
                        }

                        break;
                }
                break;

            case R.id.llSelectAll://全选 按钮
                // The toggle starts from whatever computePrice last worked out, so when only some
                // trips are ticked the first tap ticks them all.
                allSelected = !allSelected;
                getViewBinding().header.ivSelectAll.setImageResource(allSelected ? R.mipmap.btn_profile_selected : R.mipmap.btn_profile);
                int count = 0;
                for (InvoiceListEntity entity : adapter.getData()) {
                    for (InvoiceEntity invoiceEntity : entity.getInvoices()) {
                        // RUQICHUXING takes the default branch and is not capped here, so every
                        // trip gets ticked, and computePrice then greys the submit button once
                        // more than 100 are ticked.
                        switch (getInvoiceSupply()) {
                            case CAOCAO:
                                // For CAOCAO ticking changes only the first 100 trips in list order,
                                // and later ones keep their state; clearing changes all. E.g. with 150 trips, ticking
                                // selects 100 and leaves 50 unticked, so computePrice then reports
                                // not all selected.
                                if (allSelected && count >= 100) {

                                } else {
                                    count++;
                                    invoiceEntity.setSelect(allSelected);
                                }
                                break;
                            default:
                                invoiceEntity.setSelect(allSelected);
                                break;
                        }

                    }
                }
                // The wrapper set on the RecyclerView is the one notified, matching initView.
                adapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
                //全选事件逻辑 重新计算笔数及金额
                computePrice();
                break;
        }
    }

    @Override
    public void showInvoiceListData(List<InvoiceListEntity> data, boolean isLoadMore) {
        // The first delivery into an empty adapter switches the loading layout to show content,
        // even when the delivered data is empty.
        if (adapter.getData().size() == 0) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        }

        if (isLoadMore) { //加载更多的情况
            // If either the shown list or the new page is empty, nothing from this page is added.
            if (adapter.getData().size() > 0 && data.size() > 0) {
                // A date can span two pages. When the last shown group and the first new group
                // share a date, the new invoices join the old group, and that group is removed
                // from data before the rest is appended. Example: page one ends with date D
                // holding 3 trips and page two starts with D holding 2, so D shows once with 5
                // trips.
                if (adapter.getData().get(adapter.getData().size() - 1).getDate().equals(data.get(0).getDate())) {
                    adapter.getData().get(adapter.getData().size() - 1).getInvoices().addAll(data.get(0).getInvoices());
                    adapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
                    data.remove(0);
                    adapter.addMoreData(data);
                } else {
                    adapter.addMoreData(data);
                }
            }
        } else {
            // Preselection runs only on a fresh load. Trips whose order id is in the list get
            // ticked, and other trips keep whatever tick state the entity already had.
            if (getPreselectedOrderIds() != null && getPreselectedOrderIds().size() > 0) {
                LogUtil.i(GsonUtils.toJson(getPreselectedOrderIds()));
                for (InvoiceListEntity entity : data) {
                    for (InvoiceEntity invoiceEntity : entity.getInvoices()) {
                        if (getPreselectedOrderIds().contains(invoiceEntity.getOrderId())) {
                            invoiceEntity.setSelect(true);
                        }
                    }
                }
            }

            adapter.setData(data);
        }

        //重新计算笔数及金额
        computePrice();


    }
}
