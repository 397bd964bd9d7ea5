package com.renberia.life.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.binding.MainActivityBinding;
import com.renberia.life.entity.AdvertisingEntity;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.ui.fragment.MainFragment;
import com.renberia.life.view.AdvertisingMainView;

import java.util.List;

/**
 * 旧版首页：在 contentFrame 里承载 {@link MainFragment}（地图、对话卡片）。
 */
@Deprecated
public class MainActivity extends BaseActivity<MainActivityBinding> implements AdvertisingMainView {

    /**
     * 有强制更新时为 true（CommentMethod.checkUpdate 设置）
     */
    public static boolean mMustVersionUpdate;
    /**
     * 引导列表正在显示
     */
    public static boolean isShowGuideList;

    private static MainActivity instance;

    private static final int REQUEST_CODE_GPS = 51;

    private boolean keyboardShowing;

    public static MainActivity getThis() {
        return instance;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.fragment_chat);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, new MainFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 结束当前的语音识别，回到等待唤醒。
     */
    public void idle() {
        if (VoiceWakeupManager.getInstance().isRecognizing()) {
            VoiceWakeupManager.getInstance().cancelRecording();
        }
        VoiceWakeupManager.getInstance().startWakeupEngine();
    }

    public void setGuideViewShow() {
        getViewBind().guideBar.setVisibility(View.VISIBLE);
    }

    /**
     * 定位服务未开启时打开系统的定位设置。
     */
    public void toRequestGPS() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_GPS);
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    @Override
    public boolean keyBoardListener() {
        return true;
    }

    @Override
    public void keyboardShow(int height) {
        keyboardShowing = true;
    }

    @Override
    public void keyboardHide(int height) {
        keyboardShowing = false;
    }

    @Override
    public void showAdvertisingMainView(List<AdvertisingEntity.MainPageADBean> mainPageADBeans) {
    }
}
