/*
 * Maps the system-control interface onto broadcasts for an external receiver. In backToHomepage a
 * message is built with focus "cmd" and a Semantic whose instruction type is "HOMEPAGE".
 * sendBroadcast then serializes that message to JSON with GsonUtil and sends it in an Intent
 * through the application context from Global. backToHomepage is the only method here that calls
 * sendBroadcast.
 */
package com.dravavio.qiwu.module.system;

import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;
import com.dravavio.qiwu.thirdsystem.hase.HsaeMessage;
import com.dravavio.qiwu.thirdsystem.hase.Semantic;

public class HsaeSystemControlImpl implements ISystemControlImpl, HaseParam {

    //回到首页
    @Override
    public void backToHomepage() {
        // The message is filled in before it goes out, and sendBroadcast serializes whatever
        // fields are set at that moment.
        HsaeMessage message = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        // Focus and instruction type both travel inside the JSON payload, so changing either
        // string changes the command that is sent.
        semantic.setInsType("HOMEPAGE");
        message.setFocus("cmd");
        message.setSemantic(semantic);
        sendBroadcast(message);
    }

    @Override
    public void addSystemControllerListener(ISystemManager.OnSystemControllerListener listener) {

    }

    @Override
    public void removeSystemControllerListener(ISystemManager.OnSystemControllerListener listener) {

    }

    @Override
    public void volume(int volume) {

    }

    @Override
    public boolean mute() {
        return false;
    }

    @Override
    public void volumeDecrease() {

    }

    @Override
    public void volumeIncrease() {

    }

    @Override
    public boolean cancelMute() {
        return false;
    }

    @Override
    public void luminance(int luminance) {

    }

    @Override
    public void luminanceDecrease() {

    }

    @Override
    public void luminanceIncrease() {

    }


    @Override
    public int requestAudioFocus() {
        return 0;
    }

    @Override
    public void abandonAudioFocus(long delay) {

    }

    @Override
    public void abandonAudioFocus() {

    }

    @Override
    public void abandonAllAudioFocus(long delay) {

    }

    @Override
    public void abandonAllAudioFocus() {

    }

    @Override
    public void delayedAbandonAllAudioFocus() {

    }

    @Override
    public int getSettingVolumeType() {
        return 0;
    }


    @Override
    public boolean openApp(String packageName) {
        return false;
    }

    @Override
    public boolean closeApp(String packageName) {
        return false;
    }



    @Override
    public boolean closeScreen() {
        // 未实现
        return false;
    }

    @Override
    public boolean openScreen() {
        // 未实现
        return false;
    }

    @Override
    public boolean openWifi() {
       // 未实现
        return false;
    }

    @Override
    public boolean closeWifi() {
        // 未实现
        return false;
    }

    @Override
    public boolean openBluetooth() {
        // 未实现
        return false;
    }

    @Override
    public boolean closeBluetooth() {
        // 未实现
        return false;
    }

    @Override
    public boolean openGPS() {
        // 未实现
        return false;
    }

    @Override
    public boolean closeGPS() {
        // 未实现
        return false;
    }




    /**
     * Sends an implicit broadcast with no package or component set, so every receiver registered
     * for this action gets it. It needs Global.getContext() to return a usable context when it is
     * called.
     */
    private void sendBroadcast(HsaeMessage message) {
        Intent intent = new Intent();
        intent.setAction("com.iflytek.autofly.handMessage");
        // The SOURCE_APP extra is a fixed string sent with every command.
        intent.putExtra("SOURCE_APP", "\u4f60\u597d\u5c0f\u822a");
        // The whole message, not only its semantic, becomes the "value" extra as a JSON string.
        intent.putExtra("value", GsonUtil.toJson(message));
        Global.getContext().sendBroadcast(intent);
    }
}
