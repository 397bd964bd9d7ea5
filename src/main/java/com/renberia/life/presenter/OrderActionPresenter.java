/*
 * Each public method other than load fires one OrderActions request and maps the reply's retcode
 * onto a view callback. Success paths end in showOrderCancel, showOrderDelete, showOrderGetRefund
 * or showOrderRefund, mostly with a null argument. Failure paths hide the hosting activity's
 * loading dialog, which the code reaches by casting the view's context to BaseActivity. Some
 * failure paths also build a message dialog from the server's text. Retcodes are read with optInt,
 * so a missing code counts as 0.
 */
package com.renberia.life.presenter;

import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;

import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.api2.OrderActions;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.RefundReasonEntity;
import com.renberia.life.view.OrderActionView;

import java.util.List;

public class OrderActionPresenter extends BasePresenter<OrderActionView> {

    public OrderActionPresenter(OrderActionView view) {
        super(view);
    }

    /**
     * Does nothing; requests start from the named methods below.
     */
    @Override
    public void load(JsonHttpParams params) {

    }

    /**
     * 取消订单
     */
    public void cancelOrder(JsonHttpParams params) {
        // Retcodes 0 and 40050 both count as success here.
        new OrderActions().cancelOrder(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onSuccess(String json, boolean isFromCache) {


                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);


                    int retcode = jsonBuilder.optInt("retcode");
                    switch (retcode) {

                        case 0:
                        case 40050:
                            // Both codes call showOrderCancel with null, so the view cannot tell
                            // them apart.
                            if (getView() != null) {
                                getView().showOrderCancel(null);
                            }
                            break;

                        // Other codes close the loading dialog and build a one-button dialog with
                        // the server message; its listener ignores clicks.
                        default:

                            ((BaseActivity) getView().getContext()).hideLoadingDialog();

                            PopDialog.create(getView().getContext())
                                    .setContent(jsonBuilder.optString("message"))
                                    .setHideRightButton()
                                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                        @Override
                                        public void onClick(View view, boolean isRightBtn) {
                                        }
                                    });
                            break;

                    }
                } catch (org.json.JSONException e) {

                    // A parse failure only hides the loading dialog.
                    if (getView() != null) {
                        ((BaseActivity) getView().getContext()).hideLoadingDialog();
                    }

                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Sends through getFlightOrderById and maps the reply as cancelOrder does, except that a parse
     * failure is only logged and does not hide the loading dialog.
     */
    public void cancelOrderChecked(JsonHttpParams params) {
        new OrderActions().getFlightOrderById(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onSuccess(String json, boolean isFromCache) {


                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);



                    int retcode = jsonBuilder.optInt("retcode");
                    switch (retcode) {

                        // As in cancelOrder, 0 and 40050 both report through showOrderCancel with
                        // null.
                        case 0:
                        case 40050:
                            if (getView() != null) {
                                getView().showOrderCancel(null);
                            }
                            break;

                        // Other codes hide the loading dialog and build the same one-button
                        // message dialog as cancelOrder.
                        default:

                            ((BaseActivity) getView().getContext()).hideLoadingDialog();

                            PopDialog.create(getView().getContext())
                                    .setContent(jsonBuilder.optString("message"))
                                    .setHideRightButton()
                                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                        @Override
                                        public void onClick(View view, boolean isRightBtn) {
                                        }
                                    });
                            break;

                    }

                } catch (org.json.JSONException e) {

                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(JsonHttpParams params) {
        // The request goes out through OrderActions.queryOrder; only retcode 0 reaches
        // showOrderDelete.
        new OrderActions().queryOrder(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onSuccess(String json, boolean isFromCache) {

                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                    int retcode = jsonBuilder.optInt("retcode");
                    switch (retcode) {

                        case 0:
                            if (getView() != null) {
                                getView().showOrderDelete(null);
                            }
                            break;

                        // Any other code only hides the loading dialog; no message is shown.
                        default:
                            ((BaseActivity) getView().getContext()).hideLoadingDialog();
                            break;

                    }

                } catch (org.json.JSONException e) {
                    // On malformed JSON, neither the view nor the loading dialog is touched.
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 获取订单退票原因列表
     */
    public void loadRefundReasons(JsonHttpParams params) {
        // Here the payload is parsed as plain JSON without AESUtil.decrypt, unlike
        // loadRefundReasonsDecrypted.
        new OrderActions().getOrderRefund(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onSuccess(String json, boolean isFromCache) {

                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                    int retcode = jsonBuilder.optInt("retcode");
                    switch (retcode) {

                        case 0: {
                            String payload = jsonBuilder.optString("payload");
                            // The TypeToken keeps the RefundReasonEntity element type so Gson
                            // builds typed entries.
                            List<RefundReasonEntity> refunds = GsonUtils.fromJson(payload, new TypeToken<List<RefundReasonEntity>>() {
                            }.getType());
                            // On success only showOrderGetRefund is called; the loading dialog is
                            // hidden here only in the failure branch.
                            getView().showOrderGetRefund(refunds);
                            break;
                        }
                        default:
                            ((BaseActivity) getView().getContext()).hideLoadingDialog();
                            break;

                    }

                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }


    /**
     * Follows the same flow as loadRefundReasons, sending through getFlightRefundV2; the payload
     * is AES-decrypted before Gson parses it, and results go to the same showOrderGetRefund.
     */
    public void loadRefundReasonsDecrypted(JsonHttpParams params) {
        new OrderActions().getFlightRefundV2(getView(), params, new PresenterCallback<String>() {
            @Override
            public void onSuccess(String json, boolean isFromCache) {
                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                    int retcode = jsonBuilder.optInt("retcode");
                    switch (retcode) {

                        case 0:
                            String payload = jsonBuilder.optString("payload");
                            List<RefundReasonEntity> refunds = GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<RefundReasonEntity>>() {
                            }.getType());
                            getView().showOrderGetRefund(refunds);

                            break;
                        default:
                            ((BaseActivity) getView().getContext()).hideLoadingDialog();
                            break;

                    }

                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 退票
     */
    public void requestRefund(JsonHttpParams params) {
        // Sends the refund through OrderActions.refundOrder; retcode 0 calls showOrderRefund with
        // null.
        new OrderActions().refundOrder(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onSuccess(String json, boolean isFromCache) {

                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                    int retcode = jsonBuilder.optInt("retcode");
                    switch (retcode) {

                        case 0:
                            getView().showOrderRefund(null);
                            break;

                        default:
                            // The failure dialog takes its title from R.string.prompt and keeps
                            // both buttons, unlike the cancel dialogs; the loading dialog is
                            // hidden after the dialog is built.
                            PopDialog.create(getView().getContext())
                                    .setTitle(getView().getContext().getString(R.string.prompt))
                                    .setContent(jsonBuilder.optString("message"))
                                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                        @Override
                                        public void onClick(View view, boolean isRightBtn) {
                                        }
                                    });
                            ((BaseActivity) getView().getContext()).hideLoadingDialog();
                            break;

                    }

                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }


            }

            // False suppresses the callback's own toast, since failures are reported through the
            // dialog.
            @Override
            public boolean isShowToast() {
                return false;
            }
        });

    }

    /**
     * 退票
     */
    public void requestRefundWithMessage(JsonHttpParams params) {
        // Sends through deleteFlightRefundV2; 0 calls showOrderRefund with null, and only 40032
        // builds a dialog.
        new OrderActions().deleteFlightRefundV2(getView(), params, new PresenterCallback<String>() {

            @Override
            public void onSuccess(String json, boolean isFromCache) {

                try {
                    org.json.JSONObject jsonBuilder = new org.json.JSONObject(json);
                    int retcode = jsonBuilder.optInt("retcode");
                    switch (retcode) {

                        case 0:
                            getView().showOrderRefund(null);
                            break;

                        // 40032 reads the "msg" field, not "message", and hides the loading
                        // dialog.
                        case 40032: {
                            ((BaseActivity) getView().getContext()).hideLoadingDialog();
                            PopDialog.create(getView().getContext())
                                    .setTitle(getView().getContext().getString(R.string.prompt))
                                    .setContent(jsonBuilder.optString("msg"))
                                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                        @Override
                                        public void onClick(View view, boolean isRightBtn) {
                                        }
                                    });

                            break;
                        }
                        // Any other non-zero code only hides the loading dialog.
                        default:
                            ((BaseActivity) getView().getContext()).hideLoadingDialog();
                            break;

                    }

                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }


            }

            // False suppresses the callback's own toast here as well.
            @Override
            public boolean isShowToast() {
                return false;
            }
        });

    }

}
