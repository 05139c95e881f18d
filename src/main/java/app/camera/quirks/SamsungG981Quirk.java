/*
 * Flags one exact brand and model combination, which must both match for the quirk to apply.
 */
package app.camera.quirks;

import android.os.Build;
import android.util.Pair;

import androidx.camera.core.impl.Quirk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SamsungG981Quirk implements Quirk {

    // In the format of <brand, model>
    public static final Set deviceQuirkPairs = new HashSet<>(
            Collections.singletonList(
                    Pair.create("SAMSUNG", "SM-G981U1")
            )
    );

    public static boolean isSamsungG981Device() {
        String thisBrand = Build.BRAND.toUpperCase(Locale.US);
        String thisModel = Build.MODEL.toUpperCase(Locale.US);
        // Both values are uppercased with Locale.US first, and Pair equality compares both fields,
        // so the listed model under any other brand is rejected.
        return deviceQuirkPairs.contains(Pair.create(thisBrand, thisModel));
    }

    public int getPriority() {
        return 1;
    }

}
