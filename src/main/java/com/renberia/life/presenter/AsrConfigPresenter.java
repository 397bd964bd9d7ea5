/*
 * Fetches the speech-recognition settings and installs the matching recognizer on the
 * VoiceWakeupManager singleton. The response is a JSON envelope. When its "retcode" is 0, its
 * "payload" string is AES-decrypted and parsed into an AsrConfigEntity, and the entity's supplier
 * then picks the recognizer. Nothing is passed to the view, so the wake-up manager's recognizer is
 * the only state a successful load changes.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.AsrConfigApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.AsrConfigEntity;
import com.renberia.life.manager.BaiduAsrRecognizer;
import com.renberia.life.manager.VoiceRecognizer;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.view.EmptyView;

import org.json.JSONObject;

public class AsrConfigPresenter extends BasePresenter<EmptyView> {

    public AsrConfigPresenter(EmptyView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        new AsrConfigApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {
            @Override
            public void onSuccess(String result, boolean isLoadMore) {
                LogUtil.i("PresenterCallback", "response:" + result);
                try {
                    JSONObject jsonBuilder = new JSONObject(result);
                    // optInt yields 0 when "retcode" is absent, so valid JSON without that key is
                    // handled like a success.
                    int retCode = jsonBuilder.optInt("retcode");
                    LogUtil.i("PresenterCallback", "json:" + jsonBuilder);
                    if (retCode == 0) {
                        AsrConfigEntity entity = GsonUtils.fromJson(AESUtil.decrypt(jsonBuilder.optString("payload")), AsrConfigEntity.class);
                        LogUtil.i("AsrConfigPresenter:" + AESUtil.decrypt(jsonBuilder.optString("payload")));
                        LogUtil.i("PresenterCallback", "AsrConfigPresenter:" + AESUtil.decrypt(jsonBuilder.optString("payload")));
                        // Only the exact string "XUN_FEI" selects VoiceRecognizer. Any other
                        // supplier value, including a different spelling or case, falls to the
                        // default branch and selects BaiduAsrRecognizer.
                        switch (entity.getSupplier()) {
                            case "XUN_FEI":
                                VoiceWakeupManager.getInstance().setRecognizer(VoiceRecognizer.getInstance());
                                break;
                            default:
                                VoiceWakeupManager.getInstance().setRecognizer(BaiduAsrRecognizer.getInstance());
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any parse, decrypt or mapping failure ends here, and the recognizer set by
                    // an earlier load stays in place.
                    e.printStackTrace();
                }
            }

            @Override
            public boolean isShowToast() {
                return false;
            }
        });
    }
}
