/*
 * Maps ten buttons onto calls of the system manager service: volume up, down or to a fixed level;
 * brightness up, down or to a fixed level; mute and unmute; and screen on and off. The service is
 * fetched anew on every click, and no action runs until the SDK has registered it.
 */
package com.dravavio.sdktest.other;

import android.view.View;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.module.system.ISystemManager;

/**
 * 系统控制类测试类
 */
public class SystemTestFragment extends ButtonTextFragment implements View.OnClickListener {
    public static final String TAG = SystemTestFragment.class.getSimpleName();

    @Override
    protected void initEvent() {
        addTextName("增加音量", this);
        addTextName("减小音量", this);
        addTextName("音量调节", this);

        addTextName("亮度增加", this);
        addTextName("亮度减小", this);
        addTextName("亮度调节", this);

        addTextName("静音", this);
        addTextName("取消静音", this);

        addTextName("打开屏幕", this);
        addTextName("关闭屏幕", this);
    }

    @Override
    public String getClassName() {
        return "系统控制测试类";
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // 9: system control module id
        ISystemManager iSystemManager = (ISystemManager) ModuleManager.getAppService(ModuleManager.SYSTEM_MANAGER);
        // A null service means the SDK is not initialized, so the click does nothing beyond a log
        // line.
        if (iSystemManager == null) {
            LogUtil.i(TAG, "sdk 未初始化");
            return;
        }
        switch (tag) {
            case "音量调节":
                // Sets a fixed level of 10 rather than stepping from the current one.
                iSystemManager.volume(10);
                break;
            case "增加音量":
                iSystemManager.volumeIncrease();
                break;
            case "减小音量":
                iSystemManager.volumeDecrease();
                break;
            case "亮度调节":
                // Works like the fixed volume case, with a value of 30.
                iSystemManager.luminance(30);
                break;
            case "亮度增加":
                iSystemManager.luminanceIncrease();
                break;
            case "亮度减小":
                iSystemManager.luminanceDecrease();
                break;
            case "静音":
                iSystemManager.mute();
                break;
            case "取消静音":
                iSystemManager.cancelMute();
                break;
            case "打开屏幕":
                iSystemManager.openScreen();
                break;
            case "关闭屏幕":
                iSystemManager.closeScreen();
                break;
        }

    }
}
