/*
 * Shows a ranked list of works that can be sorted by two tabs or narrowed by labels chosen in a
 * drop-down popup. initData requests both the label groups and the first page of works. Labels
 * feed groupAdapter, and works arrive in showWorksSearch. sortOrder and selectedLabels are shared
 * state read by loadWorks, so every tab, confirm or reset action changes them before reloading.
 * displayView must run before initListener because the listeners are set on adapter and
 * groupAdapter.
 */
package com.renberia.life.ui.fragment.novels;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.android.baselibrary.R;
import com.renberia.life.binding.RankingBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.WorkLabelBean;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.entity.novels.WorksLabelEntity;
import com.renberia.life.adapter.novel.RankingAdapter;
import com.renberia.life.adapter.novel.WorkLabelAdapter;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.WorksLabelPresenter;
import com.renberia.life.presenter.WorksSearchPresenter;
import com.renberia.life.ui.activity.novels.WorkInfoActivity;
import com.renberia.life.ui.view.popup.CommonPopupWindow;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.WorksLabelView;
import com.renberia.life.view.WorksSearchView;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment<RankingBinding> implements WorksSearchView, WorksLabelView {

    private int category = 0;
    private RankingAdapter adapter;
    private List<String> selectedLabels = new ArrayList<>();
    /**
     * Starts at 1, which matches the first tab. The first tab sets it to 1, while the second tab
     * and a filtered confirm set it to 2.
     */
    private int sortOrder = 1;
    private List<WorkLabelBean> labelBeans = new ArrayList<>();


    @Override
    public boolean autoLoadData() {
        return 0 == category;
    }

    public RankingFragment setCategory(int category){
        this.category = category;
        return this;
    }

    @Override
    public void initData() {
        // Two independent requests start here, and their answers can arrive in either order.
        new WorksLabelPresenter(this).load(null);
        loadWorks();
    }

    @Override
    public void initListener(RankingBinding rankingBinding) {
        super.initListener(rankingBinding);
        rankingBinding.tabFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to this tab also drops any confirmed labels, so the reload is
                // unfiltered and sorted by 1.
                sortOrder = 1;
                rankingBinding.tabThird.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color999999));
                rankingBinding.tabSecond.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color999999));
                rankingBinding.tabFirst.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color2A2A2A));
                selectedLabels.clear();
                loadWorks();
            }
        });
        rankingBinding.tabSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = 2;
                rankingBinding.tabThird.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color999999));
                rankingBinding.tabFirst.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color999999));
                rankingBinding.tabSecond.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color2A2A2A));
                selectedLabels.clear();
                loadWorks();
            }
        });
        rankingBinding.filterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tab only highlights itself and opens or closes the popup. It starts no load
                // until the popup is confirmed.
                rankingBinding.tabFirst.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color999999));
                rankingBinding.tabSecond.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color999999));
                rankingBinding.tabThird.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color2A2A2A));
                if(popup != null && popup.isShowing()){
                    getViewBinding().arrowIcon.setImageResource(R.mipmap.icon_fold);
                    popup.dismiss();
                }else{
                    getViewBinding().arrowIcon.setImageResource(R.mipmap.icon_spread);
                    showPopup(getViewBinding().filterAnchor);
                }
            }
        });
        groupAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter mAdapter, BaseViewHolder holder, final int groupPosition, final int childPosition) {
                // Selection lives in groupAdapter and is read only when confirm is pressed.
                groupAdapter.selectChild(groupPosition, childPosition);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding baseViewBinding, Object o, int position, View v) {
                WorksEntity work = (WorksEntity)o;
                launchActivity(WorkInfoActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", work);
                    }
                });
            }
        });
    }

    @Override
    public void displayView(RankingBinding rankingBinding) {
        adapter = new RankingAdapter(getContext());
        adapter.addHeaderView(R.layout.ranking_header);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The recycler gets the header-and-footer adapter instead of adapter itself, because the
        // ranking header was added through it.
        getViewBinding().recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        getViewBinding().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.refresh_layout_load_more));
        // groupAdapter is created here, before any popup exists, so label results and initListener
        // can use it even if the popup was never opened.
        groupAdapter  = new WorkLabelAdapter(getContext());
    }

    @Override
    public void initView(RankingBinding rankingBinding) {

    }

    @Override
    public int initLayout() {
        return R.layout.ranking;
    }

    @Override
    public void init() {

    }

    private void loadWorks(){
        // Each call builds a new presenter tied to refreshLayout. The request takes an empty first
        // argument, the current sortOrder and the current selectedLabels.
        new WorksSearchPresenter(this).setRefreshLayout(getViewBinding().refreshLayout).load(ApiRequestBuilder.buildSearchLabelsParams("", sortOrder, selectedLabels));
    }

    /**
     * 获取作品列表返回数据
     * @param worksList
     */
    @Override
    public void showWorksSearch(List<WorksEntity> worksList, boolean refresh) {
        // the works request (setLoadingDisplay) leaves the page loading; SUCCESS shows it, keeping the adapters
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.SUCCESS);
        // The sort order is set before the data, so the rows are bound with the current sort mode.
        adapter.setMode(sortOrder);
        // When refresh is true, the results are appended to what is shown. Otherwise they replace
        // it, or switch to the empty view when the size is 0. worksList is dereferenced without a
        // null check, so it must be non-null.
        if(refresh){
            adapter.addMoreData(worksList);
        }else{
            if(worksList.size() > 0){
                adapter.setData(worksList);
                getViewBinding().recyclerView.setVisibility(View.VISIBLE);
                getViewBinding().emptyView.getRoot().setVisibility(View.GONE);
            }else{
                getViewBinding().recyclerView.setVisibility(View.GONE);
                getViewBinding().emptyView.getRoot().setVisibility(View.VISIBLE);
            }
        }
        // A result of at least 10 items keeps load-more enabled. For example, 10 enables it and
        // shows the load-more text, while 7 disables it and shows the no-more text.
        if(worksList.size() >= 10){
            getViewBinding().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.refresh_layout_load_more));
            getViewBinding().refreshLayout.setEnableLoadmore(true);
        }else{
            getViewBinding().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.refresh_layout_load_no));
            getViewBinding().refreshLayout.setEnableLoadmore(false);
        }
    }

    private CommonPopupWindow popup;
    private WorkLabelAdapter groupAdapter;

    private void showPopup(View anchor){
        // The popup is built on the first open and reused afterwards, so its views, listeners and
        // label grid are wired once. The dismiss listener resets the arrow icon whichever way the
        // popup closes.
        if(popup == null){
            (popup = new CommonPopupWindow.PopupBuilder(getContext())
                    .setView(R.layout.ranking_popup)
                    .setSize(-1, -2)
                    .setAnimationStyle(R.style.PopupTop2Bottom)
                    .setOnPopupViewListener(new CommonPopupWindow.OnPopupViewListener() {
                        @Override
                        public void initView(View popupView, int layoutResId) {
                            View closeView = popupView.findViewById(R.id.popup_border);
                            RecyclerView labelRecycler = popupView.findViewById(R.id.popup_filter_container);
                            TextView confirmView = popupView.findViewById(R.id.popup_filter_confirm);
                            TextView resetView = popupView.findViewById(R.id.popup_filter_reset);
                            closeView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(popup != null && popup.isShowing()){
                                        popup.dismiss();
                                    }
                                }
                            });
                            confirmView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(popup != null && popup.isShowing()){
                                        popup.dismiss();
                                    }
                                    // This replaces the field with the adapter's selection, so
                                    // later tab clicks clear that list.
                                    selectedLabels = groupAdapter.getSelectedNames();
                                    // reload only after a reset or when labels are selected
                                    if(filterChanged || selectedLabels.size() > 0){
                                        // Confirming forces sort order 2. For example, reset
                                        // followed by confirm with nothing selected still reloads
                                        // with no labels, while confirm with nothing selected and
                                        // no earlier reset makes no request.
                                        sortOrder = 2;
                                        loadWorks();
                                    }
                                    // A reset sets it, and every confirm clears it.
                                    filterChanged = false;
                                }
                            });
                            resetView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only local state is cleared here. The reload waits for
                                    // confirm, which sees filterChanged as true.
                                    selectedLabels.clear();
                                    filterChanged = true;
                                    groupAdapter.clearSelection();
                                }
                            });
                            // Labels are laid out on a grid of four spans driven by groupAdapter.
                            labelRecycler.setLayoutManager(new GroupedGridLayoutManager(getContext(), 4, groupAdapter));
                            labelRecycler.setAdapter(groupAdapter);
                        }
                    })
                    .build())
                    .setOnDismissListener(new CommonPopupWindow.PopupDismissListener() {
                        @Override
                        public void onDismiss() {
                            getViewBinding().arrowIcon.setImageResource(R.mipmap.icon_fold);
                        }
                    });
        }
        popup.showAsDropDown(anchor);
    }

    /**
     * Records that a reset happened since the last confirm.
     */
    private boolean filterChanged = false;

    @Override
    public void showWorksLabels(List<WorksLabelEntity> labelList) {
        // A null or empty list leaves the labels untouched. labelBeans is appended to and never
        // cleared, so each call adds its groups after any groups already held.
        if(labelList != null && labelList.size() > 0){
            for(int i = 0; i < labelList.size(); i++){
                WorkLabelBean labelBean = new WorkLabelBean();
                labelBean.setHeadName(labelList.get(i).getTypename());
                List<WorkLabelBean.ChileBean> chileBeans = new ArrayList<>();
                for(String name : labelList.get(i).getLabels()){
                    WorkLabelBean.ChileBean chileBean = new WorkLabelBean.ChileBean();
                    chileBean.setName(name);
                    // Every label starts unselected when the groups are built.
                    chileBean.setSelected(false);
                    chileBeans.add(chileBean);
                }
                labelBean.setmChileBean(chileBeans);
                labelBeans.add(labelBean);
            }
            groupAdapter.setData(labelBeans);
        }
    }
}
