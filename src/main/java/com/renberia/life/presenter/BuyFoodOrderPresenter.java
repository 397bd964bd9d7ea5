/*
 * Drives a food order through its life: placing it, cancelling it, deleting it and loading its
 * details, each through its own FoodOrderApi call with its own anonymous callback. Every callback
 * first checks that the view is still attached, then parses the reply envelope and branches on
 * retcode, decrypting the payload with AESUtil before reading it. Results go back to the
 * FoodOrderView through showBuyFoodOrder, showCancelOrder, showDeleteOrder and showOrderDetails,
 * with null standing for failure where an entity or id is expected. Only JsonException is caught,
 * so any other exception thrown inside a callback leaves onSuccess.
 */
package com.renberia.life.presenter;

import android.content.Intent;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.FoodOrderApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.food.ConflictEntity;
import com.renberia.life.entity.food.FoodOrderDetailsEntity;
import com.renberia.life.ui.activity.food.OrderDetailFoodActivity;
import com.renberia.life.view.FoodOrderView;

import java.util.List;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class BuyFoodOrderPresenter extends BasePresenter<FoodOrderView> {
    public BuyFoodOrderPresenter(FoodOrderView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        // Places the order via loadData with isShowToast returning false, so the three retcode
        // branches below are the only place failures are reported.
        new FoodOrderApi().loadData(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {

            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        int code = jsonBuilder.optInt("retcode");
                        if (code == 0) {

                            // On success the decrypted payload is itself a JSON object, and only
                            // its orderId field is forwarded. For example, a decrypted
                            // {"orderId":"F123",…} reaches the view as "F123".
                            String foodOrder = AESUtil.decrypt(jsonBuilder.optString("payload"));
                            JsonBuilder jsonBuilderOrder = new JsonBuilder(foodOrder);
                            getView().showBuyFoodOrder(jsonBuilderOrder.optString("orderId"));

                        } else if (code == 40073) {
                            // Retcode 40073 carries a decrypted list of ConflictEntity instead.
                            // The dialog listener below captures that list and reads it later,
                            // when the user taps a button.
                            List<ConflictEntity> conflictEntities = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), new TypeToken<List<ConflictEntity>>() {
                            }.getType());
                            // Touching outside does not cancel this dialog; only its two buttons
                            // act on it.
                            PopDialog dialog = PopDialog.create(getView().getContext());
                            dialog.setTitle("您已预订其他餐厅").
                                    setContent("请先取消才可预订当前餐厅")
                                    .setCanceledTouchOutside(false)
                                    .setLeftButtonText("去取消")
                                    .setLeftButtonColor(R.color.colorFFD400)
                                    .setRightButtonText("再等等")
                                    .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                        @Override
                                        public void onClick(View v, boolean confirm) {
                                            // confirm false only dismisses the dialog. confirm
                                            // true with at least one conflict launches
                                            // OrderDetailFoodActivity, putting the first
                                            // conflict's orderId under the "data" extra. confirm
                                            // true with an empty list does nothing.
                                            if (!confirm) {
                                                dialog.dismiss();
                                            } else if (conflictEntities.size() > 0) {
                                                ((BaseActivity) getView().getContext()).launchActivity(OrderDetailFoodActivity.class, new BaseActivity.IntentExpand() {
                                                    @Override
                                                    public void extraValue(Intent intent) {
                                                        intent.putExtra("data", conflictEntities.get(0).getOrderId());
                                                    }
                                                });
                                            }
                                        }
                                    });
                        } else {
                            // Any other retcode toasts the server message and reports a null order
                            // id to the view.
                            ToastUtils.show(jsonBuilder.optString("message"));
                            getView().showBuyFoodOrder(null);


                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Delegates to the base callback only. The view gets no showBuyFoodOrder call on a
            // transport error.
            @Override
            public void onError(int inlandError) {
                super.onError(inlandError);
                if (getView() != null) {
                }
            }


        });
    }

    /**
     * Cancels through updateFoodOrder. On retcode 0 the decrypted payload is parsed into a
     * FoodOrderDetailsEntity; any other retcode sends showCancelOrder(null).
     */
    public void loadCancelOrder(JsonHttpParams params) {
        new FoodOrderApi().updateFoodOrder(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        int code = jsonBuilder.optInt("retcode");
                        if (code == 0) {
                            FoodOrderDetailsEntity foodOrderDetailsEntity = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), FoodOrderDetailsEntity.class);
                            getView().showCancelOrder(foodOrderDetailsEntity);
                        } else {
                            getView().showCancelOrder(null);

                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int inlandError) {
                super.onError(inlandError);
                if (getView() != null) {
                }
            }


        });
    }

    /**
     * Sends through queryFoodOrder and calls showDeleteOrder on both branches. The view therefore
     * hears back whenever the envelope parses, whatever the retcode, and hears nothing if parsing
     * throws or the request fails.
     */
    public void deleteOrder(JsonHttpParams params) {
        new FoodOrderApi().queryFoodOrder(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        int code = jsonBuilder.optInt("retcode");
                        if (code == 0) {
                            getView().showDeleteOrder();
                        } else {
                            getView().showDeleteOrder();
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int inlandError) {
                super.onError(inlandError);
                if (getView() != null) {
                }
            }


        });
    }

    /**
     * Loads order details through getFoodOrder and maps the decrypted payload into a
     * FoodOrderDetailsEntity for showOrderDetails.
     */
    public void loadOrderDetails(JsonHttpParams params) {
        new FoodOrderApi().getFoodOrder(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        int code = jsonBuilder.optInt("retcode");
                        if (code == 0) {
                            String decrypt = AESUtil.decrypt(jsonBuilder.optString("payload"));
                            FoodOrderDetailsEntity foodOrderDetailsEntity = GsonUtils.fromJson(decrypt,  FoodOrderDetailsEntity.class);
                            getView().showOrderDetails(foodOrderDetailsEntity);

                        } else {
                            // A nonzero retcode is reported through showBuyFoodOrder(null), the
                            // same callback load uses, not through showOrderDetails.
                            getView().showBuyFoodOrder(null);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int inlandError) {
                super.onError(inlandError);
                if (getView() != null) {
                }
            }
        });

    }
}
