/*
 * Loads character images through WorksNpcImagesApi and turns them into NpcImageEntity objects for
 * an NpcImageView. The decrypted payload is a JSON object that maps each name to a header URL, and
 * each key/value pair becomes one entity. Conversion happens only when "retcode" is 0. JSON errors
 * are printed and swallowed.
 */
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

import org.json.JSONException;
import org.json.JSONObject;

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
                    JSONObject jsonBuilder = new JSONObject(data);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        if (getView() == null) return;
                        // Unlike most presenters here, the payload is a keyed object rather than
                        // an array, so it is walked with org.json instead of being handed to Gson.
                        JSONObject jsonBuilderPayload = new JSONObject(AESUtil.decrypt(jsonBuilder.optString("payload")));
                        Iterator<String> keys = jsonBuilderPayload.keys();
                        List<NpcImageEntity> list = new ArrayList<>();
                        while (keys.hasNext()) {
                            String name = keys.next();
                            // getString turns a non-string value, such as a number, into its text
                            // form. For example, a payload of {"Guard":"a","Elder":"b"} yields two
                            // entities, named Guard and Elder.
                            String npcHeaderUrl = jsonBuilderPayload.getString(name);
                            NpcImageEntity entity = new NpcImageEntity();
                            entity.setNpcName(name);
                            entity.setNpcHeaderUrl(npcHeaderUrl);
                            list.add(entity);
                        }
                        // An empty payload object yields an empty list, and that list is still
                        // shown.
                        getView().showNpcImages(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

}
