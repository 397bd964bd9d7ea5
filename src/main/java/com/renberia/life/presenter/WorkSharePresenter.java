/*
 * Loads a work's details through WorksDetailsRequest for two uses: load shows them with
 * showWorkInfo, and shareWorks sends the same request but reports to showShareWorks. Both pass
 * null to the view on a non-zero retcode and otherwise decrypt the payload into a WorkInfoEntity.
 * shareWorks also writes the request parameters as JSON to a timestamped text file, before sending
 * and again on a request error, through dumpParams.
 */
package com.renberia.life.presenter;

import android.content.Context;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.novels.WorkInfoEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.WorksDetailsRequest;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.view.WorkInfoView;

import lib.json.JsonException;
import lib.json.JsonObject;

/*
 * 作品详情
 */
public class WorkSharePresenter extends BasePresenter<WorkInfoView> {
    public WorkSharePresenter(WorkInfoView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new WorksDetailsRequest().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int errNum) {
                super.onError(errNum);
            }

            @Override
            public void onSuccess(String res, boolean isCache) {
                // With no view the response is ignored. A JsonException is printed and the view
                // gets nothing, unlike a non-zero retcode, which gives it null.
                if (getView() != null) {
                    JsonObject object;
                    try {
                        object = new JsonObject(res);
                        int retcode = object.getInt("retcode");
                        if (retcode != 0) {
                            getView().showWorkInfo(null);
                        } else {
                            LogUtil.i(AESUtil.decrypt(object.getString("payload")));
                            WorkInfoEntity workInfoEntity = GsonUtils.fromJson(AESUtil.decrypt(object.getString("payload")), WorkInfoEntity.class);
                            getView().showWorkInfo(workInfoEntity);
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    public void shareWorks(JsonHttpParams params) {
        // Written before the request starts, so the file exists even if no callback ever runs.
        dumpParams(params, "JiaoYouShare_Before_");

        new WorksDetailsRequest().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int errNum) {
                super.onError(errNum);
                // Changes the caller's params object itself by adding a code entry, such as 错误码404
                // for status 404, so the error dump records the status next to the sent fields;
                // the entry stays on params afterwards.
                params.putString("code", "错误码" + errNum);
                dumpParams(params, "JiaoYouShare_Error_");
            }

            @Override
            public void onSuccess(String res, boolean isCache) {
                if (getView() != null) {
                    JsonObject object;
                    try {
                        object = new JsonObject(res);
                        int retcode = object.getInt("retcode");
                        // Non-zero retcodes give showShareWorks null, the same signal load sends
                        // to showWorkInfo.
                        if (retcode != 0) {
                            getView().showShareWorks(null);
                        } else {
                            LogUtil.i(AESUtil.decrypt(object.getString("payload")));
                            WorkInfoEntity workInfoEntity = GsonUtils.fromJson(AESUtil.decrypt(object.getString("payload")), WorkInfoEntity.class);
                            getView().showShareWorks(workInfoEntity);
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Wrapped so that a failure to write the dump does not stop the caller. For example,
     * getExternalFilesDir returns null when external storage is unavailable.
     */
    private void dumpParams(JsonHttpParams params, String prefix) {
        try {
            Context context = AppConfig.getContext();
            // The file name joins the prefix, the formatted current time and .txt, for example
            // JiaoYouShare_Before_ followed by the time, under the txt folder of app-specific
            // external storage.
            FileUtils.byte2File(params.toJsonString().getBytes(), context.getExternalFilesDir("txt").toString(), prefix + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
