/*
 * Shows a vertical list of help entries requested with the "AMUSEMENT" type parameter. displayView
 * builds the adapter, and initData starts a HelpStillPresenter whose result comes back through
 * showHelpList. Because showHelpList writes to the adapter, displayView has to run before the
 * presenter answers, or adapter is still null.
 */
package com.renberia.life.ui.fragment.help;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.R;
import com.renberia.life.binding.RecyclerPanelBinding2;
import com.renberia.life.entity.HelpStillEntity;
import com.renberia.life.adapter.HelpStillAdapter;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.HelpStillPresenter;
import com.renberia.life.view.HelpView;

import java.util.ArrayList;
import java.util.List;

public class EntertainmentFragment extends BaseFragment<RecyclerPanelBinding2> implements HelpView {

    private int category = 0;
    private List<HelpStillEntity> items = new ArrayList<>();
    private HelpStillAdapter adapter;

    public EntertainmentFragment setCategory(int category){
        this.category = category;
        return this;
    }

    @Override
    public boolean autoLoadData() {
        // True only when setCategory was called with 3; with the default category of 0 this
        // returns false.
        return 3 == category;
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData(){
        // A fresh presenter is created on every call, and the request carries the type built from
        // "AMUSEMENT".
        new HelpStillPresenter(this).load(ApiRequestBuilder.buildTypeParams("AMUSEMENT"));
    }

    @Override
    public void showHelpList(List<HelpStillEntity> helpList) {
        // Clearing happens before the null check, so a null list empties items but leaves the
        // adapter's rows as they were.
        items.clear();
        if(helpList == null)
            return;
        items.addAll(helpList);
        adapter.setData(helpList);
    }

    @Override
    public void displayView(RecyclerPanelBinding2 helpBinding) {
        adapter = new HelpStillAdapter(getContext());
        helpBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        helpBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(RecyclerPanelBinding2 helpBinding) {

    }

    @Override
    public int initLayout() {
        return R.layout.recycler_panel2;
    }

    @Override
    public void init() {

    }
}
