package com.renberia.life.ui.adapter.star;

import android.view.View;

import com.renberia.life.adapter.star.ConstellationFortuneManager;
import com.renberia.life.binding.ItemConstellationFortuneBinding;
import com.renberia.life.entity.MsgEntity;

/**
 * 旧聊天列表（MsgCardAdapter）的星座运势卡：点卡片交给 ConstellationFortuneManager
 * 查已有运势单或下单付款（付费检查在那里）。消息过期后不再响应。
 */
public class ConstellationFortunePresenter {

    private static ConstellationFortunePresenter instance;

    public synchronized static ConstellationFortunePresenter getInstance() {
        if (instance == null) {
            instance = new ConstellationFortunePresenter();
        }
        return instance;
    }

    public void bind(ItemConstellationFortuneBinding binding, final MsgEntity msgEntity) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstellationFortuneManager manager = ConstellationFortuneManager.getInstance();
                if (manager.checkExpire(msgEntity)) return;
                if (msgEntity.getData() == null || msgEntity.getData().getHoroscope() == null) return;
                manager.openFortuneDetail(v.getContext(), msgEntity.getData().getHoroscope(), 1);
            }
        });
    }
}
