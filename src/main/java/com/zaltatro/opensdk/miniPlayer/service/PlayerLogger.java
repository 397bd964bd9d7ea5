package com.zaltatro.opensdk.miniPlayer.service;

import com.zaltatro.opensdk.log.Logger;

/**
 * Mini player log, under the SDK's log switch.
 */
public class PlayerLogger {
    public static void log(String tag, String msg) {
        Logger.log(tag, msg);
    }
}
