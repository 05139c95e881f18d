package app.resources;

import com.britenix.curve.prd.R;

/**
 * The custom views' attribute sets (values/attrs_shell.xml), each in the order of the indexes its view reads.
 */
public final class StyleableIds {

    /** TapToSelectLayout: [0] the label text. */
    public static final int[] tapToSelectLayout = {R.attr.tapText};

    /**
     * CardCarouselItem: [0] draw the card image's foreground, [1] icon overlay, [2] show the icon row, [3] icon
     * weight, [4] card image.
     */
    public static final int[] cardCarouselItem = {
            R.attr.cardImageForeground,
            R.attr.iconOverlay,
            R.attr.showIconOverlay,
            R.attr.iconOverlayWeight,
            R.attr.cardImage
    };

    /** ForegroundImageView: [0] foreground from the background, [1] foreground, [2] padding from the background. */
    public static final int[] foregroundImageView = {
            R.attr.foregroundFromBackground,
            R.attr.foregroundDrawable,
            R.attr.foregroundPaddingFromBackground
    };

    private StyleableIds() {
    }
}
