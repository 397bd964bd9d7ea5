/*
 * Checks whether this process holds a permission by calling Context.checkPermission with its own
 * pid and uid. A null or empty name throws IllegalArgumentException. Holding the application
 * context avoids keeping a shorter-lived Context alive.
 */
package app.audio.util;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

public class PermissionChecker
{
    private final Context appContext;
    
    private static int queryPermission(Context context, String permission) {
        if (TextUtils.isEmpty(permission))
            throw new IllegalArgumentException("permission is null");

          return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
    
    public PermissionChecker(Context context)
    {
        appContext = context.getApplicationContext();
    }

    public int checkPermission(String permission) {
      return queryPermission(this.appContext, permission);
    }
}
