/*
 * Drives the favorites screen through AudioFoodCollectApi and a CollectView. load pages through
 * the collected items, addFavorite marks an entity as collected, and removeFavorite unmarks one.
 * Each success handler first checks that the view is present, then reads the JSON envelope's
 * "retcode" before touching the AES-encrypted "payload". load records the last item's favoriteId
 * on its callback via setLastId. addFavorite and removeFavorite both take the target id from the
 * "serviceEntityId" URL parameter and echo it back to the view.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.AudioFoodCollectApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.CollectEntity;
import com.renberia.life.view.CollectView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectPresenter extends BasePresenter<CollectView> {

    public CollectPresenter(CollectView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        // setRefreshLayout returns the API object, so the presenter's refresh layout is attached
        // before loadData runs on the same instance.
        new AudioFoodCollectApi().setRefreshLayout(getRefreshLayout()).loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onError(int err) {
                super.onError(err);
            }

            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                // With no view attached, the response is dropped without being parsed.
                if (getView() != null) {
                    try {
                        JSONObject jsonBuilder = new JSONObject(data);
                        int retCode = jsonBuilder.optInt("retcode");
                        if (retCode == 0) {
                            // The decrypted payload is a JSON array, and the anonymous TypeToken
                            // keeps the List<CollectEntity> element type for Gson.
                            List<CollectEntity> list = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), new TypeToken<List<CollectEntity>>() {
                            }.getType());
                            // The list goes to the view before any null check, so showCollectList
                            // has to cope with null or empty lists.
                            getView().showCollectList(list, isLoadMore);

                            if (list != null) {
                                if (list.size() > 0) {
                                    // For example, a page of 20 items stores the favoriteId at
                                    // index 19. An empty or null page leaves the stored id
                                    // unchanged.
                                    this.setLastId(list.get(list.size() - 1).favoriteId);
                                }
                            }

                        }

                    } catch (JSONException e) {
                        // A non-zero retcode, like malformed JSON, produces no view call from
                        // load.
                        e.printStackTrace();
                    }
                }
            }

        });
    }


    /**
     * Sends params to addOrRemoveCollect and reports either a failure code or the newly assigned
     * favoriteId to the view.
     */
    public void addFavorite(final JsonHttpParams params) {
        new AudioFoodCollectApi().addOrRemoveCollect(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onError(int err) {
                super.onError(err);

                // Transport errors reach the view through the same showCollectAction used for
                // server rejections, with an empty message.
                if (getView() != null) {
                    getView().showCollectAction(err, "");
                }
            }

            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                if (getView() != null) {
                    try {
                        JSONObject jsonBuilder = new JSONObject(data);
                        int retCode = jsonBuilder.optInt("retcode");
                        // A non-zero retcode is forwarded together with the server's "message"
                        // text.
                        if (retCode != 0) {
                            getView().showCollectAction(retCode, jsonBuilder.optString("message"));
                        } else {
                            String payload = jsonBuilder.optString("payload");
                            // The payload decrypts to a JSON object, and optString returns "" if
                            // it has no "favoriteId".
                            JSONObject result = new JSONObject(AESUtil.decrypt(payload));
                            String favoriteId = result.optString("favoriteId");
                            // params must carry at least one "serviceEntityId" URL value, because
                            // the first value tells the view which item changed.
                            getView().showCollectStatus(favoriteId, params.urlParamsMap.get("serviceEntityId").get(0));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends params through queryCollects and, on success, tells the view that the item now has no
     * favoriteId.
     */
    public void removeFavorite(final JsonHttpParams params) {
        new AudioFoodCollectApi().queryCollects(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onError(int err) {
                super.onError(err);
                if (getView() != null) {
                    getView().showCollectAction(err, "");
                }
            }

            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                if (getView() != null) {
                    try {
                        JSONObject jsonBuilder = new JSONObject(data);
                        int retCode = jsonBuilder.optInt("retcode");
                        if (retCode != 0) {//取消收藏
                            getView().showCollectAction(retCode, jsonBuilder.optString("message"));
                        } else {
                            // A null favoriteId is how showCollectStatus learns the item was
                            // removed, in contrast to the id that addFavorite passes.
                            getView().showCollectStatus(null, params.urlParamsMap.get("serviceEntityId").get(0));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });

    }
}
