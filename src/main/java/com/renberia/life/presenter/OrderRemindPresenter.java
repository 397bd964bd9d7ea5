/*
 * Runs two interaction requests through InteractionActions and reports each to an OrderRemindView.
 * load uses loadData and ends in showOrderRemind, while loadOrderSkill uses checkInteraction and
 * ends in showOrderSkill. Otherwise both handle the response the same way: the view must be
 * attached and retcode must be 0. The AES-decrypted payload is then logged and converted by Gson
 * into one OrderRemindEntity. Nonzero codes produce no call, and JsonException is only printed.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.InteractionActions;
import com.renberia.life.entity.OrderRemindEntity;
import com.renberia.life.view.OrderRemindView;
import lib.json.JsonBuilder;
import lib.json.JsonException;

public class OrderRemindPresenter extends BasePresenter<OrderRemindView> {
    public OrderRemindPresenter(OrderRemindView view) {
        super(view);
    }


    @Override
    public void load(JsonHttpParams params) {
        new InteractionActions().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isLoad) {
                if (getView() != null) {
                    try {
                        JsonBuilder result = new JsonBuilder(data);
                        if (result.getInt("retcode") == 0) {
                            String payload = result.getString("payload");
                            LogUtil.i(AESUtil.decrypt(payload));

                            // The payload is decrypted a second time for conversion; the decrypted
                            // text must be one JSON object matching OrderRemindEntity.
                            OrderRemindEntity decryptEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), OrderRemindEntity.class);

                            getView().showOrderRemind(decryptEntity);
                        }
                    } catch (JsonException e) {
                        // Only JsonException is handled; any other exception thrown in this block
                        // leaves the callback.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same parsing as load but a different request method and view callback, so a change to the
     * entity format has to be made in both.
     */
    public void loadOrderSkill(JsonHttpParams params) {
        new InteractionActions().checkInteraction(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isLoad) {
                if (getView() != null) {
                    try {
                        JsonBuilder result = new JsonBuilder(data);
                        if (result.getInt("retcode") == 0) {
                            String payload = result.getString("payload");
                            LogUtil.i(AESUtil.decrypt(payload));

                            OrderRemindEntity decryptEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), OrderRemindEntity.class);


                            // The same entity type as in load goes to a different view method,
                            // which lets the view tell the two results apart.
                            getView().showOrderSkill(decryptEntity);
                        }
                    } catch (JsonException e) {
                        // As in load, a JsonException from a bad response or missing key only
                        // prints the trace, and showOrderSkill is not called.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
