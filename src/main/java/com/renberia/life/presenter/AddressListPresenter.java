/*
 * Fetches the user's address list through HoroscopeAddressRequest and hands it to an
 * AddressListView. The reply is a JSON envelope whose "retcode" picks the path. A non-zero code
 * sends null to the view. A zero code decrypts the "payload" string with AESUtil and parses it
 * with Gson into Address2Entity items. The view is fetched again through getView() at each use,
 * and the whole reply is skipped when it is null.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.HoroscopeAddressRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.Address2Entity;
import com.renberia.life.view.AddressListView;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 描述: 收货地址
 */
public class AddressListPresenter extends BasePresenter<AddressListView> {

    public AddressListPresenter(AddressListView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        // The params pass straight through to the request, which also receives the current view.
        new HoroscopeAddressRequest().loadData(getView(), params, new PresenterCallback<String>(){
            @Override
            public void onError(int errCode) {
                super.onError(errCode);
                getView();
            }

            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null) {
                    JSONObject json;
                    try {
                        json = new JSONObject(data);
                        // optInt yields 0 when "retcode" is missing or not a number, so a reply
                        // without that key takes the decrypt-and-parse branch.
                        int code = json.optInt("retcode");
                        if (code != 0) {
                            getView().showAddressList(null);
                        } else {
                            String payload = json.optString("payload");
                            String resultInfo = AESUtil.decrypt(payload);
                            LogUtil.i(resultInfo);
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds Address2Entity objects rather than plain maps.
                            ArrayList<Address2Entity> addressesList = GsonUtils.fromJson(resultInfo, new TypeToken<ArrayList<Address2Entity>>(){
                            }.getType());
                            getView().showAddressList(addressesList);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed; the view gets no call at all, not even
                        // null.
                        e.printStackTrace();
                    }
                }

            }
        });
    }
}
