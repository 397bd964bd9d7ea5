package com.renberia.life.ui.adapter.star;

import android.view.View;

import com.renberia.life.adapter.star.ConstellationPairPresenter;
import com.renberia.life.binding.ItemLoversDiscBinding;
import com.renberia.life.entity.MsgEntity;

/**
 * 旧聊天列表（MsgCardAdapter）的恋人配对盘卡：点卡片按卡上两人的生日、性别查配对历史，
 * 有则打开订单，没有则下配对单并付款（ConstellationPairPresenter）。消息过期后不再响应。
 */
public class LoversDiscPresenter {

    private static LoversDiscPresenter instance;

    public synchronized static LoversDiscPresenter getInstance() {
        if (instance == null) {
            instance = new LoversDiscPresenter();
        }
        return instance;
    }

    public void bind(ItemLoversDiscBinding binding, final MsgEntity msgEntity) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstellationPairPresenter presenter = ConstellationPairPresenter.getInstance();
                if (presenter.checkExpire(msgEntity)) return;
                if (msgEntity.getData() == null || msgEntity.getData().getHoroscope() == null) return;
                presenter.jumpToPairResult(v.getContext(), msgEntity.getData().getHoroscope());
            }
        });
    }
}
