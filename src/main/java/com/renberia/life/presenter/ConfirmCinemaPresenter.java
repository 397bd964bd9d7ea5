/*
 * Sends an order request through OrderRequest and reports a single string with a status code to a
 * CinemaConfirmView. On retcode 0 the decrypted payload is read as a JSON array and its first
 * element is passed on. On 40039 the server message is passed, and any other code is passed
 * through with null. onError only defers to the base class, so a failed request does not reach the
 * view from here.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.api2.OrderRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.CinemaConfirmView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmCinemaPresenter extends BasePresenter<CinemaConfirmView> {

    public ConfirmCinemaPresenter(CinemaConfirmView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new OrderRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject builder = new JSONObject(data);
                        int retcode = builder.optInt("retcode");
                        // Every branch calls showConfirmCinema, so the view hears back for any
                        // retcode once the body parses.
                        switch (retcode) {
                            case 0:
                                String payload = AESUtil.decrypt(builder.optString("payload"));
                                // The decrypted payload goes into JSONArray. When array.length() is positive,
                                // array.getString(0) is passed with status 0; otherwise the view gets null
                                // with retcode 0.
                                JSONArray array = new JSONArray(payload);
                                if (array.length() > 0) {
                                    // For a payload of ["A","B"] the view gets "A" with status 0,
                                    // and the remaining elements are ignored.
                                    getView().showConfirmCinema(array.getString(0), 0);
                                } else {
                                    getView().showConfirmCinema(null, retcode);
                                }
                                break;
                            // For 40039 the first argument is builder.optString("message") instead of
                            // payload data. Every other retcode passes null.
                            case 40039:
                                String msg = builder.optString("message");
                                getView().showConfirmCinema(msg, retcode);
                                break;
                            default:
                                getView().showConfirmCinema(null, retcode);
                                break;
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON, or a payload that is not a JSON array, lands
                        // here and the view gets no call.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
            }

            @Override
            public boolean isShowToast() {
                return false;
            }
        });
    }
}
