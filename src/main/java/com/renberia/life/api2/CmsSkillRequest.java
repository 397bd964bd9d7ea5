/*
 * Fetches custom skill data with a GET to the CMS skill endpoint and hands the result to the
 * caller's presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

/**
 * @description:自定义技能 安全接口
 */
public class CmsSkillRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // The encrypt flag is set explicitly to false, while most siblings set it to true. The
        // token goes through addTokenHeader with a JSON content type.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.cms_skill)
                .setEncryptParams(false)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }
}
