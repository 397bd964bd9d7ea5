package com.dravavio.comm.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * SHA-1 校验：比较两个流内容是否相同
 */
public class SHAUtil {

    /**
     * 长度不同直接返回false；否则比较两个流的 SHA-1。两个流都会被关闭。
     */
    public static boolean isSameFile(InputStream in1, long size1, InputStream in2, long size2) {
        try {
            if (size1 != size2) {
                return false;
            }
            byte[] sha1 = sha1(in1);
            byte[] sha2 = sha1(in2);
            return sha1 != null && Arrays.equals(sha1, sha2);
        } finally {
            close(in1);
            close(in2);
        }
    }

    public static byte[] sha1(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            return md.digest();
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
