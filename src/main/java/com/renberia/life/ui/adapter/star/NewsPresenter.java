package com.renberia.life.ui.adapter.star;

import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ItemNewsBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.ui.activity.personage.NewsDetailActivity;

import java.io.Serializable;

/**
 * 旧聊天列表（MsgCardAdapter）的新闻卡：点卡片打开第一条新闻的详情（"data" 为位置，
 * "data2" 为该条），整组新闻作为详情页的播放列表。消息过期后只提示。
 */
public class NewsPresenter {

    private static NewsPresenter instance;

    public synchronized static NewsPresenter getInstance() {
        if (instance == null) {
            instance = new NewsPresenter();
        }
        return instance;
    }

    public void bind(ItemNewsBinding binding, final MsgEntity msgEntity) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgEntity.getExpire() != 0) {
                    ToastUtils.show(R.string.taxi_invalid);
                    return;
                }
                if (!(v.getContext() instanceof BaseActivity) || msgEntity.getData() == null
                        || msgEntity.getData().getNews() == null || msgEntity.getData().getNews().isEmpty()) {
                    return;
                }
                NewsDetailActivity.setMusicEntities(msgEntity.getData().getNews());
                ((BaseActivity) v.getContext()).launchActivity(NewsDetailActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", 0);
                        intent.putExtra("data2", (Serializable) msgEntity.getData().getNews().get(0));
                    }
                });
            }
        });
    }
}
