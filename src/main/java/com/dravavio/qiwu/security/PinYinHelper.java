package com.dravavio.qiwu.security;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * 汉字转拼音（联系人匹配用），各字拼音以空格分隔，如 "张三" → "zhang san"
 */
public class PinYinHelper {

    private Transliterator mTransliterator;

    private static class InstanceHolder {
        private static final PinYinHelper INSTANCE = new PinYinHelper();
    }

    public static PinYinHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PinYinHelper() {
        try {
            mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        } catch (Throwable e) {
            // 系统不支持时原样返回
            mTransliterator = null;
        }
    }

    /**
     * @param text 文字
     * @return 拼音（小写，不带声调），null 返回空串
     */
    public synchronized String toPinYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (mTransliterator == null) {
            return text;
        }
        return mTransliterator.transliterate(text).trim();
    }
}
