/*
 * Parses an int string, yielding 0 for null, malformed or overflowing input.
 */
package app.audio.util;

public class SafeParser {
    public static int parseInt(String num) {
        try {
            return Integer.valueOf(num);
        } catch (Exception e) {
            return 0;
        }
    }
}
