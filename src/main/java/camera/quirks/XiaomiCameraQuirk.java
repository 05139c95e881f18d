package camera.quirks;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

public class XiaomiCameraQuirk implements Quirk {
    // Only one specific device model is affected
    public static boolean isAffected() {
        // Both manufacturer and model are compared case-insensitively.
        return "XIAOMI".equalsIgnoreCase(Build.MANUFACTURER) && "M2101K7AG".equalsIgnoreCase(Build.MODEL);
    }
}
