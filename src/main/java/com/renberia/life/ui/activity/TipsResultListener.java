/*
 * Receives AMap input-tip results for AddressTipsWatcher and shows them in the activity's
 * suggestion list.
 */
package com.renberia.life.ui.activity;

import android.view.View;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class TipsResultListener implements Inputtips.InputtipsListener {
    final AddressTipsWatcher watcher;

    TipsResultListener(AddressTipsWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        LogUtil.i(GsonUtils.toJson(tipList));
        // Tips without a coordinate are dropped, and the adapter gets the same list, so a clicked
        // position indexes tipList directly; rCode is not checked.
        watcher.activity.tipList = new ArrayList<>();
        for (Tip t : tipList) {
            if (t.getPoint() != null) {
                watcher.activity.tipList.add(t);
            }
        }
        watcher.adapter.clear();
        watcher.adapter.setData(watcher.activity.tipList);
        watcher.activity.getViewBind().tipsRecycler.setVisibility(View.VISIBLE);


    }
}
