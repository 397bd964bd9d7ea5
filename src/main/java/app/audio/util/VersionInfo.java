/*
 * Reports the library version as a fixed string.
 */
package app.audio.util;

public class VersionInfo
{
    public static String getVersion()
    {
        return "2.0.3-g1";
    }
}
