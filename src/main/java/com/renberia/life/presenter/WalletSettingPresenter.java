/*
 * Sends a wallet setting change and shows the resulting wallet state from the server on a
 * WalletSettingView. With a view attached and retcode 0, the AES-decrypted payload is logged and
 * converted by Gson into one WalletEntity for showChangeWalletSetting. Nonzero codes give no call.
 * Only JsonException is caught and printed.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.ChangeWalletSetting;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.view.WalletSettingView;
import lib.json.JsonBuilder;
import lib.json.JsonException;

public class WalletSettingPresenter extends BasePresenter<WalletSettingView> {
    public WalletSettingPresenter(WalletSettingView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new ChangeWalletSetting().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data, boolean isRefresh) {
                if (getView() != null) {
                    try {
                        JsonBuilder result = new JsonBuilder(data);
                        // A retcode such as -1 skips decryption entirely, and the view gets no
                        // call.
                        if (result.getInt("retcode") == 0) {
                            String payload = result.getString("payload");
                            //解密
                            LogUtil.i(AESUtil.decrypt(payload));

                            // Decrypted again from the same payload string, so the logged text and
                            // the converted text match; the text must be one JSON object matching
                            // WalletEntity.
                            WalletEntity decryptEntity = GsonUtils.fromJson(AESUtil.decrypt(payload), WalletEntity.class);

                            getView().showChangeWalletSetting(decryptEntity);
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
