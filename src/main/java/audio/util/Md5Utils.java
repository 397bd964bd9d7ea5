/*
 * Computes the MD5 of a file or stream by feeding 2 KB chunks into a MessageDigest, and formats
 * the 16-byte result as 32 lowercase hex characters.
 */
package audio.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5OfFile(File file) throws IOException, NoSuchAlgorithmException {
        if (file.exists()) {
            MessageDigest digest = newMd5Digest();
            int len;
            InputStream is = new FileInputStream(file);
            byte[] bytes = new byte[2048];
            while ((len = is.read(bytes)) != -1) {
                digest.update(bytes, 0, len);
            }
            is.close();
            return toHex(digest.digest());

        } else {
            // A missing file yields an empty string instead of a digest.
            return "";
        }
    }

    public static String md5OfStream(InputStream is) throws IOException, NoSuchAlgorithmException {
        int len = 0;
        MessageDigest digest = newMd5Digest();
        byte[] bytes = new byte[2048];
        while ((len = is.read(bytes)) != -1) {
            digest.update(bytes, 0, len);
        }
        String s = toHex(digest.digest());
        // The stream is closed here, so callers cannot reuse it.
        is.close();
        return s;
    }

    private static String toHex(byte[] data) {

        char[] DIGITS = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        char[] out = new char[32];
        int buf = 0;
        for (int i = 0; i < 16; i++) {
            //无符号右移, 补0
            out[buf++] = DIGITS[(data[i] >>> 4) & 0x0F];
            //第二个字符处理不需要 >>> 4
            out[buf++] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    private static MessageDigest newMd5Digest() throws NoSuchAlgorithmException {
        MessageDigest digest = null;
        digest = MessageDigest.getInstance("MD5");
        return digest;
    }
}
