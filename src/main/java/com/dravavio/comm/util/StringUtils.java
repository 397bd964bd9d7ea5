package com.dravavio.comm.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、空串或全部为空白字符时返回true
     */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
