/*
 * Looks up an Android string resource from inside a composable. Trace events bracket the lookup
 * only while tracing is active.
 */
package app.animation;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class StringResourcesKt {

    public static final String stringResource(int resId, Composer composer, int mask) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-907677715, mask, -1, "androidx.compose.material3.internal.getString (Strings.android.kt:30)");
        }
        // The configuration is read and discarded so that the caller depends on it. A
        // configuration change, such as a locale switch, then makes the caller fetch the string
        // again.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        String string = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(resId);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return string;
    }
}
