/*
 * Fetches the details of one hotel and shows them on a HotelInfoView. The AES-decrypted payload is
 * converted by Gson into a single HotelInfo object, not a list. Only retcode 0 reaches the view.
 * Any exception from parsing, decryption or conversion is caught and printed.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.GetHotelInfo;
import com.renberia.life.entity.HotelInfo;
import com.renberia.life.view.HotelInfoView;
import lib.json.JsonBuilder;

public class HotelInfoPresenter extends BasePresenter<HotelInfoView> {
    public HotelInfoPresenter(HotelInfoView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetHotelInfo().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");
                        String decrypt = AESUtil.decrypt(payload);

                        // The decrypted text must be one JSON object matching HotelInfo;
                        // conversion runs before the view check, so it happens even when no view
                        // is attached.
                        HotelInfo info = GsonUtils.fromJson(decrypt, HotelInfo.class);
                        if (getView() != null) {
                            getView().showHotelInfo(info);
                        }
                    }
                } catch (Exception e) {
                    // Any failure here leaves the view without a call, so it keeps its current
                    // content.
                    e.printStackTrace();
                }
            }
        });
    }

}
