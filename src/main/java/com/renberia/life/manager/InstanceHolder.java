/*
 * Declares an empty Callback interface and a getInstance returning null.
 */
package com.renberia.life.manager;

public class InstanceHolder {
    public static InstanceHolder getInstance() {
        return null;
    }

    public interface Callback {
    }
}
