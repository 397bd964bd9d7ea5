/*
 * Uploads images through UploadFiles and reports server results to an UploadView. load is left
 * empty, so callers use uploadHeader or uploadImages directly. uploadHeader sends one file and
 * passes the AES-decrypted payload string to showUploadHeader, or null on a transport error.
 * uploadImages sends several files and passes the decrypted payload, parsed by Gson as a list of
 * strings, to showUploadImage. In both, a nonzero retcode or a JSON failure gives the view no
 * call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.UploadFiles;
import com.renberia.life.view.UploadView;
import lib.json.JsonBuilder;
import lib.json.JsonException;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class HeaderUploadPresenter extends BasePresenter<UploadView> {

    public HeaderUploadPresenter(UploadView view) {
        super(view);
    }

    /**
     * Does nothing; uploads start only through the two methods below.
     */
    @Override
    public void load(JsonHttpParams params) {

    }

    /**
     * Uploads one file; the view receives the decrypted payload as a raw string and interprets it
     * itself.
     */
    public void uploadHeader(File files) {
        new UploadFiles().uploadImage(getView(), files, new RequestCallback<String>() {
            @Override
            public void onError(int retCode) {
                super.onError(retCode);
                if (getView() != null) {
                    // Null tells the view that the upload failed before any response body could be
                    // used.
                    getView().showUploadHeader(null);
                }
            }

            @Override
            public void onSuccess(String data, boolean isRefresh) {
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");

                        if (getView() != null) {
                            // Decryption happens only while a view is attached, so no work is done
                            // for a view that has gone.
                            String decrypt = AESUtil.decrypt(payload);
                            getView().showUploadHeader(decrypt);
                        }
                    }
                } catch (JsonException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uploads several files in one request; unlike uploadHeader, a transport error reaches only
     * super.onError and the view gets no call.
     */
    public void uploadImages(List<File> files) {
        new UploadFiles().uploadFeedbackImages(getView(), files, new RequestCallback<String>() {
            @Override
            public void onError(int retCode) {
                super.onError(retCode);
            }

            @Override
            public void onSuccess(String data, boolean isRefresh) {
                try {
                    JsonBuilder result = new JsonBuilder(data);
                    if (result.getInt("retcode") == 0) {
                        String payload = result.getString("payload");

                        String decrypt = AESUtil.decrypt(payload);

                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        // The decrypted text must be a JSON array of strings; an array with two
                        // strings becomes a list of size 2.
                        List<String> fileUrl = GsonUtils.fromJson(decrypt, type);
                        if (getView() != null) {
                            getView().showUploadImage(fileUrl);
                        }
                    }
                } catch (JsonException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
