/*
 * Manages delivery addresses through DeliveryAddressRequest. load fetches the list.
 * deleteDeliveryAddress2, modifyDeliveryAddress2 and saveDeliveryAddress2 call the request's
 * getDeliveryAddress, updateDeliveryAddress and addDeliveryAddress. Each reply is a JSON envelope
 * checked by "retcode". The list call decrypts "payload" with AESUtil into TaxiAddress items. The
 * three write calls notify the view only on retcode 0 and stay silent on any other code or on
 * unparseable JSON. Each method creates its own request object, so the calls share no state here.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.DeliveryAddressRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.view.DeliveryAddressView;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Describe:地址管理
 */
public class DeliveryAddressPresenter extends BasePresenter<DeliveryAddressView>{
    public DeliveryAddressPresenter(DeliveryAddressView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        // The list fetch; a non-zero retcode gives the view null, while code 0 gives it the parsed
        // list.
        new DeliveryAddressRequest().loadData(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onError(int errCode) {
                super.onError(errCode);
                getView();
            }

            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        // optInt turns a missing "retcode" into 0, which takes the success branch.
                        int retcode = jsonObject.optInt("retcode");
                        if (retcode != 0) {
                            //获取失败
                            getView().showDeliveryAddress(null);
                        } else {
                            // The payload is decrypted once for this log line and again for
                            // parsing on the next line, each time from the same string.
                            LogUtil.i(AESUtil.decrypt(jsonObject.optString("payload")));
                            // The TypeToken keeps the List<TaxiAddress> element type so Gson
                            // builds TaxiAddress objects.
                            List<TaxiAddress> taxiAddresses = GsonUtils.fromJson(AESUtil.decrypt(jsonObject.optString("payload")), new TypeToken<List<TaxiAddress>>() {}.getType());
                            //地址列表数据
                            getView().showDeliveryAddress(taxiAddresses);
                        }
                    } catch (JSONException e) {
                        // Bad JSON is printed only; the view gets neither a list nor null.
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 删除收货地址
     */
    public void deleteDeliveryAddress2(JsonHttpParams params){
        // Delete goes through the request's getDeliveryAddress method with the caller's params
        // unchanged.
        new DeliveryAddressRequest().getDeliveryAddress(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        int retcode = jsonObject.optInt("retcode");

                        // Only retcode 0 notifies the view, and with no argument, so the view
                        // learns only that the delete went through; other codes produce no call.
                        if (retcode == 0) {
                            //删除收获地址成功
                            getView().deleteDeliveryAddress();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 编辑收货地址
     */
    public void modifyDeliveryAddress2(JsonHttpParams params){
        // Edit goes through updateDeliveryAddress.
        new DeliveryAddressRequest().updateDeliveryAddress(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        int retcode = jsonObject.optInt("retcode");
                        if (retcode == 0) {
                            //编辑收获地址成功
                            String resultInfo = AESUtil.decrypt(jsonObject.optString("payload"));
                            // The decrypted payload is used only for logging; the view's
                            // modifyDeliveryAddress receives no data.
                            LogUtil.i(resultInfo);
                            getView().modifyDeliveryAddress();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 保存收货地址
     */
    public void saveDeliveryAddress2(JsonHttpParams params){
        // Add goes through addDeliveryAddress; like delete, the reply payload is not read.
        new DeliveryAddressRequest().addDeliveryAddress(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String data, boolean fromCache) {
                if(getView() != null){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        int retcode = jsonObject.optInt("retcode");
                        // Non-zero codes leave the view uninformed, as in the other two write
                        // calls.
                        if (retcode == 0) {
                            //保存收获地址成功
                            getView().saveDeliveryAddress();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        });
    }
}
