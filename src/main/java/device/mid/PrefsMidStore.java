/*
 * MidStore back end keeping the encoded record as one string in the app's default
 * SharedPreferences; it always reports itself available, so every store call writes here.
 */
package device.mid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

final class PrefsMidStore extends MidStore {
    public PrefsMidStore(Context context) {
        super(context);
    }

    @Override
    protected final void write(String data) {
        synchronized (this) {
            Log.i("MID", "write mid to sharedPreferences");
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this.context);
            SharedPreferences.Editor editor = prefs.edit();
            // Read and write compute the key with the same MidUtil.decode expression, so both
            // address one entry.
            editor.putString(MidUtil.decode(""), data);
            // commit blocks until written; its boolean result is not checked.
            editor.commit();
        }
    }

    @Override
    protected final boolean isAvailable() {
        return true;
    }

    @Override
    protected final String read() {
        synchronized (this) {
            Log.i("MID", "read mid from sharedPreferences");
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this.context);
            // Returns null when the key has never been written.
            return prefs.getString(MidUtil.decode(""), null);
        }
    }
}
