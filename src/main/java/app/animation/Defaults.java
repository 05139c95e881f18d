/*
 * Exposes one shared PlatformTextStyle built with includeFontPadding set to false.
 */
package app.animation;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class Defaults {
    public static final PlatformTextStyle instance = new PlatformTextStyle(false);

    public static final PlatformTextStyle getInstance() {
        return instance;
    }
}
