/*
 * MidStore back end reading and writing through the SettingsUtil helper under one key expression;
 * it is usable only while MidUtil.hasPermission reports WRITE_SETTINGS, otherwise store skips it
 * and load returns null.
 */
package device.mid;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import com.tencent.wxop.stat.common.SettingsUtil;

public final class SettingsMidStore extends MidStore {
    public SettingsMidStore(Context context) {
        super(context);
    }

    @Override
    protected final void write(String data) {
        // Locks only this instance, serializing calls that go through this one object.
        synchronized (this) {
            Log.i("MID", "write mid to Settings.System");
            
            SettingsUtil.getInstance(this.context).putString(MidUtil.decode(""), data);
        }
    }

    @Override
    protected final boolean isAvailable() {
        return MidUtil.hasPermission(this.context, Manifest.permission.WRITE_SETTINGS);
    }

    @Override
    protected final String read() {
        synchronized (this) {
            Log.i("MID", "read mid from Settings.System");
            
            return SettingsUtil.getInstance(this.context).getString(MidUtil.decode(""));
        }
    }
}
