/*
 * Receives a list of AMap input tips.
 */
package com.renberia.life.audio;

import com.amap.api.services.help.Tip;

import java.util.List;

public interface TipCallback {
    void onTips(List<Tip> tipList);
}
