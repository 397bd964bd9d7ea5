/*
 * Lists invoiceable orders grouped by date for the type from getType, which subclasses override,
 * and lets the user pick orders for one invoice. InvoiceListPresenter delivers pages to
 * showInvoiceListData, which merges them into the adapter and preselects ids from getIds. After
 * each delivery and each select-all toggle, computePrice rebuilds the total, the selected ids and
 * the select-all state, which the submit click then uses. The invoice-created event closes the
 * screen.
 */
package com.renberia.life.ui.activity.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.adapter.InvoiceListAdapter;
import com.renberia.life.binding.RefreshListBinding8;
import com.renberia.life.entity.InvoiceEntity;
import com.renberia.life.entity.InvoiceListEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.InvoiceListPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.view.InvoiceListView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceApplyActivity extends NavigationActivity<RefreshListBinding8> implements View.OnClickListener, InvoiceListView {

    private InvoiceListAdapter adapter;

    @Override
    public void init() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    public void initData() {

    }

    /**
     * Empty by default; subclasses return the invoice type that is sent with the list request and
     * passed on to InvoiceMakeActivity.
     */
    public String getType() {
        return "";
    }

    /**
     * Rebuilt by every computePrice run and handed to InvoiceMakeActivity as its order id list.
     */
    private ArrayList<String> selectedOrderIds;

    /**
     * Empty by default, so nothing is preselected; subclasses return ids read from the launching
     * intent.
     */
    public List<String> getIds() {
        return new ArrayList<>();
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    public void computePrice() {
        // Starts from zero and assumes everything is selected; any unselected item, or an empty
        // list, turns allSelected false.
        totalPrice = 0;

        allSelected = true;
        selectedOrderIds = new ArrayList<>();
        if (adapter.getData().size() == 0) {
            allSelected = false;
        }
        int count = 0;
        for (InvoiceListEntity entity : adapter.getData()) {
            for (InvoiceEntity entity1 : entity.getInvoices()) {
                if (entity1.isSelect()) {
                    count++;
                    selectedOrderIds.add(entity1.getOrderId());
                    // Each step adds through FormatUtils.addAndFormat and parses the string back,
                    // so the running total is the formatted sum rather than a raw double addition.
                    totalPrice = Double.valueOf(FormatUtils.addAndFormat(totalPrice, entity1.getTotal()));
                } else {
                    allSelected = false;
                }
            }
        }
        getNavigationViewBind().header.statusIcon.setImageResource(allSelected ? R.mipmap.btn_profile_selected : R.mipmap.btn_profile);
        // Outside 300 to 10000 the bar turns grey with a hint chosen by side: e.g. 120 + 150 = 270
        // shows total_not_make_invoice, and 12000 shows total_not_make_invoice2.
        if (totalPrice < 300 || totalPrice > 10000) {
            getNavigationViewBind().header.bottomBar.setBackgroundColor(DisplayUtils.getColor(R.color.colorB3B3B3));
            getNavigationViewBind().header.hintText.setVisibility(View.VISIBLE);
            if (totalPrice > 10000) {
                getNavigationViewBind().header.hintText.setText(R.string.total_not_make_invoice2);
            } else {
                getNavigationViewBind().header.hintText.setText(R.string.total_not_make_invoice);
            }
        } else {
            getNavigationViewBind().header.bottomBar.setBackgroundColor(DisplayUtils.getColor(R.color.colorYellow));
            getNavigationViewBind().header.hintText.setVisibility(View.GONE);
        }
        // With nothing selected the hint is hidden, though the bar stays grey.
        if (totalPrice == 0) {
            getNavigationViewBind().header.hintText.setVisibility(View.GONE);
        }
        getNavigationViewBind().header.countText.setText("已选" + count + "个行程");
        getNavigationViewBind().header.totalText.setText(getString(R.string.money_sign) + FormatUtils.formatTwoDecimal(String.valueOf(totalPrice)));
    }

    /**
     * Shared by computePrice, which derives it, and the select-all click, which flips it; it
     * drives the select-all icon.
     */
    boolean allSelected = false;
    private double totalPrice;

    @Override
    public void initView(RefreshListBinding8 f) {
        InvoiceListPresenter presenter = new InvoiceListPresenter(this);
        // The request uses getType, so the subclass decides which orders load; results come back
        // in showInvoiceListData.
        presenter.setRefreshLayout(f.refreshLayout).load(ApiRequestBuilder.buildInvoiceListParams(getType()));

        f.titleView.setVisibility(View.GONE);

        f.header.bottomBar.setOnClickListener(this);
        f.header.actionButton.setOnClickListener(this);

        f.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceListAdapter(this);
        f.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());

        f.refreshLayout.setEnableRefresh(false);
        f.refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.pull_look_more_order));
    }

    @Override
    public void displayView(RefreshListBinding8 f) {

    }

    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);
        switch (event.getMessage()) {
            case "发票创建成功":
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSelectAll:
                // Flips the shared flag and applies it to every invoice in every group before
                // redrawing and recomputing.
                allSelected = !allSelected;
                getNavigationViewBind().header.statusIcon.setImageResource(allSelected ? R.mipmap.btn_profile_selected : R.mipmap.btn_profile);
                for (InvoiceListEntity entity : adapter.getData()) {
                    for (InvoiceEntity entity1 : entity.getInvoices()) {
                        entity1.setSelect(allSelected);
                    }
                }
                adapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
                computePrice();
                break;
            case R.id.tvSubmit:
                // Opens InvoiceMakeActivity only for totals from 300 to 10000, passing the ids
                // gathered by the last computePrice.
                if (totalPrice >= 300 && totalPrice <= 10000) {
                    launchActivity(InvoiceMakeActivity.class, new BaseActivity.IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            // The total goes as a double under data, and the ids go as a string
                            // ArrayList under data2.
                            intent.putExtra("type", getType());
                            intent.putExtra("data", totalPrice);
                            intent.putExtra("data2", selectedOrderIds);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void showInvoiceListData(List<InvoiceListEntity> data, boolean isMore) {
        // The loading layout switches to content while the adapter is still empty, that is, on the
        // first delivery.
        if (adapter.getData().size() == 0) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        }
        if (isMore) {
            if (adapter.getData().size() > 0 && data.size() > 0) {
                // A new page that starts on the same date as the last shown group has its first
                // group's invoices merged into that group, and that group is dropped, so one date
                // keeps a single header.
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
            // On a fresh load, orders whose id appears in getIds start selected.
            if (getIds() != null && getIds().size() > 0) {
                LogUtil.i(GsonUtils.toJson(getIds()));
                for (InvoiceListEntity entity : data) {
                    for (InvoiceEntity entity1 : entity.getInvoices()) {
                        if (getIds().contains(entity1.getOrderId())) {
                            entity1.setSelect(true);
                        }
                    }
                }
            }
            adapter.setData(data);
        }
        // Runs after every delivery so that the totals and the select-all icon match the new data.
        computePrice();
    }
}
