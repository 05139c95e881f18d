/*
 * Holds fixed sizes, spacings and text settings as static constants behind a singleton. A factory
 * builds a text style from them. The getters return the same constants as the fields.
 */
package app.layout2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import units.DpUnits;
import units.TextUnits;

public final class LayoutDefaults {
    public static final LayoutDefaults instance = new LayoutDefaults();
    /**
     * Text measurements are held as long values and sizes as float values, as the units helpers
     * return them.
     */
    public static final long letterSpacing = TextUnits.em(0.1f);
    public static final long lineHeight = TextUnits.sp(20);
    /**
     * For scale, the logo is 112 dp, a card 280 dp wide and a button 48 dp high.
     */
    public static final float logoSize = DpUnits.dp(112);
    public static final float cardWidth = DpUnits.dp(280);
    public static final float buttonHeight = DpUnits.dp(48);
    public static final float strokeWidth = DpUnits.dp(3);
    public static final float dividerWidth = DpUnits.dp(4);
    public static final Alignment.Vertical verticalAlignment = Alignment.Companion.i();
    public static final int textAlign = TextAlign.Companion.f();
    public static final float spacingSmall = DpUnits.dp(8);
    public static final float spacingMedium = DpUnits.dp(12);
    public static final float spacingLarge = DpUnits.dp(24);
    public static final long fontSizeSmall = TextUnits.sp(14);
    public static final FontWeight fontWeight = FontWeight.Companion.d();

    public final float getCardWidth() {
        return cardWidth;
    }

    public final float getLogoSize() {
        return logoSize;
    }

    public final float getDividerWidth() {
        return dividerWidth;
    }

    public final float getSpacingSmall() {
        return spacingSmall;
    }

    public final float getSpacingLarge() {
        return spacingLarge;
    }

    public final Alignment.Vertical getVerticalAlignment() {
        return verticalAlignment;
    }

    public final float getButtonHeight() {
        return buttonHeight;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public final float getSpacingMedium() {
        return spacingMedium;
    }

    /**
     * Builds the style with the given long in the color slot, 14 sp text, 0.1 em letter spacing,
     * 20 sp line height, and the shared weight and alignment. The remaining style arguments are
     * left null or zero.
     */
    public final TextStyle textStyle(long colorProvider) {
        return new TextStyle(colorProvider, fontSizeSmall, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight, null, null, null, 0, 0, null, 16613240, null);
    }
}
