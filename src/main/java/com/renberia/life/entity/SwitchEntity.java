/*
 * Serializable holder for a single voice flag, which is false until setVoice is called.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * switch实体类
 */
public class SwitchEntity implements Serializable {

    private static final long serialVersionUID = 5849305136190862009L;

    private boolean voice;

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }
}
