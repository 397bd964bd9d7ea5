package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.api2.WorksNpcImagesApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.novels.NpcImageEntity;
import com.renberia.life.view.NpcImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l.b.b_2;
import l.b.c_2;

/**
 * Turns the decrypted payload object into a list of NPC name and header URL pairs.
 */
public class NpcImagePresenter extends BasePresenter<NpcImageView> {

    public NpcImagePresenter(NpcImageView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WorksNpcImagesApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onError(int err) {
                super.onError(err);
            }

            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                if (getView() == null) return;
                try {
                    c_2 jsonBuilder = new c_2(data);
                    int retCode = jsonBuilder.v("retcode");
                    if (retCode == 0) {
                        if (getView() == null) return;
                        // Every name yielded by keys becomes one NpcImageEntity, paired with the
                        // string stored under that name.
                        c_2 jsonBuilderPayload = new c_2(AESUtil.decrypt(jsonBuilder.B("payload")));
                        Iterator<String> keys = jsonBuilderPayload.m();
                        List<NpcImageEntity> list = new ArrayList<>();
                        // An empty payload object gives an empty list, which is still sent to the
                        // view.
                        while (keys.hasNext()) {
                            String name = keys.next();
                            String npcHeaderUrl = jsonBuilderPayload.h(name);
                            NpcImageEntity entity = new NpcImageEntity();
                            entity.setNpcName(name);
                            entity.setNpcHeaderUrl(npcHeaderUrl);
                            list.add(entity);
                        }
                        getView().showNpcImages(list);
                    }
                } catch (b_2 e) {
                    e.printStackTrace();
                }
            }

        });
    }

}
