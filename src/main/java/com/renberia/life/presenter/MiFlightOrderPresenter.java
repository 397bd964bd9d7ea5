/*
 * Loads flight order records through MiRecordRequest for a FlightOrderView. On retcode 0 the
 * decrypted payload is mapped into MiFlightOrderEntity objects. Each entity's record field, itself
 * a JSON string, is then parsed again into a list of FlightRecordBean and stored with setRecords.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.MiRecordRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.view.FlightOrderView;
import org.json.JSONObject;

import java.util.List;

public class MiFlightOrderPresenter extends BasePresenter<FlightOrderView> {
    public MiFlightOrderPresenter(FlightOrderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new MiRecordRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    int retCode = builder.optInt("retcode");
                    // Non-zero retcodes are dropped without a view call.
                    switch (retCode) {
                        case 0:
                            LogUtil.i("小米：" + AESUtil.decrypt(builder.optString("payload")));
                            List<MiFlightOrderEntity> miFlightOrderEntityList = GsonUtils.fromJson(
                                    AESUtil.decrypt(builder.optString("payload")),
                                    new TypeToken<List<MiFlightOrderEntity>>(){}.getType());
                            // Each entity is decoded in two stages: the outer list comes from the
                            // payload, then getRecord() is read as nested JSON. For example, an
                            // entity whose record is "[]" gets an empty record list.
                            for (MiFlightOrderEntity mfe : miFlightOrderEntityList) {
                                mfe.setRecords(GsonUtils.fromJson(mfe.getRecord(),
                                        new TypeToken<List<MiFlightOrderEntity.FlightRecordBean>>(){}.getType()));
                            }
                            // The view check comes after all decoding, so when getView() returns
                            // null only the final call is skipped.
                            if (getView() != null) {
                                getView().showFlightOrders(miFlightOrderEntityList, isCache);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Any exception from decoding the payload or a nested record aborts the whole
                    // list, and the view gets no call.
                    e.printStackTrace();
                }
            }
        });
    }

    public void cancelFlightOrder(JsonHttpParams params) {
        new MiRecordRequest().requestRecordWithQuery(getView(), params, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
            }
        });
    }
}
