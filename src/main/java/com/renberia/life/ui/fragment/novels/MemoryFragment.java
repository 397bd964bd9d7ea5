/*
 * Lists works loaded by WorksPresenter and switches between the list and an empty view depending
 * on the result. displayView creates the adapter, and initListener adds its click handler. This
 * order matters because the handler is set on the adapter. A tap opens WorkInfoActivity with the
 * work under "data" plus a boolean "type" extra set to true.
 */
package com.renberia.life.ui.fragment.novels;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.R;
import com.renberia.life.binding.MemoryBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.adapter.novel.WorkListAdapter;
import com.renberia.life.presenter.WorksPresenter;
import com.renberia.life.ui.activity.novels.WorkInfoActivity;
import com.renberia.life.view.WorksListView;

import java.util.List;

public class MemoryFragment extends BaseFragment<MemoryBinding> implements WorksListView {

    private int category = 0;
    private WorkListAdapter adapter;

    public MemoryFragment setCategory(int category){
        this.category = category;
        return this;
    }

    @Override
    public boolean autoLoadData() {
        // True only when category is 2; the default 0 gives false.
        return 2 == category;
    }

    @Override
    public void showWorksList(List<WorksEntity> worksList) {
        // A null or zero-size list hides the recycler and shows the empty view, leaving the
        // adapter's existing rows in place. Any non-empty list replaces the adapter's data.
        if(worksList != null && worksList.size() > 0){
            getViewBinding().recyclerView.setVisibility(View.VISIBLE);
            getViewBinding().emptyView.getRoot().setVisibility(View.GONE);
            adapter.setData(worksList);
        }else{
            getViewBinding().recyclerView.setVisibility(View.GONE);
            getViewBinding().emptyView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Passes null to the presenter, whose result arrives in showWorksList.
        new WorksPresenter(this).load(null);
    }

    @Override
    public void initListener(MemoryBinding memoryBinding) {
        super.initListener(memoryBinding);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding baseViewBinding, Object o, int position, View v) {
                // Assumes each clicked item is a WorksEntity; anything else fails the cast.
                WorksEntity work = (WorksEntity)o;
                launchActivity(WorkInfoActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", work);
                        // Unlike the collection and ranking screens, this adds "type" set to true
                        // next to the work.
                        intent.putExtra("type",true);
                    }
                });
            }
        });
    }

    @Override
    public void displayView(MemoryBinding memoryBinding) {
        adapter = new WorkListAdapter(getContext());
        memoryBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        memoryBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(MemoryBinding memoryBinding) {

    }

    @Override
    public int initLayout() {
        return R.layout.memory;
    }

    @Override
    public void init() {

    }
}
