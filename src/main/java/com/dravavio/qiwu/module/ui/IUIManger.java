/*
 * Declares the contract a UI layer implements: navigation, showing and updating tagged content,
 * loading and float-button display, chat lines, and voice-state display with listeners, all over
 * the binder IInterface base.
 */
package com.dravavio.qiwu.module.ui;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 基础界面实现类，
 */
public interface IUIManger extends IInterface {

    int HOME_BACK = 0;
    int HOME_BACK_SKILL = 1;


    /**
     * Receives clicks registered through addAppUIOnClickListener, with the view id and a payload
     * whose type is chosen by the caller.
     */
    interface AppUIOnClickListener<T>{
        void onClick(int uiId,T t);
    }

    /**
     * Subclassing the binder stub lets a voice-state listener be handed across processes as well
     * as used locally.
     */
    abstract class OnVoiceStateListener extends IOnVoiceStateListener.Stub{
        @Override
        public abstract void onVoiceState(int state) throws RemoteException;
    }

    /**
     * The values expected where the VoiceState annotation appears, running from 0 to 5.
     */
    int NORMAL_STATE = 0;
    int SPEAK_STATE = 1;
    int LISTEN_STATE = 2;
    int SEARCH_STATE = 3;
    int FLOAT_STATE = 4;
    int CLOSE_STATE = 5;

    /**
     * Source retention drops the annotation from compiled classes, and since it names no allowed
     * values it only marks intent; nothing checks the int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface VoiceState{

    }

    /**
     * 初始化
     */
    void init();

    /**
     * 主页
     */
    void home();

    /**
     * 退出到技能主页
     */
    void home(int operation);

    void home(boolean cancel);

    /**
     * 返回上一页
     */
    void back();
    /**
     * 打开界面
     */
    void open();
    /**
     * 关闭界面
     */
    void close();

    /**
     * 隐藏加载中
     */
    void hideLoading();

    /**
     * 添加内容到界面的某个页面中
     * @param tag
     * @param mView
     */
    <T> void addContentView(int tag, T mView);

    <T> void addContentView(int tag, T mView,int backType);

    /**
     * 展示界面内容
     * @param tag
     * @param view
     * @param <T>
     */
    <T> void showContent(int tag, T view);

    /**
     * 更新数据
     * @param tag
     * @param data
     * @param <T>
     */
    <T> void updateData(int tag, T data);


    /**
     * 显示声波音量大小
     * @param volumeSize
     */
    void showVoiceSpeakVolume(int volumeSize);

    int getVoiceState();
    void showVoiceState(@VoiceState int voiceState);

    void showLoading();

    void showFloatButton();

    void dismissFloatButton();

    void addVoiceStateListener(OnVoiceStateListener listener);

    void removeVoiceStateListener(OnVoiceStateListener listener);

    void addAppUIOnClickListener(int viewId,AppUIOnClickListener appUIOnClickListener);

    void showChat(ChatBean chatBean);

    /**
     * UI<br/>
     * 获取最上布角的view
     * @return
     */
    View getRootView();
}
