/*
 * Lists the journey records of a single invoice. The invoice id comes from the "data" string extra
 * of the launching intent, and initData sends it to InvoiceJourneyPresenter as request parameters.
 * The results arrive in showInvoiceJourneyData and fill a plain vertical RecyclerView.
 */
package com.renberia.life.ui.activity.wallet;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.R;
import com.renberia.life.binding.RecyclerOnlyBinding3;
import com.renberia.life.entity.InvoiceJourneyEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.adapter.InvoiceJourneyAdapter;
import com.renberia.life.presenter.InvoiceJourneyPresenter;
import com.renberia.life.view.InvoiceJourneyView;

import java.util.List;

/**
 * 发票行程
 */
public class InvoiceJourneyActivity extends NavigationActivity<RecyclerOnlyBinding3> implements InvoiceJourneyView {

    private InvoiceJourneyAdapter adapter;

    @Override
    public void init() {
        setTitle(R.string.invoice_journey);
    }

    @Override
    public void initData() {
        // The "data" extra is read as a string and handed to ApiRequestBuilder to build the
        // invoice-id parameters for this one load. No further paging is requested.
        new InvoiceJourneyPresenter(this).load(ApiRequestBuilder.buildInvoiceIdParams(getIntent().getStringExtra("data")));
    }

    @Override
    public void showInvoiceJourneyData(List<InvoiceJourneyEntity> datas, boolean isRefresh) {
        // Every response replaces the whole list, and isRefresh is not consulted.
        adapter.setData(datas);
    }

    @Override
    public void showOpenInvoice() {

    }

    @Override
    public void initView(RecyclerOnlyBinding3 recyclerOnlyBinding) {
        // The adapter and linear layout manager are attached here so that loaded data can be shown
        // in a single column.
        adapter = new InvoiceJourneyAdapter(this);
        recyclerOnlyBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerOnlyBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void displayView(RecyclerOnlyBinding3 recyclerOnlyBinding) {

    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_recycler_only3;
    }
}
