/*
 * Account test page: initEvent builds a phone field, nine buttons and a code field, and onClick
 * runs the account call for the button tapped. The buttons reach the server in three ways: through
 * the account API of the skill manager, through the login manager, or through ApiFactory's service
 * API. The phone and code fields are read at click time, so what is typed before the tap is what
 * gets sent. Every callback, success or error, shows its result through updateText.
 */
package com.dravavio.sdktest.account;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.UserInfoEntity;
import com.dravavio.qiwu.business.ILoginManager;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.module.skill.IQWSkillAPIManager;

import java.util.HashMap;
import java.util.Map;

public class AccountTestFragment extends ButtonTextFragment implements View.OnClickListener {

    /**
     * Phone number input; read by the send code, login, bind and delete actions.
     */
    private EditText mEditPhoneText;
    /**
     * Verification code input; read by the login, bind and delete actions.
     */
    private EditText mEditCodeText;

    @Override
    protected void initEvent() {


        mEditPhoneText = new EditText(Global.getContext());
        mEditPhoneText.setTextColor(Color.BLACK);
        // A freshly created EditText has no layout params yet, so this takes the fallback: full
        // width and 160 px high.
        ViewGroup.LayoutParams layoutParams = mEditPhoneText.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160);
        }
        mEditPhoneText.setLayoutParams(layoutParams);
        addView(mEditPhoneText);

        addTextName("获取验证码", this);
        addTextName("登录", this);
        addTextName("退出登录", this);
        addTextName("获取用户信息", this);
        addTextName("更新用户信息", this);
        addTextName("切换用户", this);
        addTextName("静默登录", this);
        addTextName("绑定账号", this);
        addTextName("删除账号", this);
        crateText();

        // Added after crateText, so the code field sits below the buttons in the layout.
        mEditCodeText = new EditText(Global.getContext());
        mEditCodeText.setTextColor(Color.BLACK);
        layoutParams = mEditCodeText.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160);
        }
        mEditCodeText.setLayoutParams(layoutParams);
        addView(mEditCodeText);
    }

    @Override
    public void onClick(View v) {
        // service ids: 4 = login manager, 7 = skill API manager
        ILoginManager service = (ILoginManager) ModuleManager.getAppService(ModuleManager.LOGIN_MANAGER);
        IQWSkillAPIManager qwServce = (IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER);
        // The tag must be a non-null String, because a switch on a null String throws
        // NullPointerException; each case label matches a name passed to addTextName.
        String tag = (String)v.getTag();
        switch (tag) {
            case "获取验证码":
                // The phone text is sent untrimmed here, while login trims only the code and bind
                // and delete trim both values.
                qwServce.getAccountApi().getPhoneCode(mEditPhoneText.getText().toString(), new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        updateText(s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText(msg);
                    }
                });
                break;
            case "登录":
                // Login success shows the raw result string, and failure shows both code and
                // message.
                qwServce.getAccountApi().login(mEditPhoneText.getText().toString(), mEditCodeText.getText().toString().trim(), new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        updateText(s);
                    }
            
                    @Override
                    public void onError(int code, String msg) {
                        updateText("code:"+code+"   msg:"+msg);
                    }
                });
                break;
            // Login with no phone or code; it fetches the skill manager again instead of using
            // qwServce.
            case "静默登录":

                ((IQWSkillAPIManager) ModuleManager.getAppService(ModuleManager.QWSKILL_MANAGER)).getAccountApi().login(new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        updateText(s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText("code:"+code+"   msg:"+msg);
                    }
                });
                break;
            case "退出登录":
                qwServce.getAccountApi().logout(new APICallback<String>() {
                    @Override
                    public void onSucceed(String result) {
                        updateText(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText("code:"+code+"   msg:"+msg);
                    }
                });
                break;
            case "获取用户信息":
                // A null user entity on success leaves the displayed text unchanged and logs
                // nothing.
                qwServce.getAccountApi().getUserInfo(new APICallback<UserInfoEntity>() {
                    @Override
                    public void onSucceed(UserInfoEntity userInfoEntity) {
                        if (userInfoEntity != null) {
                            updateText(userInfoEntity.toString());
                            LogUtil.i("Tag", "userInfoEntity:" + userInfoEntity);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText("code:"+code+"   msg:"+msg);
                    }
                });
                break;
            case "更新用户信息":
                // Sends the fixed nickname "fdsa", not anything from the input fields.
                qwServce.getAccountApi().updateNickName("fdsa", new APICallback<UserInfoEntity>() {
                    @Override
                    public void onSucceed(UserInfoEntity userInfoEntity) {
                        if (userInfoEntity != null) {
                            updateText(userInfoEntity.toString());
                        }
                    }
            
                    @Override
                    public void onError(int code, String msg) {
                        updateText("code:"+code+"   msg:"+msg);
                    }
                });
                break;
            case "切换用户":
                // The one action that goes through the login manager; it switches to the fixed
                // user id "fdsa3".
                ILoginManager iLoginManager = (ILoginManager) ModuleManager.getAppService(ModuleManager.LOGIN_MANAGER);
                iLoginManager.changeUser("fdsa3", new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        updateText("changeUser:"+s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        updateText("code:"+code+"   msg:"+msg);
                    }
                });
                break;
            case "绑定账号":
                // Request fields for binding: the trimmed phone as userPhone and the trimmed SMS
                // code as smsCaptcha.
                Map<String, String> map = new HashMap<>();
                map.put("userPhone", mEditPhoneText.getText().toString().trim());
                map.put("smsCaptcha", mEditCodeText.getText().toString().trim());
                // Goes straight to the HTTP service API, skipping the SDK account wrapper, so
                // errors come back as ApiException with its own code and message.
                ApiFactory.getInstance().getServiceApi().bindAccount(map)
                        .enqueue(new ResponseCallBack() {
                            @Override
                            public void onError(@NonNull ApiException e) {
                                updateText("code:"+e.getCode()+"   msg:"+e.getMsg());
                            }
        
                            @Override
                            public void onNext(@NonNull ResponseBean model, String code) {
                                // The response model is not inspected; any call reaching onNext is
                                // shown as a successful bind.
                                updateText("绑定成功");
                            }
                        });
                break;
            case "删除账号":
                // Delete passes phone and code as two separate arguments, where bind puts them in
                // a map.
                ApiFactory.getInstance().getServiceApi()
                        .deleteAccount(mEditPhoneText.getText().toString().trim(), mEditCodeText.getText().toString().trim())
                        .enqueue(new ResponseCallBack() {
                            @Override
                            public void onError(@NonNull ApiException e) {
                                updateText("code:"+e.getCode()+"   msg:"+e.getMsg());
                            }
        
                            @Override
                            public void onNext(@NonNull ResponseBean model, String code) {
                                updateText("删除成功");
                            }
                        });
                break;
            // Tags that match no case are ignored.
            default:
                break;
        }
    }

    @Override
    public String getClassName() {
        return "账号登录测试";
    }
}
