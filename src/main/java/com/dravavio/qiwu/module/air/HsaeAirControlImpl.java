/*
 * Builds an HsaeMessage for each air-conditioner or air-cleaner command and sends it as an Android
 * broadcast, with the message serialised to JSON. The two builder helpers set service, device and
 * focus. Each command then adds an operation (OPEN, CLOSE or SET) and, for SET, a speech direction
 * and one semantic field. Finally, sendBroadcast stamps the request code and posts the Intent.
 * Relative changes are sent as signed strings such as "+2", while absolute values are sent
 * unsigned.
 */
package com.dravavio.qiwu.module.air;

import android.app.Application;
import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;
import com.dravavio.qiwu.thirdsystem.hase.HsaeMessage;
import com.dravavio.qiwu.thirdsystem.hase.Semantic;

/**
 * 通过广播发送空调控制指令
 */
public class HsaeAirControlImpl implements IAirControlImpl, HaseParam {
    public static String TAG = HsaeAirControlImpl.class.getSimpleName();
    private final Application mContext;

    {
        // mContext is final, so the value Global.getContext returns when an instance is built is
        // used for every broadcast it sends.
        mContext = Global.getContext();
    }

    private HsaeMessage createAirCleanerMessage(String operation) {
        // Each message gets a fresh Semantic, so no fields carry over from earlier commands.
        HsaeMessage hsaeMessage = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        semantic.setOperation(operation)
                .setService("AIR_CLEANER")
                .setDevice("空气净化器");
        // Focus, service and device are the only differences between cleaner and air-conditioner
        // messages.
        hsaeMessage.setFocus("airCleaner");
        hsaeMessage.setSemantic(semantic);
        return hsaeMessage;
    }

    private HsaeMessage createAirMessage(String operation) {
        HsaeMessage hsaeMessage = HsaeMessage.obtain();
        Semantic semantic = new Semantic();
        semantic.setOperation(operation)
                .setService("AIR_CONTROL")
                .setDevice("空调");
        hsaeMessage.setFocus("airControl");
        hsaeMessage.setSemantic(semantic);
        return hsaeMessage;
    }

    private void sendBroadcast(HsaeMessage hsaeMessage) {
        // Every command is sent with request code 10019, set here rather than in the builders.
        hsaeMessage.setRequestCode(10019);
        Intent intent = new Intent();
        intent.setAction("com.iflytek.autofly.handMessage");
        intent.putExtra("SOURCE_APP", "你好小航");
        // The receiver gets the whole message, semantic included, as JSON in the value extra.
        intent.putExtra("value", GsonUtil.toJson(hsaeMessage));
        LogUtil.i(TAG, "sendBroadcast:" + hsaeMessage);
        mContext.sendBroadcast(intent);
    }

    /**
     * 改变空调模式
     *
     * @param mode 空调模式
     */
    @Override
    public void changeAirMode(String mode) {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        // SET messages add speechDirection "left"; OPEN and CLOSE messages do not.
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setMode(mode);
        sendBroadcast(hsaeMessage);
    }

    /**
     * 改变空调风向
     *
     * @param airflow 风向
     */
    @Override
    public void changeAirflow(String airflow) {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setAirflowDirection(airflow);
        sendBroadcast(hsaeMessage);
    }

    /**
     * 关闭空调
     */
    @Override
    public void closeAir() {
        // OPEN and CLOSE carry no semantic fields beyond operation, service and device.
        HsaeMessage hsaeMessage = createAirMessage("CLOSE");
        sendBroadcast(hsaeMessage);
    }

    /**
     * 关闭空气净化器
     */
    @Override
    public void closeAirClean() {
        HsaeMessage hsaeMessage = createAirCleanerMessage("CLOSE");
        sendBroadcast(hsaeMessage);
    }

    /**
     * 打开空调
     */
    @Override
    public void openAir() {
        HsaeMessage hsaeMessage = createAirMessage("OPEN");
        sendBroadcast(hsaeMessage);
    }

    /**
     * 打开空气净化器
     */
    @Override
    public void openAirClean() {
        HsaeMessage hsaeMessage = createAirCleanerMessage("OPEN");
        sendBroadcast(hsaeMessage);
    }

    /**
     * 空调降低温度
     *
     * @param temperature 降低的度数
     */
    @Override
    public void setACTempDown(int temperature) {
        // The count is sent as a relative string: 2 becomes "-2", and -2 becomes "--2".
        String tempDown = "-" + temperature;
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setTemperature(tempDown);
        sendBroadcast(hsaeMessage);
    }

    /**
     * 空调增加温度
     *
     * @param temperature 升高的度数
     */
    @Override
    public void setACTempUp(int temperature) {
        // 3 becomes "+3". The sign marks a change, unlike setTemperature, which sends a target.
        String tempUp = "+" + temperature;
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setTemperature(tempUp);
        sendBroadcast(hsaeMessage);
    }

    /**
     * 设置温度
     *
     * @param temperature 温度
     */
    @Override
    public void setTemperature(int temperature) {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        // The target is sent unsigned, so 24 becomes "24".
        hsaeMessage.getSemantic().setTemperature(temperature + "");
        sendBroadcast(hsaeMessage);
    }

    /**
     * 风速降低
     */
    @Override
    public void setWindSpeedDown() {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        // Each call lowers fan speed by a fixed step, sent as "-2"; the method takes no amount.
        hsaeMessage.getSemantic().setFanSpeed("-2");
        sendBroadcast(hsaeMessage);
    }

    /**
     * 风速升高
     */
    @Override
    public void setWindSpeedUp() {
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        // Fixed step "+2", mirroring setWindSpeedDown.
        hsaeMessage.getSemantic().setFanSpeed("+2");
        sendBroadcast(hsaeMessage);
    }

    /**
     * 风速变化
     *
     * @param level 风速等级，0最小，4最大，其他为自动
     */
    @Override
    public void speedChange(int level) {
        String speed;
        // Levels 0 and 4 map to the MIN and MAX keywords, 1 to 3 map to named speeds, and any
        // other value, such as -1 or 5, maps to automatic.
        switch (level) {
            case 0:
                speed = "MIN";
                break;
            case 1:
                speed = "低风";
                break;
            case 2:
                speed = "中风";
                break;
            case 3:
                speed = "大风";
                break;
            case 4:
                speed = "MAX";
                break;
            default:
                speed = "自动风";
                break;
        }
        HsaeMessage hsaeMessage = createAirMessage("SET");
        hsaeMessage.setSpeechDirection("left");
        hsaeMessage.getSemantic().setFanSpeed(speed);
        sendBroadcast(hsaeMessage);
    }
}
