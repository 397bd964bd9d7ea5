package com.renberia.life.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.FeedbackImageBinding;

import java.util.ArrayList;

/**
 * 反馈图片大图浏览。
 * <p>
 * 意见反馈页传 "data"（本地图片 Uri 列表）和 "mode"（点中的下标），可删除图片，返回时以 RESULT_OK 把剩下的列表放回 "data"；
 * 反馈详情页传 "type" = true、"data2"（图片地址列表）和 "mode"，只看不删。
 */
public class FeedbackImageActivity extends BaseActivity<FeedbackImageBinding> {

    private final ArrayList<Object> images = new ArrayList<>();
    /**
     * true：只浏览网络图片
     */
    private boolean readOnly;
    private ViewPager pager;
    private TextView indexText;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_iamge);
        readOnly = getIntent().getBooleanExtra("type", false);
        if (readOnly) {
            ArrayList<String> urls = getIntent().getStringArrayListExtra("data2");
            if (urls != null) {
                images.addAll(urls);
            }
        } else {
            ArrayList<Parcelable> uris = getIntent().getParcelableArrayListExtra("data");
            if (uris != null) {
                images.addAll(uris);
            }
        }
        initView(getIntent().getIntExtra("mode", 0));
    }

    private void initView(int position) {
        LinearLayout root = (LinearLayout) getViewBind().getRoot();
        root.setBackgroundColor(Color.BLACK);

        FrameLayout topBar = new FrameLayout(this);
        TextView backText = createBarText("返回", Gravity.START | Gravity.CENTER_VERTICAL);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        topBar.addView(backText);
        indexText = createBarText("", Gravity.CENTER);
        topBar.addView(indexText);
        if (!readOnly) {
            TextView deleteText = createBarText("删除", Gravity.END | Gravity.CENTER_VERTICAL);
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent();
                }
            });
            topBar.addView(deleteText);
        }
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        adapter = new ImageAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshIndex();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (position >= 0 && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
        refreshIndex();
    }

    private TextView createBarText(String text, int gravity) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return textView;
    }

    private void refreshIndex() {
        indexText.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
    }

    /**
     * 删除当前图片；删完最后一张直接返回
     */
    private void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        images.remove(pager.getCurrentItem());
        adapter.notifyDataSetChanged();
        if (images.isEmpty()) {
            onBackPressed();
            return;
        }
        refreshIndex();
    }

    @Override
    public void onBackPressed() {
        if (!readOnly) {
            ArrayList<Parcelable> result = new ArrayList<>();
            for (Object image : images) {
                result.add((Parcelable) image);
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("data", result);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Object image = images.get(position);
            if (image instanceof Uri) {
                ViewUtils.loadImage(imageView, (Uri) image);
            } else {
                ViewUtils.loadImage(imageView, String.valueOf(image));
            }
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 删除后重建全部页面
            return POSITION_NONE;
        }
    }
}
