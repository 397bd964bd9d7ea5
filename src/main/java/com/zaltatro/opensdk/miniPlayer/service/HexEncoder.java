package com.zaltatro.opensdk.miniPlayer.service;

import java.util.Locale;

/**
 * Normalises hex text (trimmed, lower case) before it is read digit by digit.
 */
public class HexEncoder {
    public String encode(String hex) {
        return hex.trim().toLowerCase(Locale.US);
    }
}
