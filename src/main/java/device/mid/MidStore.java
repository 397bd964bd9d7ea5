/*
 * Base for mid persistence back ends: subclasses supply raw read, write and an availability check,
 * and the final store and load wrap them with JSON conversion and MidUtil encoding.
 */
package device.mid;

import android.content.Context;

public abstract class MidStore {
    protected Context context = null;

    protected MidStore(Context context) {
        this.context = context;
    }

    protected abstract void write(String data);

    protected abstract boolean isAvailable();

    protected abstract String read();

    // Records are encoded before writing and decoded after reading
    public final void store(MidRecord record) {
        // A null record is dropped silently, as is any record while the store is unavailable.
        if (record == null) {
            return;
        }
        String str = record.toString();
        if (isAvailable()) {
            write(MidUtil.encode(str));
        }
    }

    public final MidRecord load() {
        String str = null;
        if (isAvailable()) str = MidUtil.decode(read());
        // null here means unavailable or nothing decoded; MidManager then tries the next store.
        if (str != null) return MidRecord.parse(str);
        return null;
    }
}
