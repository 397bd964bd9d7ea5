package com.zaltatro.opensdk.log;

public class FlagChecker {
    static int FLAG_ONE = 0x1;
    static int FLAG_TWO = 0x2;

    public static boolean hasFlag(int value) {
        // 判断 value 是否包含 FLAG_ONE 或 FLAG_TWO
        return (value & FLAG_ONE) == FLAG_ONE || (value & FLAG_TWO) == FLAG_TWO;
    }
}
