/*
 * Starts and closes a session through the ISessionManager from ModuleManager and shows what the
 * session reports. initEvent adds two buttons, registers a session-state listener and creates the
 * text view. onClick forwards the buttons to startSession and closeSession. Partial and final
 * recognition text and the NLU app JSON each replace the shown text through updateText, while
 * session start and end events show nothing.
 */
package com.dravavio.sdktest.voice;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.module.session.ISessionManager;

public class SessionTestFragment extends ButtonTextFragment implements View.OnClickListener {
    private ISessionManager mSessionManager;
    private TextView tv_text;
    @Override
    protected void initEvent() {
        addTextName("启动会话",this);
        addTextName("结束会话",this);
        mSessionManager = (ISessionManager) ModuleManager.getAppService(ModuleManager.SESSION_MANAGER);
        // Only the app JSON string from onNluResult is displayed; the Scene argument is not used.
        mSessionManager.addSessionSateListener(new ISessionManager.OnSessionStateListener() {
            @Override
            public void onSessionStart() {

            }

            @Override
            public void onSessionArs(String ars) {
                updateText("识别完成:"+ars);
            }

            @Override
            public void onNluResult(Scene scene, String appJson) {
                updateText("onNluResult:" + appJson);
            }

            @Override
            public void onSessionEnd() {

            }

            @Override
            public void onSessionPartialArs(String ars) {
                updateText("临时识别:"+ars);
            }
        });

        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);
    }

    @Override
    public void onClick(View v) {
        switch ((String)v.getTag()){
            case "启动会话":
                // If no session manager was found, both buttons do nothing.
                if (mSessionManager != null){
                    mSessionManager.startSession();
                }
                break;
            case "结束会话":
                if (mSessionManager != null){
                    mSessionManager.closeSession();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void updateText(final String text) {
        // TextView.post runs the setter on the UI thread, so session callbacks can call this from
        // any thread; each call replaces the previous text.
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }


    @Override
    public String getClassName() {
        // Fixed label for this page, overriding the base class hook.
        return "会话测试类";
    }
}
