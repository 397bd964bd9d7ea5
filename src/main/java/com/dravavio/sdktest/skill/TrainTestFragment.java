/*
 * Calls the train skill's cancel API with a fixed order id and reason from one button, and only
 * logs the reply.
 */
package com.dravavio.sdktest.skill;

import android.view.View;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;

public class TrainTestFragment extends ButtonTextFragment implements  View.OnClickListener {
    private IQWSkillAPIManager mAppService;

    @Override
    protected void initEvent() {
        mAppService = (IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER);
        addTextName("取消订单",this);

    }

    @Override
    public void onClick(View v) {

        String tag = (String) v.getTag();

        switch (tag){
            case "取消订单":
                // The train API is fetched on each click. The order id and reason are literals, so
                // every click cancels the same order.
                mAppService.getTrain().cancel("t202108091807068769095e0", "行程取消", new APICallback<String>() {
                    @Override
                    public void onSucceed(String data) {
                        LogUtil.i("TAG","onSucceed:"+data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Logs with the literal tag "TAG", including the error code and message.
                        LogUtil.i("TAG","onError:"+code+"  msg:"+message);
                    }
                });

                break;
        }
    }
    @Override
    public String getClassName() {
        return "火车票api测试";
    }
}
