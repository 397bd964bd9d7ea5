/*
 * Shows the user's invoice history as a vertical list that can be pulled to load more.
 * InvoiceHistoryPresenter is bound to the refresh layout and starts the load as soon as the view
 * is built. Each batch comes back through showInvoiceHistoryData, which switches the loading
 * layout to its content state, ends paging on a short batch and fills the adapter.
 */
package com.renberia.life.ui.activity.wallet;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.R;
import com.renberia.life.binding.RefreshListBinding3;
import com.renberia.life.entity.InvoiceHistoryEntity;
import com.renberia.life.adapter.InvoiceHistoryAdapter;
import com.renberia.life.presenter.InvoiceHistoryPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.InvoiceHistoryView;

import java.util.List;

/**
 * 发票历史
 */
public class InvoiceHistoryActivity extends NavigationActivity<RefreshListBinding3> implements InvoiceHistoryView {

    private InvoiceHistoryAdapter adapter;

    @Override
    public void init() {
        setTitle(R.string.invoice_history_title);
    }

    @Override
    public void initData() {
    }

    @Override
    public void showInvoiceHistoryData(List<InvoiceHistoryEntity> datas, boolean isRefresh) {
        // The adapter is checked before the new batch is added, so the loading layout is switched
        // to DISPLAY only while the list is still empty, on the first batch.
        if (adapter.getData().size() == 0) {
            getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        }
        // A null batch or one of fewer than 10 items is taken as the last page. For example, a
        // batch of 7 turns load-more off and replaces the loading text with the no-more text.
        if (datas == null || datas.size() < 10) {
            //没有数据了,
            getNavigationViewBind().refreshLayout.setEnableLoadmore(false);
            getNavigationViewBind().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.refresh_layout_no_more));
        }
        // When isRefresh is true the batch is appended to the current rows. Otherwise it replaces
        // them.
        if (isRefresh) {
            adapter.addMoreData(datas);
        } else {
            adapter.setData(datas);
        }
    }

    @Override
    public void displayView(RefreshListBinding3 refreshListBinding) {

    }

    @Override
    public void initView(RefreshListBinding3 refreshListBinding) {
        // The presenter starts its load with null parameters and is tied to the refresh layout.
        new InvoiceHistoryPresenter(this).setRefreshLayout(refreshListBinding.refreshLayout).load(null);
        adapter = new InvoiceHistoryAdapter(this);
        refreshListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshListBinding.recyclerView.setAdapter(adapter);
        // The text starts as the loading text and stays so until a short batch swaps in the
        // no-more text.
        getNavigationViewBind().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.refresh_layout_loading));
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_refresh_list3;
    }
}
