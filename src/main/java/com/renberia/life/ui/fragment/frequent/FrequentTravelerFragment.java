/*
 * Lists the frequent travelers for an account and product, and opens
 * FrequentTravelerOperateActivity to add one. configure must be called before the view is built,
 * because displayView passes the type and accountId to the TravelerAdapter and hands it the
 * preselected travelers. A load goes through a TravelerListPresenter built from the two ids. The
 * result returns in showTravelerListData, which puts default travelers first. Only a RESULT_OK
 * return for request code 1000 reloads the list.
 */
package com.renberia.life.ui.fragment.frequent;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.FrequentTravelerBinding;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.TravelerListEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.TravelerListPresenter;
import com.renberia.life.ui.activity.FrequentTravelerOperateActivity;
import com.renberia.life.view.TravelerListView;
import com.renberia.life.adapter.TravelerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用乘机人
 */
public class FrequentTravelerFragment extends BaseFragment<FrequentTravelerBinding> implements View.OnClickListener, TravelerListView {

    private int type;
    /**
     * When empty, this is replaced in configure by "0", and productId by "10001".
     */
    private String accountId;
    private String productId;
    /**
     * Travelers the caller has already chosen, given to the adapter in displayView; this stays
     * null if configure was never called or was given null.
     */
    private ArrayList<TravelerEntity.DataBean> travelers;
    private TravelerAdapter adapter;

    /*为0时自动加载数据*/
    private int sourceMode = 0;


    @Override
    public int initLayout() {
        return R.layout.frequent_traveler;
    }

    @Override
    public void initView(FrequentTravelerBinding frequentTravelerBinding) {

    }

    @Override
    public void displayView(FrequentTravelerBinding frequentTravelerBinding) {

        // The type and accountId are read at this point, so values set by configure afterwards do
        // not reach the adapter.
        adapter = new TravelerAdapter(getActivity(), type, accountId);

        adapter.setItemLayout(R.layout.item_frequent_traveler);

        frequentTravelerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        frequentTravelerBinding.recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());

        adapter.setSelectedTravelers(travelers);

    }

    @Override
    public void initListener(FrequentTravelerBinding frequentTravelerBinding) {

        frequentTravelerBinding.addButton.setOnClickListener(this);

    }

    /**
     * Sets all of the state in one call and returns this for chaining. TextUtils.isEmpty treats
     * null and "" alike, so configure(1, null, "", list, 0) stores accountId "0" and productId
     * "10001". A mode of 0 turns on automatic loading.
     */
    public FrequentTravelerFragment configure(
            int type, String accountId, String productId,
            ArrayList<TravelerEntity.DataBean> travelers, int mode) {

        this.sourceMode = mode;

        this.type = type;
        this.accountId = accountId;
        this.productId = productId;
        this.travelers = travelers;

        if (TextUtils.isEmpty(accountId)) {
            this.accountId = "0";
        }

        if (TextUtils.isEmpty(productId)) {
            this.productId = "10001";
        }

        return this;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean autoLoadData() {
        // Only sourceMode 0 loads automatically; any other mode returns false.
        return sourceMode == 0;
    }

    @Override
    public void initData() {

        loadTravelers();

    }

    private void loadTravelers() {

        // The request parameters are built from the ids, which configure has already defaulted
        // when empty.
        new TravelerListPresenter(this)
                .load(ApiRequestBuilder.buildSupplierOrderParams(
                        this.accountId, this.productId));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks must pass: a cancelled add screen, or a result for any other request, leaves
        // the list unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        if (1000 != requestCode) {
            return;
        }

        //加载常旅客
        loadTravelers();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.add_button: {

                launchActivity(FrequentTravelerOperateActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {

                        //添加
                        List<TravelerEntity.DataBean> list = adapter.getData();

                        // Passes the adapter's current list under "data2"; because of the cast,
                        // the Serializable overload of putExtra is used, so getData must return an
                        // ArrayList instance.
                        intent.putExtra("data2", ((ArrayList<TravelerEntity.DataBean>) list));

                    }
                }, 1000);

                break;
            }
        }
    }


    /**
     * *************************** 事件回调实现  ***************************************************/

    @Override
    public void showTravelerListData(TravelerListEntity traveler) {

        LogUtil.i(GsonUtils.toJson(traveler));

        // Built anew on each result so that default travelers come first; for a payload of [A,
        // B(default), C] the list becomes [B, A, C].
        List<TravelerEntity.DataBean> defaultList = new ArrayList<TravelerEntity.DataBean>();

        //把默认联系人加入
        for (TravelerEntity.DataBean data : traveler.getPayload()) {

            if (data.isDefaultCon()) {
                defaultList.add(data);
            }

        }

        //其余乘机人
        for (TravelerEntity.DataBean data : traveler.getPayload()) {

            // contains relies on DataBean's equals and skips the entries the first loop already
            // added, so none of them appears twice.
            if (defaultList.contains(data)) {
                continue;
            }

            defaultList.add(data);

        }

        // The reordered list replaces the adapter's data; payload order is kept within the default
        // group and within the rest.
        adapter.setData(defaultList);

    }


}
