/*
 * Submits a train ticket purchase through BuyTrain and reports the result to the view as a
 * BuyOrderTrainEntity holding order ID strings. When retcode is 0, the payload is decrypted into a
 * JSON array and each element is copied into a list. For any other code the view gets null, and a
 * one-button dialog is built with the server message; a click on it finishes the hosting activity.
 * Request errors also give the view null.
 */
package com.renberia.life.presenter;

import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.api2.BuyTrain;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.BuyOrderTrainEntity;
import com.renberia.life.view.BuyTrainOrderView;

import java.util.ArrayList;
import java.util.List;

public class BuyOrderTrainPresenter extends BasePresenter<BuyTrainOrderView> {
    public BuyOrderTrainPresenter(BuyTrainOrderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {

        new BuyTrain().loadData(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onError(int code) {
                super.onError(code);
                if (getView() != null) {
                    getView().showBuyOrderTrain(null);

                }
            }

            @Override
            public void onSuccess(String jsonInfo, boolean isFromCache) {
                if (getView() != null) {

            try {
                org.json.JSONObject jsonBuilder = new org.json.JSONObject(jsonInfo);

                // optInt returns 0 when retcode is absent, so such a reply takes the success path.
                int retcode = jsonBuilder.optInt("retcode");
                if (retcode == 0) {
                    String payload = jsonBuilder.getString("payload");
                    // The decrypted payload must be a JSON array; otherwise the JSONArray
                    // constructor throws into the catch and the view gets no call.
                    org.json.JSONArray jsonArray = new org.json.JSONArray(AESUtil.decrypt(payload));
                    List<String> orderIds = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String s = jsonArray.getString(i);
                        orderIds.add(s);
                    }

                    // The entity holds only the list of IDs, in the same order as the array.
                    BuyOrderTrainEntity entity = new BuyOrderTrainEntity();
                    entity.setOrderIds(orderIds);
                    getView().showBuyOrderTrain(entity);
                } else {
                    // The view is cleared first, so it already has null before the dialog is
                    // created.
                    getView().showBuyOrderTrain(null);

                    PopDialog.create(getView().getContext())
                            .setContent(jsonBuilder.optString("message"))
                            .setHideRightButton()
                            .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                // Either button finishes the activity, so the view's context must
                                // be a BaseActivity or the cast throws.
                                @Override
                                public void onClick(View view, boolean isRightBtn) {
                                    ((BaseActivity) getView().getContext()).finish();

                                }
                            });
                }


            } catch (org.json.JSONException e) {
                // Malformed JSON is only logged, and the view gets no call.
                e.printStackTrace();
            }
        }
            }
        });

    }
}
