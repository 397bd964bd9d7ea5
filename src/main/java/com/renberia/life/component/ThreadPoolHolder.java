/*
 * Lazily builds one shared ThreadPoolManager with 3, 10 and 3000L. Double-checked locking on the
 * class keeps racing callers from building two.
 */
package com.renberia.life.component;

public class ThreadPoolHolder {

    static ThreadPoolManager instance;

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager(3, 10, 3000L);
                }
            }
        }
        return instance;
    }

}
