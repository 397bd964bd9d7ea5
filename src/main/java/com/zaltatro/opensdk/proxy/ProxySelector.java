/*
 * Supplies the SdkOrders implementation; each select call logs and returns a new SdkOrdersImpl.
 */
package com.zaltatro.opensdk.proxy;

import com.zaltatro.opensdk.log.Logger;

/**
 * 代理选择
 */
public class ProxySelector {

    public static SdkOrders select() {
        Logger.log("ProxySelect", "select sdkOrders");
        return new SdkOrdersImpl();
    }
}
