/*
 * Requests seat data through SeatsRequest and reports it to a CinemaSeatView as an entity plus a
 * status code. Both the success and error callbacks end in showCinemaSeat, so the view hears of
 * every outcome except a failure caught while parsing.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.api2.SeatsRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.movies.SeatInfoEntity;
import com.renberia.life.view.CinemaSeatView;
import org.json.JSONObject;

public class CinemaSeatPresenter extends BasePresenter<CinemaSeatView> {
    public CinemaSeatPresenter(CinemaSeatView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new SeatsRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onError(int code) {
                // The base error handling runs first. The failed request is then reported with
                // status 1, the same status an unrecognized retcode gets.
                super.onError(code);
                if (getView() != null) {
                    getView().showCinemaSeat(null, 1);
                }
            }

            @Override
            public void onSuccess(String s, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject builder = new JSONObject(s);
                        int retcode = builder.optInt("retcode");
                        // The status is 0 only when seats were parsed. 150002 is passed through
                        // with a null entity, and every other retcode, such as 40001, maps to 1.
                        switch (retcode) {
                            case 0:
                                SeatInfoEntity seatInfoEntity = GsonUtils.fromJson(
                                        AESUtil.decrypt(builder.optString("payload")), SeatInfoEntity.class);
                                getView().showCinemaSeat(seatInfoEntity, 0);
                                break;
                            case 150002:
                                getView().showCinemaSeat(null, 150002);
                                break;
                            default:
                                getView().showCinemaSeat(null, 1);
                                break;
                        }
                    } catch (Exception e) {
                        // Any exception thrown while parsing, decrypting or mapping the payload
                        // ends here, and the view gets no call.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
