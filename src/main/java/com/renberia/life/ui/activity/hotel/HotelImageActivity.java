/*
 * Shows a two-column grid of thumbnails for the image URLs passed in the launching Intent under
 * "data", and opens a zoomable full-screen preview when a thumbnail is tapped. onCreate reads the
 * URL list before initView, which gives the list to the adapter and builds a parallel ImageInfos
 * list for the preview. Both lists are built in the same order, so a grid position is also a
 * preview index. One title-bar button finishes the screen; the other posts an EventBusEntity of
 * type 20 on the default bus.
 */
package com.renberia.life.ui.activity.hotel;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.renberia.life.R;
import com.renberia.life.binding.RecyclerImageBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ImageInfos;
import com.renberia.life.hotel.adapter.ThumbnailAdapter;
import com.renberia.life.ui.view.PreviewImageLoader;
import com.renberia.life.ui.view.SpacingItemDecoration;
import com.renberia.life.util.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HotelImageActivity extends BaseActivity<RecyclerImageBinding> {

    /**
     * Replaced in onCreate by the Intent's "data" list, so the empty list only exists until then.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Holds one entry per URL in imageUrls, in the same order, so the adapter position can be
     * passed straight to the preview as its index.
     */
    private ArrayList<ImageInfos> imageInfos = new ArrayList<>();
    private ThumbnailAdapter imageAdapter;

    private void buildImageInfos() {
        for (int i = 0; i < imageUrls.size(); i++) {
            imageInfos.add(new ImageInfos(imageUrls.get(i)));
        }
    }

    private void initView() {
        // Registers the preview library's image loader before any tap can start a preview.
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
        getViewBind().titleText.setText(DisplayUtils.getString2(R.string.hotel_image));
        getViewBind().secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getViewBind().firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusEntity().setType(20));
            }
        });
        if (imageAdapter==null){
            imageAdapter=new ThumbnailAdapter(this);
        }
        // Depends on onCreate having already assigned imageUrls from the Intent; called earlier,
        // the adapter would get the empty initial list.
        imageAdapter.setData(imageUrls);
        buildImageInfos();
        getViewBind().recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        getViewBind().recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.pxToDp(10)));
        getViewBind().recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding mViewBinding, Object data, int position, View view) {
                // The tapped grid position becomes the starting preview index; tapping the third
                // thumbnail opens the preview at index 2 of imageInfos.
                GPreviewBuilder.from(HotelImageActivity.this).setData(imageInfos).setCurrentIndex(position).setSingleFling(false).setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_image);
        // Must run before initView, because initView passes this list to the adapter and to
        // buildImageInfos.
        imageUrls = getIntent().getStringArrayListExtra("data");
        initView();

    }
}
