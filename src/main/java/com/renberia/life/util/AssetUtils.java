/*
 * Reads an asset file through the Context's AssetManager into a String. readAsset and
 * readAssetText both reach readAssetWithCharset with a null charset. Every failure, whether
 * opening, reading or an unknown charset name, gives an empty string instead of an exception.
 */
package com.renberia.life.util;

import android.content.Context;

import com.dravavio.comm.util.ConvertUtils;
import com.dravavio.comm.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class AssetUtils {
    static boolean isBlank(String str) {
        return StringUtils.isSpace(str);
    }

    public static String readAsset(Context context, String assetFileName) {
        return readAssetWithCharset(context, assetFileName, null);
    }

    /**
     * 使用指定编码读取
     */
    public static String readAssetWithCharset(Context context, String assetFileName, String charset) {
        try {
            InputStream is = context.getAssets().open(assetFileName);
            byte[] bytes = ConvertUtils.inputStream2Bytes(is);
            if (bytes == null) {
                return "";
            }
            // When isBlank judges the charset empty, the bytes are decoded with the platform
            // default charset. A charset name Java does not know is caught below and also gives
            // "".
            if (isBlank(charset)) {
                return new String(bytes);
            }
            try {
                return new String(bytes, charset);
            }catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String readAssetText(Context context, String assetFileName) {
        return readAsset(context, assetFileName);
    }
}
