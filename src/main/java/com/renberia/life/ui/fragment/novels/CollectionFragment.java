/*
 * Lists collected works with a simple adapter and swaps between the list and an empty view
 * depending on what CollectionPresenter returns. displayView creates the adapter. initListener
 * then attaches a click handler to it, so the adapter must already exist at that point. A tap
 * opens WorkInfoActivity with the tapped work passed as the "data" extra.
 */
package com.renberia.life.ui.fragment.novels;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.R;
import com.renberia.life.binding.BaseEmptyWorksListBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.adapter.novel.WorkSimpleAdapter;
import com.renberia.life.presenter.CollectionPresenter;
import com.renberia.life.ui.activity.novels.WorkInfoActivity;
import com.renberia.life.view.CollectionView;

import java.util.List;

public class CollectionFragment extends BaseFragment<BaseEmptyWorksListBinding> implements CollectionView {

    private int category = 0;
    private WorkSimpleAdapter adapter;

    public CollectionFragment setCategory(int category){
        this.category = category;
        return this;
    }

    @Override
    public boolean autoLoadData() {
        // True only for category 1; the default of 0 gives false.
        return 1 == category;
    }

    @Override
    public void initData() {
        // Passes null to the presenter; the result comes back through showCollectionList.
        new CollectionPresenter(this).load(null);
    }

    @Override
    public void initListener(BaseEmptyWorksListBinding memoryBinding) {
        super.initListener(memoryBinding);
        // adapter is created in displayView; if this runs first, the call throws a
        // NullPointerException.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding baseViewBinding, Object o, int position, View v) {
                // The cast assumes every item the adapter reports is a WorksEntity; any other type
                // throws ClassCastException here.
                WorksEntity work = (WorksEntity)o;
                launchActivity(WorkInfoActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // putExtra only compiles for this call if WorksEntity is Serializable or
                        // Parcelable, so the receiving activity gets the whole object under
                        // "data".
                        intent.putExtra("data", work);
                    }
                });
            }
        });
    }

    @Override
    public void displayView(BaseEmptyWorksListBinding memoryBinding) {
        adapter = new WorkSimpleAdapter(getContext());
        memoryBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        memoryBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(BaseEmptyWorksListBinding memoryBinding) {

    }

    @Override
    public int initLayout() {
        return R.layout.base_empty_works_list;
    }

    @Override
    public void init() {

    }

    @Override
    public void showCollectionList(List<WorksEntity> worksList) {
        // Both null and an empty list take the else branch. In that case the recycler is hidden
        // and the empty view shown, without touching the adapter's data. For example, a list of 3
        // works shows the recycler, while size 0 shows the empty view.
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
    public void showAddCollection(int dataId) {

    }

    @Override
    public void showCancelCollection(int dataId) {

    }
}
