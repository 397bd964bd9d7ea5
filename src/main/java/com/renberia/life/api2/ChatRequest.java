/*
 * Sends chat messages to one chat endpoint in two ways. loadData goes through HttpRequestBuilder
 * with the params, while sendChatMessage posts the params as a JSON body through OkUtils and
 * reports to the presenter's callback. Both add a bearer Authorization header and a uid header.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.OkUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 聊天
 */

public class ChatRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // When the user is logged out, the token header and Authorization are both sent as empty
        // strings rather than left off.
        HttpRequestBuilder.newRequestForView(baseView)
                .addTokenHeader(User.isLogin() ? User.getAccessToken() : "")
                .post(UrlConst.API.chat)
                .params2(params)
                .header("Authorization", User.isLogin() ? "Bearer " + User.getAccessToken() : "" )
                .header("uid", User.getId())
                .start(loadDataPresenter);
    }

    /**
     * 将参数转为Json作为请求体发送聊天消息
     */
   public <T> void sendChatMessage(String tag,IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter){
       LogUtil.i("聊天" + params.toJsonString());
       // The request carries the caller's tag. Its body is the same JSON string that is logged
       // above, wrapped in an application/json RequestBody.
       OkUtils.post(UrlConst.API.chat)
               .tag(tag)
               .requestBody(RequestBody.create(MediaType.parse("application/json"), params.toJsonString()))
               .params(params)
               .headers("Authorization", User.isLogin() ? "Bearer " + User.getAccessToken() : "" )
               .headers("uid", User.getId())
               .execute(loadDataPresenter.getCallback());
   }
}
