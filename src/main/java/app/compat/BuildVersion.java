/*
 * Computes once, at class load, whether the device runs API 34 or newer.
 */
package app.compat;

import android.os.Build;

public abstract class BuildVersion {
    public static final boolean IS_API_34_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

    public static final boolean isApi34OrLater() {
        return IS_API_34_OR_LATER;
    }
}
