package com.renberia.life.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.manager.PaymentManager;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.util.WeChatShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果页：微信客户端支付完成后回调本页（<包名>.wxapi.WXPayEntryActivity），
 * 结果交给发起支付的 WalletPayManager（订单支付）或 PaymentManager（钱包充值），
 * 两者都只在有等待中的回调时通知，随后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不是微信发来的 Intent 时不会回调 onResp，直接关闭
        if (!WeChatShare.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!WeChatShare.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.i("微信支付结果:" + resp.errCode + " " + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 成功，-2 用户取消，其余为失败
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    WalletPayManager.getInstance().notifyPaySuccess();
                    PaymentManager.getInstance().finishPay();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    WalletPayManager.getInstance().notifyPayCancel();
                    PaymentManager.getInstance().cancelPay();
                    break;
                default:
                    WalletPayManager.getInstance().notifyPayFailure();
                    PaymentManager.getInstance().failPay();
                    break;
            }
        }
        finish();
    }
}
