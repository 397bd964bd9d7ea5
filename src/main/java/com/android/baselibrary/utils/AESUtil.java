/*
 * Wraps AES in CBC mode with PKCS5 padding for string content. The one-argument decrypt takes
 * Base64 ciphertext, decrypts it with KEY_PASSWORD and IV_STRING and returns the plaintext as a
 * String. The one-argument encrypt uses ENCRYPT_KEY_PASSWORD and ENCRYPT_IV_STRING and returns
 * Base64 text. The two directions therefore use separate key and IV constants, so they undo each
 * other only when both pairs are equal. The generateKey overloads create random AES keys of a
 * chosen bit size, optionally seeded, and are not used by the string methods.
 */
package com.android.baselibrary.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
  /**
   * Used both as the key algorithm of each SecretKeySpec and as the KeyGenerator algorithm.
   */
  public static final String ALGORITHM = "AES";
  public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
  // Deployment settings (see UrlConst.SERVER_PROPERTY): system properties life.aes.key and
  // life.aes.encryptKey, read when this class initializes; the placeholders stay the defaults.
  public static final String KEY_PASSWORD = System.getProperty("life.aes.key", "YOUR_DECRYPT_KEY_BASE64");
  public static final String ENCRYPT_KEY_PASSWORD = System.getProperty("life.aes.encryptKey", "YOUR_ENCRYPT_KEY_BASE64");
  public static final String IV_STRING = "DlPDFcnEYI0RSthB5NdAsg==";
  public static final String ENCRYPT_IV_STRING = "49U2GlzcrBmS9UVz+mEE3Q==";
  private static final String charset = "UTF-8";

  /**
   * Pairs the caller's Base64 key with IV_STRING, the decryption IV.
   */
  public static byte[] decrypt(String input, String key)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return decrypt(input, key, IV_STRING);
  }

  /**
   * Uses ENCRYPT_IV_STRING rather than IV_STRING, so the result is reversed by decrypt(input, key,
   * ENCRYPT_IV_STRING), not by decrypt(input, key).
   */
  public static byte[] encrypt(String input, String key)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return encrypt(input, key, ENCRYPT_IV_STRING);
  }

  /**
   * The AES KeyGenerator accepts 128, 192 or 256 bits; other sizes make init throw. Each call
   * draws from a fresh SecureRandom.
   */
  public static Key generateKey(int keySize) throws NoSuchAlgorithmException {
    KeyGenerator generator = KeyGenerator.getInstance(ALGORITHM);
    generator.init(keySize, new SecureRandom());
    return generator.generateKey();
  }

  // input, key and iv are Base64 encoded
  public static byte[] decrypt(String input, String key, String iv)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    // The decoded IV must be 16 bytes, the AES block size, or init throws
    // InvalidAlgorithmParameterException; the decoded key must be 16, 24 or 32 bytes, or init
    // throws InvalidKeyException.
    IvParameterSpec iv2 = new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT));
    SecretKeySpec skeySpec = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), ALGORITHM);
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
    cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv2);
    // doFinal removes the PKCS5 padding, so a wrong key or IV usually shows up as
    // BadPaddingException rather than as wrong bytes.
    return cipher.doFinal(Base64.decode(input, Base64.DEFAULT));
  }

  // key and iv are Base64 encoded, input is plain text
  public static byte[] encrypt(String input, String key, String iv)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    IvParameterSpec iv2 = new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT));
    SecretKeySpec skeySpec = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), ALGORITHM);
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv2);
    // Output is padded up to the next multiple of 16 bytes: 5 input bytes give 16, and exactly 16
    // give 32, because a full padding block is added.
    return cipher.doFinal(input.getBytes());
  }

  /**
   * Defaults to a 128-bit key.
   */
  public static Key generateKey() throws NoSuchAlgorithmException {
    return generateKey(128);
  }

  public static Key generateKey(int keySize, byte[] defaultSeed) throws NoSuchAlgorithmException {
    KeyGenerator generator = KeyGenerator.getInstance(ALGORITHM);
    // The seed goes to the SecureRandom constructor, which supplies the randomness for key
    // generation.
    generator.init(keySize, new SecureRandom(defaultSeed));
    return generator.generateKey();
  }

  public static String decrypt(String content) {
    // Null or empty input is returned as is, so null in gives null out.
    if (TextUtils.isEmpty(content)) {
      return content;
    }
    try {
      // Bytes are turned into text with the platform default charset. Any failure, including
      // malformed Base64 from Base64.decode, is rethrown unchecked as IllegalStateException.
      return new String(decrypt(content, KEY_PASSWORD));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public static String encrypt(String content) {
    if (TextUtils.isEmpty(content)) {
      return content;
    }
    try {
      // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so the returned text
      // may contain line breaks.
      return Base64.encodeToString(encrypt(content, ENCRYPT_KEY_PASSWORD), Base64.DEFAULT);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public static Key generateKey(int keySize, String defaultSeed)
      throws NoSuchAlgorithmException {
    // The seed string becomes bytes in the platform default charset.
    return generateKey(keySize, defaultSeed.getBytes());
  }

  public static Key generateKey(String defaultSeed) throws NoSuchAlgorithmException {
    // Uses a 128-bit key with the given seed.
    return generateKey(128, defaultSeed);
  }
}
