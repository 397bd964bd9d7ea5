// Stand-in for the app's backend (robot-service / app host): the server side of the AESUtil payload encoding.
package stubserver;

import com.android.baselibrary.utils.AESUtil;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app decrypts "payload" with AESUtil.KEY_PASSWORD + IV_STRING and encrypts its params with
 * ENCRYPT_KEY_PASSWORD + ENCRYPT_IV_STRING (AES/CBC/PKCS5, Base64). The keys are deployment
 * settings (system properties life.aes.key / life.aes.encryptKey); the server uses the same ones.
 */
public final class Crypto {
    public static final String KEY_PROPERTY = "life.aes.key";
    public static final String ENCRYPT_KEY_PROPERTY = "life.aes.encryptKey";

    private Crypto() {
    }

    /** A fresh random AES-128 key, Base64. */
    public static String newKey() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return Base64.getEncoder().encodeToString(key);
    }

    /** Payload for the app: AES(key, IV_STRING) of the text, Base64. */
    public static String encryptPayload(String text, String key) {
        return run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key, AESUtil.IV_STRING);
    }

    /** Plain text of what the app encrypted with ENCRYPT_KEY_PASSWORD, or null if it isn't that. */
    public static String decrypt(String base64, String key) {
        if (base64 == null || base64.isEmpty() || key == null) {
            return null;
        }
        try {
            byte[] data = Base64.getMimeDecoder().decode(base64.trim().replace(' ', '+'));
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, AESUtil.ENCRYPT_IV_STRING);
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** What AESUtil.decrypt would give for a payload made by encryptPayload (for tests). */
    public static String decryptPayload(String base64, String key) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(base64.trim());
            return new String(cipher(Cipher.DECRYPT_MODE, key, AESUtil.IV_STRING).doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** What AESUtil.encrypt would send (for tests and throwaway clients). */
    public static String encryptParams(String text, String key) {
        return run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key, AESUtil.ENCRYPT_IV_STRING);
    }

    private static String run(int mode, byte[] input, String key, String iv) {
        try {
            return Base64.getEncoder().encodeToString(cipher(mode, key, iv).doFinal(input));
        } catch (Exception e) {
            throw new IllegalStateException("AES key not usable: " + key, e);
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(AESUtil.TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(Base64.getMimeDecoder().decode(key), AESUtil.ALGORITHM),
                new IvParameterSpec(Base64.getMimeDecoder().decode(iv)));
        return cipher;
    }
}
