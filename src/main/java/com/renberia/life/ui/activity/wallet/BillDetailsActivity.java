/*
 * Shows a paged list of wallet bill entries. initView creates a WalletPresenter2 with this
 * activity as its view and the refresh layout, then starts a load with a page size of 10. Results
 * come back through showWalletBillData, which appends them on load-more or replaces the list on
 * refresh, then hands the list to the adapter. showWalletBillData depends on the adapter having
 * been created in initView before any result arrives.
 */
package com.renberia.life.ui.activity.wallet;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.R;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.adapter.BillAdapter;
import com.renberia.life.binding.ListPageBindingBase;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.bill.BillEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.WalletPresenter2;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.WalletBillView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细
 */
public class BillDetailsActivity extends NavigationActivity<ListPageBindingBase> implements WalletBillView {

    private BillAdapter adapter;
    /**
     * Holds every bill shown so far across pages; the adapter always receives this list.
     */
    private List<BillEntity> bills = new ArrayList<>();

    @Override
    public void init() {
        setTitle(com.android.baselibrary.R.string.bill_details);
    }

    @Override
    public int initLayout() {
        return com.android.baselibrary.R.layout.activity_list_page;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showWalletBillData(List<BillEntity> list, boolean isLoadMore) {
        // Switches the loading layout to its content state before the null check, so a null list
        // still dismisses the loading view.
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        if (list == null) {
            return;
        }
        // 加载更多时追加到已显示的账单后面，刷新时替换
        if (isLoadMore) {
            bills.addAll(list);
        } else {
            // Copies the incoming page so a later addAll never changes the caller's list.
            bills = new ArrayList<>(list);
        }
        adapter.setData(bills);
    }

    @Override
    public void showPrepayDetails(WalletEntity entity, int payType) {

    }

    @Override
    public void initView(ListPageBindingBase binding) {
        // The page size goes to the request builder as the string "10".
        new WalletPresenter2(this)
                .setRefreshLayout(binding.refreshLayout)
                .load(ApiRequestBuilder.buildPageSizeParams("10"));
        binding.recyclerList.setBackgroundResource(R.color.colorF7F7F7);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BillAdapter(this);
        binding.recyclerList.setAdapter(adapter);
        binding.refreshLayout.setLoadMoreText(DisplayUtils.getString(com.android.baselibrary.R.string.load_more_text));
    }

    @Override
    public void displayView(ListPageBindingBase binding) {

    }

    @Override
    public boolean displayView() {
        return false;
    }

}
