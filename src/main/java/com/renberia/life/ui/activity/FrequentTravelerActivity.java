/*
 * Shows the user's frequent travelers as a list, reading a mode, preselected travelers, an order
 * type and a supplier from the launching intent. It then requests the list through a presenter,
 * keeps only age type 0 entries and hands them to the adapter. initView depends on fields that
 * init sets, so init has to run before it. The list is requested again when the add screen or
 * request 99 returns RESULT_OK.
 */
package com.renberia.life.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.FrequentTravelerBinding;
import com.renberia.life.common.User;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.adapter.TravelerAdapter;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.presenter.TravelerListPresenter;
import com.renberia.life.view.TravelerListView;

import java.util.ArrayList;
import java.util.List;

public class FrequentTravelerActivity extends NavigationActivity<FrequentTravelerBinding> implements View.OnClickListener, TravelerListView {

    /**
     * MODE_DEFAULT is used when the intent has no "mode" extra, and the chosen mode is passed on
     * to the adapter.
     */
    public static int MODE_DEFAULT = 1;
    public static int MODE_CHOOSE = 2;
    private int mode;
    private TravelerAdapter adapter;
    /**
     * Stays null when the intent has no "data" extra, and is passed to the adapter as the current
     * selection.
     */
    private ArrayList<TravelerEntity.DataBean> travelers;
    private String orderType;
    private String supplier;

    @Override
    public int initLayout() {
        return R.layout.activity_frequent_traveler;
    }

    @Override
    public void init() {
        mode = getIntent().getIntExtra("mode", MODE_DEFAULT);
        travelers = (ArrayList<TravelerEntity.DataBean>) getIntent().getSerializableExtra("data");
        setTitle(R.string.frequent_traveler);
        orderType = getIntent().getStringExtra("orderType");
        supplier = getIntent().getStringExtra("supplier");
        // Missing or empty extras fall back to fixed defaults, so the request always carries both
        // values.
        if (TextUtils.isEmpty(orderType)) orderType = "0";
        if (TextUtils.isEmpty(supplier)) supplier = "10001";
    }

    private void loadTravelers() {
        // A new presenter is created for each load, and its result comes back through
        // showTravelerListData.
        new TravelerListPresenter(this).load(RequestBodyFactory.buildSupplierOrderParams(orderType, supplier));
    }

    @Override
    public void initData() {
        loadTravelers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a child screen does not trigger
        // a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 99:   // reload only once the user is logged in
                    if (User.isLogin()) {
                        loadTravelers();
                    }
                    break;
                // Matches the request code the add screen is launched with in onClick.
                case 1000:
                    loadTravelers();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                launchActivity(FrequentTravelerOperateActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The cast requires adapter.getData to return an ArrayList.
                        intent.putExtra("data2", (ArrayList<TravelerEntity.DataBean>) adapter.getData());
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void showTravelerListData(TravelerListEntity data) {
        LogUtil.i(GsonUtils.toJson(data));
        List<TravelerEntity.DataBean> ordinary = new ArrayList<>();
        // For example, a payload with age types 0, 1, 0 leaves two rows.
        for (TravelerEntity.DataBean d : data.getPayload()) {
            if (d.getAgeType() == 0) {
                ordinary.add(d);
            }
        }
        // The filtered list replaces the previous rows rather than adding to them.
        adapter.setData(ordinary);
        adapter.refresh();
    }

    @Override
    public void initListener(FrequentTravelerBinding binding) {
        super.initListener(binding);
    }

    @Override
    public void initView(FrequentTravelerBinding binding) {
        // Uses mode and orderType, which init must already have set.
        adapter = new TravelerAdapter(this,mode,orderType);
        adapter.setEmptyLayout(R.layout.item_empty);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        adapter.setSelectedTravelers(travelers);
    }

    @Override
    public void displayView(FrequentTravelerBinding binding) {

    }

    @Override
    public boolean displayView() {
        return false;
    }
}
