/*
 * Notification hook for SdkOrders; its only method ignores its arguments.
 */
package com.zaltatro.opensdk.proxy;

public final class ProxyHelper {

    public static void notifyProxy(final SdkOrders sdkOrders, Object o) {
        // 空实现
    }
}
