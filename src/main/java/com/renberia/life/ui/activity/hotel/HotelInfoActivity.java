/*
 * Shows one hotel's details (name, rating, address, phone, check-in and check-out times, a photo
 * strip and a room list) and lets the user pick a room product to move on to order confirmation.
 * onCreate reads a HotelEntity ("data") and an optional hotel id ("data2"), starts
 * HotelInfoPresenter, and builds empty views. The presenter calls back showHotelInfo, which
 * collects the hotel image and every room image into allImageUrls; bindViews then fills the layout
 * from hotelInfo and hotelEntity. A room-product tap arrives through OnChileListener.
 * getHotelEntity then rewrites hotelEntity with the chosen product and launches
 * ConfirmHotelOrderActivity with it.
 */
package com.renberia.life.ui.activity.hotel;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ViewUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.renberia.life.R;
import com.renberia.life.binding.HotelInfoBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.HotelInfo;
import com.renberia.life.entity.ImageInfos;
import com.renberia.life.hotel.adapter.AlbumAdapter;
import com.renberia.life.hotel.adapter.RoomAdapter;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.HotelInfoPresenter;
import com.renberia.life.ui.activity.order.ConfirmHotelOrderActivity;
import com.renberia.life.ui.view.PinnedHeaderRecyclerView;
import com.renberia.life.ui.view.PreviewImageLoader;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.HotelInfoView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HotelInfoActivity extends BaseActivity<HotelInfoBinding> implements HotelInfoView, RoomAdapter.OnChildClickListener {

    private LinearLayoutManager layoutManager;
    private RoomAdapter roomAdapter;
    private AlbumAdapter imageAdapter;
    /**
     * Set only in showHotelInfo. bindViews and getHotelEntity dereference it, so both assume the
     * presenter has already delivered a non-null result.
     */
    private HotelInfo hotelInfo;
    /**
     * The hotel's own image comes first, then each room's images in room order. Its size is the
     * total photo count shown to the user.
     */
    private List<String> allImageUrls = new ArrayList<>();
    /**
     * Built from the full allImageUrls, not the shortened strip, so the preview can page through
     * every photo.
     */
    private ArrayList<ImageInfos> imageInfos = new ArrayList<>();
    private String hotelId;
    private HotelEntity hotelEntity;
    /**
     * The first ten URLs at most, shown in the horizontal strip.
     */
    private List<String> displayImageUrls = new ArrayList<>();

    /**
     * Appends one ImageInfos per collected URL in order, so preview index i is the i-th URL in
     * allImageUrls.
     */
    private void buildImageInfos() {
        for (int i = 0; i < allImageUrls.size(); i++) {
            imageInfos.add(new ImageInfos(allImageUrls.get(i)));
        }
    }

    /**
     * Requires both hotelInfo and hotelEntity to be non-null; it is only called from showHotelInfo
     * after hotelInfo is set.
     */
    private void bindViews() {
        getViewBind().hotelName.setText(hotelInfo.getHotel().getName());
        String star = "暂无星级";
        // Star values 1 to 5 get a named label. Any other value, 0 included, keeps the default
        // no-rating label.
        switch (hotelInfo.getHotel().getStar()) {
            case 1:
                star = "一星级";
                break;
            case 2:
                star = "二星级";
                break;
            case 3:
                star = "三星级";
                break;
            case 4:
                star = "四星级";
                break;
            case 5:
                star = "五星级";
                break;
        }
        // A score of exactly 0 is shown as "no score". Otherwise the number is followed by the
        // score unit, e.g. 4.5 gives "4.5分".
        String score = hotelInfo.getHotel().getScore() == 0D ? "暂无评分  " : (hotelInfo.getHotel().getScore() + "分");
        getViewBind().scoreText.setText(score + "  " + star);
        getViewBind().addressText.setText(hotelInfo.getHotel().getAddress());
        getViewBind().phoneText.setText(hotelInfo.getHotel().getPhone());
        if (hotelEntity.getProduct_infos() != null) {
            // Both arrival start and end times must be non-empty to show the check-in and
            // check-out text. If either is missing, or there are no product infos, the placeholder
            // is shown instead.
            if (!TextUtils.isEmpty(hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time()) &&
                    !TextUtils.isEmpty(hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().getArrival_end_time())) {
                getViewBind().checkTimeText.setText(hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time() + "前入住  " +
                        hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().getArrival_end_time() + "前退房");
            } else {
                getViewBind().checkTimeText.setText("暂无");
            }
        } else {
            getViewBind().checkTimeText.setText("暂无");
        }
        // subList returns a view backed by allImageUrls. With 14 URLs, the strip shows the first
        // 10 while the count text shows 14.
        if (allImageUrls.size() > 10) {
            displayImageUrls = allImageUrls.subList(0, 10);
        } else {
            displayImageUrls = allImageUrls;
        }
        if (imageAdapter != null) {
            imageAdapter.setData(displayImageUrls);
        }
        if (roomAdapter != null) {
            roomAdapter.setData(hotelInfo.getRooms());
        }
        // With a null or empty room list, the list is hidden and the no-rooms view is shown in its
        // place.
        if (hotelInfo.getRooms() == null || hotelInfo.getRooms().size() <= 0) {
            getViewBind().roomRecyclerView.setVisibility(View.GONE);
            getViewBind().noRoomsView.setVisibility(View.VISIBLE);
        } else {
            getViewBind().roomRecyclerView.setVisibility(View.VISIBLE);
            getViewBind().noRoomsView.setVisibility(View.GONE);
        }
        // The count text shows the full number of collected URLs. Tapping it opens
        // HotelImageActivity with all of them.
        if (allImageUrls.size() > 0) {
            getViewBind().imageRecyclerView.setVisibility(View.VISIBLE);
            getViewBind().placeholderImage.setVisibility(View.GONE);
            getViewBind().imageCountText.setText(allImageUrls.size() + "");
            getViewBind().imageCountText.setVisibility(View.VISIBLE);
        } else {
            // With no images, a bundled default picture replaces the strip, and the count text is
            // hidden.
            ViewUtils.loadImage(getViewBind().placeholderImage, R.mipmap.hotelpic_default_3);
            getViewBind().placeholderImage.setVisibility(View.VISIBLE);
            getViewBind().imageRecyclerView.setVisibility(View.GONE);
            getViewBind().imageCountText.setVisibility(View.GONE);
        }
        // Strip positions 0 to 9 match the first ten imageInfos entries, so a strip tap opens the
        // preview on the same photo.
        buildImageInfos();
    }

    /**
     * Runs right after the load request in onCreate, before any data arrives. The adapters are
     * created empty and filled later by bindViews.
     */
    private void initView() {
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
        if (hotelEntity != null) {
            getViewBind().dateText.setText(DateTimeUtil.convertDateFormat(hotelEntity.getArrival_date(),
                    "yyyy-MM-dd", "M月d日") + " - " +
                    DateTimeUtil.convertDateFormat(hotelEntity.getDeparture_date(),
                            "yyyy-MM-dd", "M月d日") + "    " +
                    hotelEntity.getCity());
        }
        if (imageAdapter == null) {
            imageAdapter = new AlbumAdapter(this);
        }
        getViewBind().roomRecyclerView.setNestedScrollingEnabled(false);
        getViewBind().imageRecyclerView.setAdapter(imageAdapter);
        getViewBind().imageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getViewBind().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getViewBind().roomRecyclerView.setOnPinnedHeaderClickListener(new PinnedHeaderRecyclerView.OnPinnedHeaderClickListener() {
        });
        getViewBind().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusEntity().setType(20));
            }
        });
        imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding mViewBinding, Object data, int position, View view) {
                // Ignores taps until bindViews has built the preview list.
                if (imageInfos.size() <= 0) {
                    return;
                }
                GPreviewBuilder.from(HotelInfoActivity.this).setData(imageInfos).setCurrentIndex(position).setSingleFling(false).setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
            }
        });
        getViewBind().imageCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(HotelImageActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The cast holds because allImageUrls is created as an ArrayList and is
                        // only cleared and refilled, never reassigned.
                        intent.putStringArrayListExtra("data", (ArrayList<String>) allImageUrls);
                    }
                });
            }
        });
        if (roomAdapter == null) {
            roomAdapter = new RoomAdapter();
        }
        // Routes room-product taps back to OnChileListener on this activity.
        roomAdapter.setListener(this);
        getViewBind().roomRecyclerView.setAdapter(roomAdapter);
        layoutManager = new LinearLayoutManager(this);
        getViewBind().roomRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void OnChileListener(int groupPosition, int childPos) {
        getHotelEntity(groupPosition, childPos);
    }

    /**
     * The distance is copied from the product the entity arrived with before that product is
     * replaced at the step below; done in the other order, it would be read from the newly chosen
     * product. The chosen product is tagged with its room's type name and given this hotel's data,
     * so the confirmation screen receives a single self-contained entity.
     */
    public void getHotelEntity(final int groupPosition, final int childPos) {
        hotelInfo.getHotel().setDistance(hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().getHotel().getDistance());
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBoBean = hotelInfo.getRooms().get(groupPosition).getProducts().get(childPos);
        mostGeneralScoreProductBoBean.setRoom_type_name(hotelInfo.getRooms().get(groupPosition).getRoom_type_name());
        hotelEntity.getProduct_infos().setMostGeneralScoreProductBo(mostGeneralScoreProductBoBean);
        hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().setHotel(hotelInfo.getHotel());
        launchActivity(ConfirmHotelOrderActivity.class, new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", hotelEntity);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_info);
        // hotelEntity is dereferenced below without a null check, so this screen expects the
        // "data" extra to be present.
        hotelEntity = (HotelEntity) getIntent().getSerializableExtra("data");
        hotelId = getIntent().getStringExtra("data2");
        if (TextUtils.isEmpty(hotelId)) {
            // If no explicit id was passed, falls back to the hotel id stored in the entity's
            // product.
            hotelId = hotelEntity.getProduct_infos().getMostGeneralScoreProductBo().getHotel().getId();
        }
        // The dialog is hidden in showHotelInfo when the presenter answers.
        showLoadingDialog();
        // The request uses the hotel id plus the enter and leave times from the entity's search
        // criteria.
        new HotelInfoPresenter(this).load(ApiRequestBuilder.buildHotelStayParams(hotelId, hotelEntity.getHotel_criteria().getEnterTime(), hotelEntity.getHotel_criteria().getLeaveTime()));
        initView();
        // On the MIX screen size, the date line is shrunk to 12 so the dates and city fit.
        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
            getViewBind().dateText.setTextSize(12);
        }
    }

    @Override
    public void showHotelInfo(HotelInfo info) {
        hideLoadingDialog();
        // A null result leaves the views in the empty state built by initView.
        if (info == null) {
            return;
        }
        hotelInfo = info;
        // Cleared first, so the URL list holds only the images from this response.
        allImageUrls.clear();
        if (!TextUtils.isEmpty(info.getHotel().getImage_url())) {
            allImageUrls.add(info.getHotel().getImage_url());
        }
        if (info.getRooms() != null) {
            for (int i = 0; i < info.getRooms().size(); i++) {
                if (info.getRooms().get(i).getImage_urls() != null && info.getRooms().get(i).getImage_urls().size() > 0) {
                    allImageUrls.addAll(info.getRooms().get(i).getImage_urls());
                }
            }
        }
        bindViews();
    }

}
