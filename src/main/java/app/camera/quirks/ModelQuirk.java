/*
 * Flags devices whose model name is in a fixed set.
 */
package app.camera.quirks;

import android.os.Build;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ModelQuirk implements Quirk {

    // Device models affected by this quirk.
    public static final Set quirkModels = new HashSet<>(
            Arrays.asList(
                    "SM-A520W",
                    "MOTOG3"
            )
    );

    public static boolean isQuirkModel() {
        // Uppercasing with Locale.US makes the match ignore case and the device locale, so a
        // reported "sm-a520w" still matches.
        String thisModel = Build.MODEL.toUpperCase(Locale.US);
        return quirkModels.contains(thisModel);
    }

}
