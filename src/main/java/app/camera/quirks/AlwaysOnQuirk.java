/*
 * Marks a quirk whose static check always reports it as enabled.
 */
package app.camera.quirks;

import androidx.camera.core.impl.Quirk;

public class AlwaysOnQuirk implements Quirk {
    public static boolean isDefaultEnabled() {
        return true;
    }

}
