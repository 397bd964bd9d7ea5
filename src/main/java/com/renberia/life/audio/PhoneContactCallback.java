/*
 * Receives the phone contact list as one ArrayList.
 */
package com.renberia.life.audio;

import com.renberia.life.entity.PhoneContactEntity;

import java.util.ArrayList;

public interface PhoneContactCallback {
    void onContacts(ArrayList<PhoneContactEntity> phoneContacts);
}
