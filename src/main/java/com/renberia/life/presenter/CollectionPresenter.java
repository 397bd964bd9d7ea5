/*
 * Loads, adds and removes favorite works through WorksFavRequest and reports the results to a
 * CollectionView. load decrypts the payload and maps it with Gson into a list of WorksEntity for
 * showCollectionList. addCollection and cancelCollection only read retcode and hand it to the
 * view, which interprets it. Each method builds a new request object, and every callback catches
 * any Exception and prints it.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.WorksFavRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.view.CollectionView;
import org.json.JSONObject;

import java.util.List;

public class CollectionPresenter extends BasePresenter<CollectionView> {
    public CollectionPresenter(CollectionView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new WorksFavRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    int retCode = builder.optInt("retcode");
                    // Only retcode 0 reaches the view. Any other code is dropped without a call or
                    // a message.
                    switch (retCode) {
                        case 0:
                            // The view check comes after parsing here, so the body is parsed even
                            // when getView() returns null.
                            if (getView() != null) {
                                // The TypeToken carries the generic List<WorksEntity> type, which
                                // a plain class literal cannot express.
                                List<WorksEntity> worksEntities =
                                        GsonUtils.fromJson(AESUtil.decrypt(builder.optString("payload")),
                                        new TypeToken<List<WorksEntity>>(){}.getType());
                                getView().showCollectionList(worksEntities);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void addCollection(JsonHttpParams params) {
        new WorksFavRequest().requestFavWithChannel(getView(), params, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    int retCode = builder.optInt("retcode");
                    // The raw retcode is passed on for every response that parses, success or
                    // failure. A body without retcode reports 0.
                    if (getView() != null) {
                        getView().showAddCollection(retCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void cancelCollection(JsonHttpParams params) {
        // Works like addCollection but goes through requestFavWithQuery and reports to
        // showCancelCollection.
        new WorksFavRequest().requestFavWithQuery(getView(), params, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                try {
                    JSONObject builder = new JSONObject(data);
                    int retCode = builder.optInt("retcode");
                    if (getView() != null) {
                        getView().showCancelCollection(retCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
