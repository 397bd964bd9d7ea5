/*
 * Loads a restaurant's basic info and its SKU data for a FoodView2 through three FoodBasicInfoApi
 * calls. Each callback checks the view, reads retcode and, on 0, decrypts the payload with AESUtil
 * and maps it with Gson into the entity the view method expects. load reports failure with a null
 * FoodBasicInfoEntity, while the two SKU methods stay silent on a nonzero retcode. loadFoodSku and
 * loadFoodSkuDetail both produce a FoodSkuEntity, but they use different API methods and deliver
 * to different view methods.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.FoodBasicInfoApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.food.FoodBasicInfoEntity;
import com.renberia.life.entity.food.FoodSkuEntity;
import com.renberia.life.view.FoodView2;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class FoodDetailPresenter extends BasePresenter<FoodView2> {

    public FoodDetailPresenter(FoodView2 view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new FoodBasicInfoApi().loadData(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {

            // Only load returns false from isShowToast; the two SKU callbacks keep the callback's
            // default.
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

                            FoodBasicInfoEntity foodBasicInfopEntity = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), FoodBasicInfoEntity.class);
                            getView().showFoodBasicInfo(foodBasicInfopEntity);

                        } else {
                            // A nonzero retcode sends null, so the view gets a result on both
                            // branches. The exception is a JsonException, which is only printed.
                            getView().showFoodBasicInfo(null);

                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int inlandError) {
                // After the base handling, every error code is logged, and code 10004 also raises
                // a fixed toast.
                super.onError(inlandError);
                if (getView() != null) {
                   LogUtil.i(inlandError+"");
                    if(inlandError==10004){
                        ToastUtils.show("该餐厅暂时不支持预约");
                    }

                }
            }

        });
    }

    /**
     * The result goes to showFoodSkuUpdate. A nonzero retcode, a JsonException or a transport
     * error leaves the view without a callback.
     */
    public void loadFoodSku(JsonHttpParams params) {
        new FoodBasicInfoApi().fetchFoodSku(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {

                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        int code = jsonBuilder.optInt("retcode");
                        if (code == 0) {

                            FoodSkuEntity foodSkuEntity = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), FoodSkuEntity.class);
                            getView().showFoodSkuUpdate(foodSkuEntity);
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
     * Same parsing as loadFoodSku, but fetched with fetchFoodSkuAlt and delivered to showFoodSku
     * instead.
     */
    public void loadFoodSkuDetail(JsonHttpParams params) {
        new FoodBasicInfoApi().fetchFoodSkuAlt(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {

                    try {
                        JsonBuilder jsonBuilder = new JsonBuilder(response);
                        int code = jsonBuilder.optInt("retcode");
                        if (code == 0) {

                            FoodSkuEntity foodSkuEntity = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), FoodSkuEntity.class);
                            getView().showFoodSku(foodSkuEntity);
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
