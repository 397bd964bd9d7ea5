/*
 * Singleton that forwards each air-conditioner and air-cleaner command to one IAirControlImpl. The
 * delegate is HsaeAirControlImpl unless setAirControlImpl replaces it. The class holds no other
 * state, and each control method is a single delegated call.
 */
package com.dravavio.qiwu.module.air;

/**
 * 空调控制，委托给具体实现
 */
public class AirControlManager implements IAirControlManager {

    /**
     * Every command uses this delegate, so swapping it affects all later calls on the singleton.
     */
    private IAirControlImpl mAirControlImpl = new HsaeAirControlImpl();

    /**
     * The holder defers creating the instance, and so the default delegate, until getInstance
     * first runs.
     */
    private static class InstanceHolder {
        private static AirControlManager INSTANCE = new AirControlManager();
    }

    public static AirControlManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 改变空调模式
     *
     * @param mode 空调模式
     */
    @Override
    public void changeAirMode(String mode) {
        mAirControlImpl.changeAirMode(mode);
    }

    /**
     * 改变空调风向
     *
     * @param airflow 风向
     */
    @Override
    public void changeAirflow(String airflow) {
        mAirControlImpl.changeAirflow(airflow);
    }

    /**
     * 关闭空调
     */
    @Override
    public void closeAir() {
        mAirControlImpl.closeAir();
    }

    /**
     * 关闭空气净化器
     */
    @Override
    public void closeAirClean() {
        mAirControlImpl.closeAirClean();
    }

    /**
     * 打开空调
     */
    @Override
    public void openAir() {
        mAirControlImpl.openAir();
    }

    /**
     * 打开空气净化器
     */
    @Override
    public void openAirClean() {
        mAirControlImpl.openAirClean();
    }

    /**
     * 空调降低温度
     *
     * @param temperature 降低的度数
     */
    @Override
    public void setACTempDown(int temperature) {
        // The delegate receives only the degree count; HsaeAirControlImpl sends it as a relative
        // change, so 2 becomes "-2".
        mAirControlImpl.setACTempDown(temperature);
    }

    /**
     * 空调升高温度
     *
     * @param temperature 升高的度数
     */
    @Override
    public void setACTempUp(int temperature) {
        mAirControlImpl.setACTempUp(temperature);
    }

    /**
     * A null argument is ignored, so the delegate is never null.
     */
    public void setAirControlImpl(IAirControlImpl impl) {
        if (impl != null) {
            this.mAirControlImpl = impl;
        }
    }

    /**
     * 设置温度
     *
     * @param temperature 温度
     */
    @Override
    public void setTemperature(int temperature) {
        mAirControlImpl.setTemperature(temperature);
    }

    /**
     * 风速降低
     */
    @Override
    public void setWindSpeedDown() {
        mAirControlImpl.setWindSpeedDown();
    }

    /**
     * 风速升高
     */
    @Override
    public void setWindSpeedUp() {
        mAirControlImpl.setWindSpeedUp();
    }

    /**
     * 风速变化
     *
     * @param level 风速等级，0最小，4最大
     */
    @Override
    public void speedChange(int level) {
        // Levels outside 0 to 4 are passed through unchanged; HsaeAirControlImpl maps them to
        // automatic speed.
        mAirControlImpl.speedChange(level);
    }
}
