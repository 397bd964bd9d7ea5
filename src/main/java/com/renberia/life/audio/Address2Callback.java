/*
 * Receives a single Address2Entity result through one method.
 */
package com.renberia.life.audio;

import com.renberia.life.entity.Address2Entity;

public interface Address2Callback {
    void onAddress(Address2Entity address);
}
