/*
 * Uploads files under the field name "file": uploadImage sends one file to header_imager and
 * uploadFeedbackImages a list to feedback_upload. Both attach the access token via addTokenHeader.
 * loadData is left empty, so calling it through the BaseRefreshHelper contract sends nothing.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.lzy.okgo.model.HttpHeaders;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

import java.io.File;
import java.util.List;

public class UploadFiles extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {

    }

    /**
     * Sends no params2 and no encryption flag, so the File is the only payload handed to the
     * builder.
     */
    public <T> void uploadImage(IBaseView view, File file, BasePresenter<T> presenter) {
        HttpHeaders requestHeaders = new HttpRequestBuilder.RequestHeaders();
        if (User.isLogin()) {
            requestHeaders.put("Authorization", "Bearer " + User.getAccessToken());
        }
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.header_imager)
                .file("file", file)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }

    /**
     * Works like uploadImage but for a List of files, passed whole to files under the same "file"
     * field name.
     */
    public <T> void uploadFeedbackImages(IBaseView view, List<File> files, BasePresenter<T> presenter) {
        HttpHeaders requestHeaders = new HttpRequestBuilder.RequestHeaders();
        if (User.isLogin()) {
            requestHeaders.put("Authorization", "Bearer " + User.getAccessToken());
        }
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.feedback_upload)
                .files("file", files)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
