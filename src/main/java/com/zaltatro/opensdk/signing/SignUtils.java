/*
 * Builds request signatures from parameter values and a secret key. The values are sorted,
 * concatenated and hashed with SHA-256, and the result is returned as lowercase hex.
 */
package com.zaltatro.opensdk.signing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtils {

    /**
     * Each byte is masked to 0..255 and single digits are padded, so 0x05 becomes "05". Every byte
     * yields two lowercase characters, which gives 64 for a SHA-256 digest.
     */
    private static String bytesToHex(byte[] bytes) {
        String hash = "";
        for (byte b : bytes) {
            String ss = Integer.toHexString(b & 0xFF);
            if (ss.length() == 1) hash += "0" + ss;
            else hash += ss;
        }

        return hash;
    }

    public static String sha256Hex(String data) {
        MessageDigest digest = null;
        byte[] bs = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset, so non-ASCII values hash according to
            // that charset.
            digest.update(data.getBytes());
            bs = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return bytesToHex(bs);
    }

    private static String hexToBytes(String str) {
        char[] buf = str.toCharArray();
        byte[] result = new byte[str.length() / 2];
        int index = 0;
        int newlen = 0;
        while (index < buf.length && newlen < result.length) {
            // Reads two characters at a time against an uppercase table, so "61" gives 6*16+1 =
            // 97. The 0xff mask keeps high values such as "F0" at 240 before the final byte cast.
            result[newlen] = ((byte) ((byte) ("0123456789ABCDEF".indexOf(buf[index]) * 16) + "0123456789ABCDEF".indexOf(buf[(index + 1)]) & 0xff));

            newlen++;
            index += 2;
        }

        return new String(result);
    }

    public static String signParams(Map<String, Object> map, String secKey) {
        if (map == null) {
            return "";
        }
        // Only the values enter the signature; map keys are ignored, and sorting makes the result
        // independent of map order. For example, values b and a with secret k join as "abk".
        List<String> keys = new ArrayList();
        for (Object obj : map.values()) {
            keys.add(String.valueOf(obj));
        }

        keys.add(secKey);
        Collections.sort(keys);
        StringBuilder reStr = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            reStr.append(keys.get(i));
        }
        // stringToHex and hexToBytes undo each other on this ASCII hex, so the result equals the
        // lowercase digest hex. Digest byte 0x0a gives "0a", then "3061", then "0a" again.
        String sign = stringToHex(sha256Hex(reStr.toString()));
        return hexToBytes(sign);
    }

    private static String stringToHex(String input) {
        char[] HEX_CHAR_TABLE = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };
        StringBuilder sb = new StringBuilder("");
        byte[] bs = input.getBytes();
        for (int i = 0; i < bs.length; i++) {
            sb.append(HEX_CHAR_TABLE[(0xF0 & bs[i]) >> 4]);
            sb.append(HEX_CHAR_TABLE[(0xF & bs[i])]);
        }
        return sb.toString().trim();
    }
}
