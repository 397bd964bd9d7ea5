/*
 * Loads pages of comments and sends new comments, both through WorksCommentRequest and
 * WorkCommentView. load attaches the refresh layout from getRefreshLayout to the request. It then
 * reads the "code" field rather than "retcode", decrypts the payload and maps its "comments"
 * array. After a non-empty page it passes the response's "position" value to setLastId.
 * sendComment checks only the code and then calls showSendComment.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.movies.WorkCommentEntity;
import com.renberia.life.api2.WorksCommentRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.WorkCommentView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkCommentPresenter extends BasePresenter<WorkCommentView> {

    public WorkCommentPresenter(WorkCommentView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        new WorksCommentRequest().setRefreshLayout(getRefreshLayout()).loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public void onSuccess(String response, boolean isRefresh) {
                if (getView() != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.optInt("code");
                        // A non-zero code still calls showWorkComment, but with a null list, so
                        // the view always learns that the load ended when the response parses.
                        if (code != 0) {
                            getView().showWorkComment(null, isRefresh);
                        } else {
                            String entityPayload = object.optString("payload");
                            // The decrypted payload is itself a JSON object, and only its
                            // "comments" field is mapped, through a TypeToken for the generic
                            // list.
                            JSONObject payload = new JSONObject(AESUtil.decrypt(entityPayload));
                            List<WorkCommentEntity> commentEntities = GsonUtils.fromJson(payload.optString("comments"), new TypeToken<List<WorkCommentEntity>>() {
                            }.getType());
                            getView().showWorkComment(commentEntities, isRefresh);
                            // setLastId runs only after a non-empty page, so an empty page never
                            // calls it. "position" is read from the outer response object, not
                            // from the decrypted payload.
                            if (commentEntities != null && commentEntities.size() > 0) {
                                setLastId(object.optString("position"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
            }
        });
    }

    public void sendComment(JsonHttpParams httpParams) {
        // Sending goes through requestWorksCommentPage. Only a zero "code" triggers
        // showSendComment, and any failure ends with no view call.
        new WorksCommentRequest().requestWorksCommentPage(getView(),httpParams,new HttpCallback<String>() {

            @Override
            public void onSuccess(String response, boolean isRefresh) {
                if (getView() != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.optInt("code");
                        if (code == 0) {
                            getView().showSendComment();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
            }
        });
    }

}
