/*
 * Base page for one fortune section, holding a report and a single list adapter created with the
 * fragment. setReport stores the report and then calls refreshData, which subclasses override to
 * load the adapter, so rows can be filled before the view exists. displayView later attaches that
 * same adapter, sets its selected position from getType, and applies getBackgroundRes and
 * getTitleRes. buildShareText is the subclass hook for speech.
 */
package com.renberia.life.ui.fragment.constellation;

import android.support.v7.widget.LinearLayoutManager;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.ConstellationFortuneBinding;
import com.renberia.life.entity.ConstellationFortuneReportEntity;
import com.renberia.life.adapter2.LiveFortuneAdapter;

/**
 * 星座运势
 *
 */

public class ConstellationFortuneFragment extends BaseFragment<ConstellationFortuneBinding> {

    private ConstellationFortuneReportEntity report;
    /**
     * Created once per instance and never replaced, so rows added by an early setReport are kept
     * until displayView attaches the adapter.
     */
    private LiveFortuneAdapter adapter = new LiveFortuneAdapter(mActivity);

    public int getType(){
        return 0;
    }

    public ConstellationFortuneReportEntity getReport() {
        return report;
    }

    public LiveFortuneAdapter getAdapter() {
        return adapter;
    }

    @Override
    public boolean autoLoadData() {
        return true;
    }

    @Override
    public void init() {

    }

    /**
     * Returns this so it can be chained after construction.
     */
    public ConstellationFortuneFragment setReport(ConstellationFortuneReportEntity report) {
        this.report = report;
        refreshData();
        return this;
    }

    public void refreshData(){

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_constellation_fortune;
    }

    @Override
    public void initView(ConstellationFortuneBinding contentBinding) {

    }



    @Override
    public void displayView(ConstellationFortuneBinding binding) {
        adapter.setSelectedPosition(getType());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        binding.contentLayout.setBackgroundResource(getBackgroundRes());
        binding.titleText.setText(getTitleRes());
    }

    @Override
    public void initData() {

    }

    public int getTitleRes(){
        return R.string.work_month_fortune;
    }

    public int getBackgroundRes(){
        return R.mipmap.xz_image_green;
    }

    public void buildShareText(){}

}
