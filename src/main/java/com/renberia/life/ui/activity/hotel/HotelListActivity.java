/*
 * Lists hotels matching the search held in a HotelEntity passed under "data", loading pages
 * through a HotelListPresenter bound to the refresh layout. onCreate may speak the "msg" extra
 * through TtsManager, then reads the entity, requests the first page and builds the views. The
 * presenter calls showHotelList for each page, with isMore marking appended pages, and
 * showHotelAll for a full load. Tapping a hotel opens HotelInfoActivity with the entity, updated
 * with that hotel's distance, and the hotel's id; tapping the tv1 view instead requests all
 * hotels.
 */
package com.renberia.life.ui.activity.hotel;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.binding.RefreshRecyclerBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.HotelListEntity;
import com.renberia.life.hotel.adapter.HotelListAdapter;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.presenter.HotelListPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.HotelListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotelListActivity extends BaseActivity<RefreshRecyclerBinding> implements HotelListView {
    private HotelListAdapter adapter;
    /**
     * Starts true and is set true whenever a page of ten or more arrives. It chooses between the
     * two short-page branches in showHotelList.
     */
    private boolean hasMore=true;

    private HotelEntity hotelEntity;
    private void initView() {
        setStatusBarColor(R.color.colorFFD400);
        setStatusBarDarkMode();
        if (adapter == null) {
            // The adapter receives hotelEntity when it is created, which works because onCreate
            // reads the entity before calling initView.
            adapter = new HotelListAdapter(this,hotelEntity);
        }
        if (hotelEntity!=null){
            getViewBind().textView.setText(DateTimeUtil.convertDateFormat(hotelEntity.getArrival_date(),
                    "yyyy-MM-dd","M月d日")+" - "+
                    DateTimeUtil.convertDateFormat(hotelEntity.getDeparture_date(),
                            "yyyy-MM-dd","M月d日")+"    "+
                    hotelEntity.getCity());
        }
        getViewBind().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBind().recyclerView.setAdapter(adapter);

        getViewBind().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding mViewBinding, Object data, final int position, View view) {
                // R here is the base library's resource class, so tv1 and colorFFD400 resolve
                // there. The tv1 view triggers a full load; it is hidden once tapped.
                if (view.getId()==R.id.tv1){
                    // This presenter is not bound to the refresh layout. Its result arrives
                    // through showHotelAll.
                    new HotelListPresenter(HotelListActivity.this).loadAllHotels(ApiRequestBuilder.buildHotelSearchParams(hotelEntity));
                    getViewBind().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.select_now));
                    view.setVisibility(View.GONE);
                }else {
                    launchActivity(HotelInfoActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
                            // Builds an empty product, product bean and hotel chain when the
                            // entity has none, so the distance can be stored. HotelInfoActivity
                            // later reads it back in getHotelEntity.
                            if (hotelEntity.getProduct_infos() == null) {
                                hotelEntity.setProduct_infos(new HotelEntity.ProductInfosBean());
                                hotelEntity.getProduct_infos().setMostGeneralScoreProductBo(new HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean());
                                hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().setHotel(new HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean());
                            }
                            hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().getHotel().setDistance(adapter.getData().get(position).getDistance());
                            intent.putExtra("data", hotelEntity);
                            // The tapped hotel's id goes in "data2", which HotelInfoActivity
                            // prefers over the id inside the entity.
                            intent.putExtra("data2", adapter.getData().get(position).getId());
                        }
                    });
                }

            }
        });
        getViewBind().refreshLayout.setLoadMoreText(DisplayUtils.getString2(R.string.select_now));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("msg"))){
            TtsManager.getInstance().speak(getIntent().getStringExtra("msg"),58);
        }
        hotelEntity = (HotelEntity) getIntent().getSerializableExtra("data");
        showLoadingDialog();
        // The presenter is bound to the refresh layout before the first page is requested.
        new HotelListPresenter(this).setRefreshLayout(getViewBind().refreshLayout).load(ApiRequestBuilder.buildHotelSearchPageParams(hotelEntity));
        initView();
    }


    @Override
    public void showHotelList(List<HotelListEntity> list, boolean isMore) {
        hideLoadingDialog();
        if (list == null) {
            return;
        }
        // Ten or more items count as a full page and keep load-more enabled. A shorter page, e.g.
        // 7 items with hasMore true, disables load-more and shows the no-more-hotels text. With
        // hasMore false, mode 1 is used with blank text.
        if (list.size()>=10){
            adapter.setMode(2);
            hasMore=true;
            getViewBind().refreshLayout.setEnableLoadmore(true);
            getViewBind().refreshLayout.setLoadMoreText("查询中");
        }else if (hasMore){
            adapter.setMode(2);
            getViewBind().refreshLayout.setEnableLoadmore(false);
            getViewBind().refreshLayout.setLoadMoreText("抱歉，没有更多酒店了");
        }else {
            adapter.setMode(1);
            getViewBind().refreshLayout.setEnableLoadmore(false);
            getViewBind().refreshLayout.setLoadMoreText("");
        }
        // Later pages are appended and the whole list refreshed. A first page replaces the adapter
        // data.
        if (isMore) {
            adapter.addMoreData(list);
            adapter.notifyDataSetChanged();
        }else {
            adapter.setData(list);
        }
    }

    @Override
    public void showHotelAll(List<HotelListEntity> list) {
        if (list == null) {
            return;
        }
        // After the full list arrives, paging is switched off and the results are appended to what
        // is already shown.
        getViewBind().refreshLayout.setEnableLoadmore(false);
        getViewBind().refreshLayout.setLoadMoreText("抱歉，没有更多酒店了");
        adapter.setMode(2);
        adapter.addMoreData(list);
        adapter.notifyDataSetChanged();
    }
}
