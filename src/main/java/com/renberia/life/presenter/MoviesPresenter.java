/*
 * Loads further films through MoreFilmsRequest. For retcode 0 the payload is decrypted, parsed
 * into a list of FilmEntity and shown on the MoreMoviesView, and the last film's id is recorded on
 * the presenter via setLastId.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.movies.FilmEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.MoreFilmsRequest;
import com.renberia.life.view.MoreMoviesView;

import java.util.List;

import lib.json.JsonObject;

public class MoviesPresenter extends BasePresenter<MoreMoviesView> {
    public MoviesPresenter(MoreMoviesView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new MoreFilmsRequest().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String res, boolean isCache) {
                try {
                    JsonObject object = new JsonObject(res);
                    int retcode = object.getInt("retcode");
                    if (retcode == 0) {
                        List<FilmEntity> worksList = GsonUtils.fromJson(AESUtil.decrypt(object.getString("payload")), new TypeToken<List<FilmEntity>>() {
                        }.getType());
                        // Parsing runs before this view check, so a missing view still costs the
                        // decrypt and parse but stores no last id.
                        if (getView() != null) {
                            getView().showMoreMovies(worksList);
                            // An empty or null list is still passed to the view but leaves the
                            // stored last id as it was; for three films, the id of the third is
                            // kept.
                            if (worksList != null && worksList.size() > 0) {
                                setLastId(worksList.get(worksList.size() - 1).getId());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
