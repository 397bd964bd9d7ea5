/*
 * Receives a paired long id and name string.
 */
package com.renberia.life.audio;

public interface IdNameCallback {
    void onIdName(long id, String name);
}
