/*
 * Receives one ChargeInfoEntity through a single method.
 */
package com.renberia.life.audio;

import com.renberia.life.entity.ChargeInfoEntity;

public interface ChargeInfoCallback {
    void onChargeInfo(ChargeInfoEntity chargeInfo);
}
