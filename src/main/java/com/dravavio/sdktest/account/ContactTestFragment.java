/*
 * Passenger test page with three buttons that run get, add and delete through the skill manager's
 * account API. Get stores the returned list in a field, and delete uses that stored list, so
 * delete does nothing until a get has succeeded with at least one passenger. All results are only
 * logged, not shown on screen.
 */
package com.dravavio.sdktest.account;

import android.view.View;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Account;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;

import java.util.List;

public class ContactTestFragment extends ButtonTextFragment implements View.OnClickListener{
    public final static String TAG = ContactTestFragment.class.getSimpleName();

    /**
     * Last list returned by a successful get; it stays null until then, and a later get replaces
     * it.
     */
    private List<PassengerEntity> passengerEntities;

    @Override
    protected void initEvent() {
        addTextName("获取全部出行人", this);
        addTextName("添加出行人", this);
        addTextName("删除出行人", this);
    }



    @Override
    public void onClick(View v) {
        // service id 7 = skill API manager
        Account accountApi = ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getAccountApi();
        switch ((String)v.getTag()) {
            case "获取全部出行人":
                accountApi.getPassenger(new APICallback<List<PassengerEntity>>() {
                    @Override
                    public void onSucceed(List<PassengerEntity> result) {
                        // Stored so that delete can pick an entry from it; the stored list is not
                        // changed when an add or delete succeeds.
                        passengerEntities = result;
                        LogUtil.i(TAG, "passengerEntities:" + result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtil.i(TAG, "onError:"+code + "  msg:"+ msg);
                    }
                });
                break;
            case "添加出行人":
                // Only the name is set on the new passenger, to the fixed value "张三".
                PassengerEntity passengerEntity = new PassengerEntity();
                passengerEntity.setName("张三");
                accountApi.addPassenger(passengerEntity, new APICallback<String>() {
                    @Override
                    public void onSucceed(String result) {
                        LogUtil.i(TAG, "s");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtil.i(TAG, "onError:"+code + "  msg:"+ msg);
                    }
                });
                break;
            case "删除出行人":
                // Guards against no get yet (null) and an empty result; in either case the tap
                // does nothing. Otherwise the first stored passenger is deleted, for example the
                // entry at index 0 of a two-item list.
                if (passengerEntities != null && passengerEntities.size() > 0) {
                    accountApi.deletePassenger(passengerEntities.get(0), new APICallback<String>() {
                        @Override
                        public void onSucceed(String s) {
                            LogUtil.i(TAG, "s");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtil.i(TAG, "onError:"+code + "  msg:"+ msg);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getClassName() {
        return "出行人测试";
    }
}
