package com.renberia.life.presenter;

import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.ShareContentEntity;
import com.renberia.life.api2.ShareContentRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.ShareContentView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for share content; the view gets the parsed entity along with the share type that was
 * requested.
 */
public class SharePresenter extends BasePresenter<ShareContentView> {

    /**
     * Set by loadShareContent and read when a request starts, so each response reports the type
     * it was requested with.
     */
    int shareType;

    public SharePresenter(ShareContentView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        final int requestType = shareType;
        new ShareContentRequest().loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                // Nothing is parsed once the view is detached. Only JSONException is caught, so other
                // runtime exceptions leave onSuccess.
                if (getView() != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.optInt("retcode");
                        if (code == 0) {
                            ShareContentEntity entity = GsonUtils.fromJson(object.optString("payload"), ShareContentEntity.class);
                            getView().showShareContent(entity, requestType);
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

    /**
     * The type is stored before the request starts so it is in place when load reads it.
     */
    public void loadShareContent(JsonHttpParams httpParams, int type) {
        this.shareType = type;
        load(httpParams);
    }
}
