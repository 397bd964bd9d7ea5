/*
 * Turns edits of the location field into AMap input-tip searches for TaxiAddressOperateActivity.
 * afterTextChanged reads and writes the activity's shared fields. It consumes skipTipSearch,
 * checks hasProvince and selectedCity, and stores a new InputtipsQuery and Inputtips on the
 * activity before starting an asynchronous request. The reply arrives in TipsResultListener, which
 * reaches the list through this watcher's adapter and activity fields.
 */
package com.renberia.life.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.adapter.PoiTipAdapter;

class AddressTipsWatcher implements TextWatcher {

    final PoiTipAdapter adapter;
    final TaxiAddressOperateActivity activity;

    AddressTipsWatcher(TaxiAddressOperateActivity activity, PoiTipAdapter adapter) {

        this.activity                   = activity;
        this.adapter                    = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The empty test runs before the skip-flag test, so clearing the field hides the
        // suggestions without consuming skipTipSearch.
        if (TextUtils.isEmpty(s)) {
            adapter.clear();
            activity.getViewBind().tipsRecycler.setVisibility(View.GONE);
            return;
        }
        //地址选择后的回调不走输入联想搜索
        if (activity.skipTipSearch) {
            activity.skipTipSearch = false;
            return;
        }
        //地址搜索需要在选择省份后才能操作
        if (!activity.hasProvince()) {
            ToastUtils.show("请先选择所在地区");
            // Emptying the field calls this method again, and the empty branch then clears and
            // hides the list.
            activity.getViewBind().locationInput.setText("");
            return;
        }

        String keyword = s.toString().trim();
        if (activity.selectedCity == null) {
            return;
        }
        // The query city comes from address, not selectedCity, and setCityLimit(true) keeps
        // results inside it; each searched edit replaces the activity's query and search objects.
        activity.tipsQuery = new InputtipsQuery(keyword, activity.address.getCity());
        activity.tipsQuery.setCityLimit(true);
        activity.tipsSearch = new Inputtips(activity.getContext(), activity.tipsQuery);
        activity.tipsSearch.setInputtipsListener(new TipsResultListener(this));
        activity.tipsSearch.requestInputtipsAsyn();
    }
}
