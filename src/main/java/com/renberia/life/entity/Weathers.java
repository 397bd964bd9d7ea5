package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一张天气卡：第一天为今天，其余为后几天。
 */
public class Weathers implements Serializable {

    private List<WeatherEntity> weathers;

    public Weathers(List<WeatherEntity> weathers) {
        this.weathers = weathers;
    }

    public List<WeatherEntity> getWeathers() {
        return weathers;
    }

    public void setWeathers(List<WeatherEntity> weathers) {
        this.weathers = weathers;
    }
}
