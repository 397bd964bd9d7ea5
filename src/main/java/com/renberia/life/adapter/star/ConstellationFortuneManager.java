package com.renberia.life.adapter.star;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.binding.ConstellationFortuneItem;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.ui.activity.order.OrderDetailConstellationActivity;
import com.renberia.life.util.DateTimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 星座运势卡：点卡片或语音"打开详细运势"时，先查是否已有同一生日的运势订单，有则打开订单，
 * 没有则下运势单并弹出支付。与配对卡（ConstellationPairPresenter）同一套流程，共用一个实例。
 */
public class ConstellationFortuneManager extends ConstellationOrderHelper {

    private static ConstellationFortuneManager instance;

    public synchronized static ConstellationFortuneManager getInstance() {
        if (instance == null) {
            instance = new ConstellationFortuneManager();
        }
        return instance;
    }

    public void dismissDialogs() {
        if (dialog != null) {
            dialog.dismiss();
        }
        WalletPayManager.getInstance().reset();
        AroundDialog.destroy();
    }

    /**
     * 卡片整体可点：消息过期后不再响应。
     */
    public void bindView(ConstellationFortuneItem binding, final MsgEntity msgEntity) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkExpire(msgEntity)) return;
                if (msgEntity.getData() == null || msgEntity.getData().getHoroscope() == null) return;
                openFortuneDetail(v.getContext(), msgEntity.getData().getHoroscope(), 1);
            }
        });
    }

    /**
     * fortuneType 为运势类型（1 详细运势）。context 须是 BaseActivity。
     */
    public void openFortuneDetail(Context context, ConstellationEntity horoscope, int fortuneType) {
        if (!(context instanceof BaseActivity) || horoscope == null) {
            return;
        }
        final BaseActivity activity = (BaseActivity) context;
        // ignore repeated taps within one second
        if (System.currentTimeMillis() - lastClickTime < 1000) return;
        lastClickTime = System.currentTimeMillis();

        final BuyOrderEntity.ConstellationFortuneRequest request = new BuyOrderEntity.ConstellationFortuneRequest();
        request.setBirth(DateTimeUtil.formatMillis(horoscope.getOwnBirthday(), "yyyy-MM-dd"));
        request.setGender("男".equals(horoscope.getOwnGender()) ? 1 : 0);
        request.setFortuneType(String.valueOf(fortuneType));
        request.setBirthLocation1(horoscope.getOwnBirthProvince());
        request.setBirthLocation2(horoscope.getOwnBirthCity());

        final JsonHttpParams body = RequestBodyFactory.buildFortuneOrderParams(request);
        activity.showLoadingDialog();
        HttpRequestBuilder.newRequestForView(activity)
                .setUrl(UrlConst.API.fortune_history)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(body)
                .start(new BasePresenter<String>() {
                    @Override
                    public void onSuccess(String content, boolean isEmptyData) {
                        activity.hideLoadingDialog();
                        try {
                            JSONObject builder = new JSONObject(content);
                            if (builder.optInt("retcode", -1) == 0) {
                                if (TextUtils.isEmpty(builder.optString("payload"))) {
                                    // 没有历史运势单：下单并付款（运势价与配对相同入口）
                                    WalletPayManager.getInstance().showPayDialogWithTypes(activity, null,
                                            new PayResultListener(ConstellationFortuneManager.this, activity, body), "38.80", false);
                                } else {
                                    final String decrypt = AESUtil.decrypt(builder.optString("payload"));
                                    activity.launchActivity(OrderDetailConstellationActivity.class, new BaseActivity.IntentExpand() {
                                        @Override
                                        public void extraValue(Intent intent) {
                                            intent.putExtra("data", decrypt);
                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int retcode) {
                        super.onError(retcode);
                        activity.hideLoadingDialog();
                    }
                });
    }
}
