/*
 * Handles wallet captchas. loadData POSTs and requestWalletSmsCaptcha GETs the same SMS captcha
 * endpoint through HttpRequestBuilder. requestWalletImageCode downloads the image captcha with
 * OkGo into a file, decodes it into a Bitmap for the presenter and then deletes the file.
 */
package com.renberia.life.api2;

import android.graphics.BitmapFactory;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

import java.io.File;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @description:    钱包：获取短信验证码
 */
public class WalletCaptchaRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {

        // POST form of the SMS captcha call. requestWalletSmsCaptcha below sends the same params,
        // flag and headers with GET.
        HttpRequestBuilder.newRequestForView(mView)
                .post(UrlConst.API.get_wallet_sms_captcha)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }

    //获取短信验证码
    public <T> void requestWalletSmsCaptcha(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter){
        // GET form of the SMS captcha call on the same endpoint as loadData.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.get_wallet_sms_captcha)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }

    //获取图形验证码
    public <T> void requestWalletImageCode(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter){

        // Built with OkGo directly rather than HttpRequestBuilder, so only the Bearer
        // Authorization header is set on this request.
        GetRequest request = OkGo.get(UrlConst.API.get_wallet_image_code)
                .headers("Authorization", "Bearer " + User.getAccessToken());

        // FileCallback writes the response into the app's external "jpg" files directory under a
        // random UUID file name. Two downloads in flight therefore never write to the same file.
        request.execute(new FileCallback(mView.getContext().getExternalFilesDir("jpg").toString() , UUID.randomUUID() + ".jpg") {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                //需要 decode 文件转 Bitmap
                if(BitmapFactory.decodeFile(file.getAbsolutePath()) == null){
                    // A null decode means the downloaded bytes are not a readable image. An error
                    // toast is shown, the file is deleted and the presenter receives null with
                    // isCache false.
                    ToastUtils.showError("图形验证码重试过多，请稍后");
                    FileUtils.deleteFile(file.getAbsolutePath());     //删除图片
                    presenter.onSuccess(null,false);
                }else {
                    // The file is decoded a second time here, so it must still exist; that is why
                    // deletion follows this line. The Bitmap is cast to T without a check.
                    presenter.onSuccess((T) BitmapFactory.decodeFile(file.getAbsolutePath()),false);
                    FileUtils.deleteFile(file.getAbsolutePath());     //删除图片
                }

            }
        });
    }
}
