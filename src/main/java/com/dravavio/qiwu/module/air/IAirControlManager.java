package com.dravavio.qiwu.module.air;

/**
 * 空调、空气净化器控制
 */
public interface IAirControlManager {

    /**
     * 改变空调模式
     */
    void changeAirMode(String mode);

    /**
     * 改变风向
     */
    void changeAirflow(String airflow);

    void openAir();

    void closeAir();

    void openAirClean();

    void closeAirClean();

    /**
     * 温度调低
     */
    void setACTempDown(int temperature);

    /**
     * 温度调高
     */
    void setACTempUp(int temperature);

    void setTemperature(int temperature);

    void setWindSpeedDown();

    void setWindSpeedUp();

    /**
     * 设置风速档位
     */
    void speedChange(int level);
}
