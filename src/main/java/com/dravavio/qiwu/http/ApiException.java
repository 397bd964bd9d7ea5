/*
 * Wraps an API error code and message and, on construction, reacts to certain codes through the
 * login manager that ModuleManager supplies. Codes 10000, 30007 and 12003 clear and redo
 * activation, while 30001–30003, 30005 and 30006 delete the stored login. Both reactions are
 * skipped when no login manager is registered or when SdkConfig.isQiwuChannel() is true. Both
 * constructors end in disCode, so creating an instance is what triggers them.
 */
package com.dravavio.qiwu.http;

import android.text.TextUtils;

import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.ILoginManager;

public class ApiException {

    /**
     * Shared by all instances and never reset here; the post-increment check lets only the first
     * three reactivations run (it sees 0, 1 and 2), so the fourth matching error sees 3 and does
     * nothing.
     */
    public static int sCount;
    int code;
    String msg;

    public ApiException(int code) {
        this.code = code;
        disCode(code);
    }

    private void disCode(int code) {
        ILoginManager loginManager = (ILoginManager) ModuleManager.getAppService(ModuleManager.LOGIN_MANAGER);
        switch (code) {
            case 10000:
            case 30007:
                if (null != loginManager && !SdkConfig.isQiwuChannel()) {
                    if (sCount++ < 3) {
                        loginManager.clearActivate();
                        loginManager.activate(null);
                    }
                }
                break;

            case 30001:
            case 30002:
            case 30003:
                if (null != loginManager) {
                    if (!SdkConfig.isQiwuChannel()) {
                        loginManager.deleteLogin();
                    }
                }
                break;
            case 30005:
            case 30006:
                if (null != loginManager && !SdkConfig.isQiwuChannel()) {
                    loginManager.deleteLogin();
                }
                break;

            case 12003:
                if (null != loginManager && !SdkConfig.isQiwuChannel()) {
                    if (sCount++ < 3) {
                        loginManager.clearActivate();
                        loginManager.activate(null);
                    }
                }
                break;
        }
        this.code = code;

        if (!TextUtils.isEmpty("")) {
            msg = "";
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A "Canceled" message becomes code -31 with an empty message, and code -30 keeps its code but
     * loses its message; disCode then gets the rewritten code, so a canceled call never reaches
     * the login reactions.
     */
    public ApiException(int code, String msg) {
        if ("Canceled".equals(msg)) {
            code = -31;
            msg = "";
        } else if (code == -30) {
            msg = "";
        }
        this.code = code;
        this.msg = msg;
        disCode(code);



    }
}
