/*
 * Returns the system bars insets for the given WindowInsets companion during composition. Trace
 * events wrap the call when tracing runs.
 */
package app.animation;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

public abstract class SystemBarsKt {

    public static final WindowInsets getSystemBarsForVisualComponents(WindowInsets.Companion receiver, Composer composer, int mask) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(2011811170, mask, -1, "androidx.compose.material3.internal.<get-systemBarsForVisualComponents> (SystemBarsDefaultInsets.android.kt:23)");
        }
        // Only bits 1 to 3 of the mask (14 is binary 1110) are forwarded to the foundation helper;
        // the other bits are dropped.
        WindowInsets systemBars = androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(receiver, composer, mask & 14);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return systemBars;
    }
}
