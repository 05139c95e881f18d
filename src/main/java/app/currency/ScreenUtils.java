/*
 * Returns the display width in pixels from the context's current display metrics.
 */
package app.currency;

import android.content.Context;

public abstract class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
