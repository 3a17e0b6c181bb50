// Stand-in for the grantor library's PermissionsUtil: asks for runtime permissions through PermissionActivity.
package com.github.dfqin.grantor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class PermissionsUtil {
    static final Map<String, PermissionListener> listeners = new HashMap<>();

    /** showTip and tip are accepted for the callers; no tip is shown. */
    public static void requestPermission(Context context, PermissionListener listener, String[] permission,
                                         boolean showTip, Object tip) {
        boolean granted = true;
        for (String p : permission) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.permissionGranted(permission);
            return;
        }
        String key = String.valueOf(System.nanoTime());
        listeners.put(key, listener);
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("permission", permission);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
