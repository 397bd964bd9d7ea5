/*
 * Downloads a captcha image into a uniquely named .jpg under the app's external "jpg" files
 * directory, decodes it to a Bitmap and passes that Bitmap, or null, to the presenter. It bypasses
 * HttpRequestBuilder and uses OkUtils with a FileCallback, so none of the encryption, content-type
 * or token settings of the sibling requests apply. The only header sent is Basic credentials built
 * from the username param.
 */
package com.renberia.life.api2;

import android.graphics.BitmapFactory;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.OkUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.lzy.okgo.callback.FileCallback;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;

import java.io.File;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.Response;

public class GetCaptchaImage extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        // Requires params to carry a "username" url parameter, and only its first value is used as
        // the Basic user name.
        String auth = Credentials.basic(params.urlParamsMap.get("username").get(0), "");
        OkUtils.get(UrlConst.API.captcha_image)
                .headers("Authorization", auth)
                .execute(new FileCallback(view.getContext().getExternalFilesDir("jpg").toString(), UUID.randomUUID() + ".jpg") {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // A failed decode shows the toast and passes null. The downloaded file is
                        // deleted.
                        if (BitmapFactory.decodeFile(file.getAbsolutePath()) == null) {
                            ToastUtils.showError("图形验证码重试过多，请稍后");
                            FileUtils.deleteFile(file.getAbsolutePath());
                            presenter.onSuccess(null, false);
                        } else {
                            presenter.onSuccess((T) BitmapFactory.decodeFile(file.getAbsolutePath()), false);
                            // The file is deleted after a successful decode as well.
                            FileUtils.deleteFile(file.getAbsolutePath());
                        }
                    }
                });
    }
}
