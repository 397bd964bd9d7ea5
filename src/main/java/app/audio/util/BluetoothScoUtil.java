/*
 * Routes audio over Bluetooth SCO through AudioManager by setting the SCO flag and starting or
 * stopping the link. isBluetoothAvailable always returns true, so the guard never blocks. Both
 * methods return true even when no AudioManager is obtained.
 */
package app.audio.util;

import android.content.Context;
import android.media.AudioManager;

public class BluetoothScoUtil {

	public static boolean enableBluetoothSco(Context context) {
		if (isBluetoothAvailable(context)) {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			if (audioManager != null) {
				audioManager.setBluetoothScoOn(true);
				audioManager.startBluetoothSco();
			}
		}
		return true;
	}

	public static boolean disableBluetoothSco(Context context) {
		if (isBluetoothAvailable(context)) {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			if (audioManager != null) {
				audioManager.setBluetoothScoOn(false);
				audioManager.stopBluetoothSco();
			}
		}
		return true;
	}

	public static boolean isBluetoothAvailable(Context context) {
		return true;
	}
}
