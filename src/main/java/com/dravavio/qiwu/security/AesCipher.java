/*
 * AES in CBC mode with PKCS5 padding, with the key and IV read as Base64 system properties on
 * every call. The text helpers wrap the byte methods: encryptText encrypts and returns Base64, and
 * decryptText and decryptTextDefault reverse that. They return an empty or null input unchanged
 * and, when any step throws, print the stack trace and return an empty string, so an empty result
 * may also mean failure.
 */
package com.dravavio.qiwu.security;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    // Deployment settings (like AESUtil's life.aes.*): system properties qiwu.aes.key and qiwu.aes.iv
    // (Base64), read at each call; the placeholders stay the defaults.
    private static String key() {
        return System.getProperty("qiwu.aes.key", "");
    }

    private static String iv() {
        return System.getProperty("qiwu.aes.iv", "");
    }

    /**
     * Goes through decryptBytes to decryptBytesWithIv with the same key and IV, so it gives the
     * same result as decryptTextDefault.
     */
    public static String decryptText(String encryptText) {
        if (TextUtils.isEmpty(encryptText)) {
            return encryptText;
        }
        try {
            byte[] plaintext = decryptBytes(encryptText, key());
            return new String(plaintext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static byte[] decryptBytes(String content, String key) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return decryptBytesWithIv(content, key, iv());
    }

    public static byte[] decryptBytesWithIv(String content, String key, String ivStr) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // After Base64 decoding the IV must be 16 bytes and the key 16, 24 or 32 bytes, or init
        // throws InvalidAlgorithmParameterException or InvalidKeyException.
        IvParameterSpec iv = new IvParameterSpec(Base64.decode(ivStr, Base64.DEFAULT));
        SecretKeySpec skeySpec = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // Base64.DEFAULT decoding ignores the line breaks that encodeToString inserts, so output
        // from encryptText decodes here; a wrong key or damaged data usually fails with
        // BadPaddingException.
        return cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
    }

    public static String decryptTextDefault(String encryptText) {
        if (TextUtils.isEmpty(encryptText)) {
            return encryptText;
        }
        try {
            byte[] plaintext = decryptBytesWithIv(encryptText, key(), iv());
            return new String(plaintext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String encryptText(String encryptText) {
        if (TextUtils.isEmpty(encryptText)) {
            return encryptText;
        }
        try {
            byte[] plaintext = encryptBytes(encryptText, key());
            // DEFAULT encoding breaks lines every 76 characters and ends with a newline, so the
            // result is not a single-line token.
            return Base64.encodeToString(plaintext, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static byte[] encryptBytes(String value, String key) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        return encryptBytesWithIv(value, key, iv());
    }

    public static byte[] encryptBytesWithIv(String value, String key, String ivStr) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        IvParameterSpec iv = new IvParameterSpec(Base64.decode(ivStr, Base64.DEFAULT));
        SecretKeySpec skeySpec = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // getBytes uses the platform default charset, which is UTF-8 on Android, and the decrypt
        // helpers rebuild the string with the same default.
        return cipher.doFinal(value.getBytes());
    }

}
