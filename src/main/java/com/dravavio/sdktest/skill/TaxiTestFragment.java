/*
 * Exercises the taxi skill in three steps that must run in order. An NLU request yields a
 * TaxiEntity, booking with that entity yields an order id, and cancel sends that id back. Both
 * values live in fields, so each step uses whatever an earlier click stored. Replies are only
 * logged; no test results are recorded.
 */
package com.dravavio.sdktest.skill;

import android.view.View;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Taxi;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.bean.skillbean.MsgEntity;
import com.renberia.life.entity.TaxiEntity;
import com.dravavio.qiwu.module.nlu.INluManager;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;

/**
 * @ClassName TaxiTestFragment  打车业务测试
 */
public class TaxiTestFragment extends ButtonTextFragment implements View.OnClickListener {
    public static String TAG = TaxiTestFragment.class.getSimpleName();

    /**
     * Null until an NLU reply is parsed; booking sends whatever is stored here.
     */
    private TaxiEntity mTaxiEntity   ; //打车对象
    private Taxi   mTaxi;
    private IQWSkillAPIManager mAppService;

    /**
     * Holds the raw success string from the last booking.
     */
    private String oderId;
    @Override
    protected void initEvent() {
         // Both services are fetched once and reused by the booking and cancel buttons.
         mAppService = (IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER);
        mTaxi = mAppService.getTaxi();
        crateText();
        addTextName("帮我叫个车",this);
        addTextName("创建订单",this);
        addTextName("取消订单",this);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        switch (tag){
            case "帮我叫个车":
                INluManager iNluManager = (INluManager) ModuleManager.getAppService(ModuleManager.NLU_MANAGER);
                // A fixed query is sent instead of the tag, so every click asks for the same trip.
                iNluManager.request("帮我叫个车去世界之窗", new INluManager.NLUResultCallBack() {
                    @Override
                    public void onResult(Scene scene, String data) {
                        LogUtil.i(TAG,"data:"+data);
                        // The whole reply is parsed as a MsgEntity; the taxi entity sits under its
                        // data part.
                        MsgEntity msgEntity = GsonUtil.fromJson(data, MsgEntity.class);
                        mTaxiEntity = msgEntity.getData().getTaxi();
                        LogUtil.i(TAG,"mTaxi:"+mTaxiEntity);
                    }

                    @Override
                    public void onError(int code, String errMsg) {

                    }
                });
                break;
            case "创建订单":
                // Books with the stored entity plus fixed contact details.
                mTaxi.booking(mTaxiEntity, "李华",  "13800000000", new APICallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        LogUtil.i(TAG,"创建订单_onSucceed:"+data);
                        // The success string is used as the order id as is, with no JSON parsing.
                        oderId = data;
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.i(TAG,"创建订单_onError:"+message);
                    }
                });

                break;
            case "取消订单":

                // Sends the id left by the last successful booking.
                mTaxi.cancel(oderId, new APICallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        LogUtil.i(TAG,"取消订单_onSucceed:"+data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.i(TAG,"取消订单_onError:"+message);
                    }
                });
                break;
        }
    }
    @Override
    protected void updateText(final String text) {
        // post runs setText on the UI thread, so API callbacks on any thread can call this; text
        // is final so the Runnable can capture it.
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }
    @Override
    public String getClassName() {
        return "打车测试类";
    }
}
