/*
 * Fetches works images with a single GET via get2 to works_npc_images, logging the params as JSON
 * first.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class WorksNpcImagesApi extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        // The App-Channel-Id header carries Const.getBotKey(). Unlike WorksLabelApi and
        // WorksParamsApi, this chain also sets the encrypt flag, before the token, content type
        // and params.
        HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.works_npc_images)
                .header("App-Channel-Id", Const.getBotKey())
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }
}
