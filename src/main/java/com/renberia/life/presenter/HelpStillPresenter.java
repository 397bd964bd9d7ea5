/*
 * Loads a help skill list and shows it on a HelpView only when it has entries. The AES payload of
 * the response is decrypted, traced and converted by Gson into a List<HelpStillEntity>. A null or
 * empty list leads to no view call, so the view keeps whatever it showed before. Any exception,
 * not just JSON ones, is caught and printed.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.GetHelpSkill;
import com.renberia.life.entity.HelpStillEntity;
import com.renberia.life.util.TraceLog;
import com.renberia.life.view.HelpView;
import lib.json.JsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class HelpStillPresenter extends BasePresenter<HelpView> {
    public HelpStillPresenter(HelpView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetHelpSkill().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");
                        String decrypt = AESUtil.decrypt(payload);
                        Type type = new TypeToken<List<HelpStillEntity>>() {
                        }.getType();
                        // Conversion and tracing happen before the view check, so they run even
                        // when no view is attached.
                        List<HelpStillEntity> stillEntity = GsonUtils.fromJson(decrypt, type);
                        TraceLog.log(decrypt);
                        if (getView() != null) {
                            // A payload of [] gives an empty list and the view is skipped; one
                            // entry is enough for showHelpList to run.
                            if (stillEntity != null && !stillEntity.isEmpty()) {
                                getView().showHelpList(stillEntity);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Because Exception is caught, a failed decryption or Gson conversion is also
                    // only printed and the view gets no call.
                    e.printStackTrace();
                }

            }
        });
    }


}
