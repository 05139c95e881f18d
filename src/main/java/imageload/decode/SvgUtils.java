/*
 * Sniffs SVG data: the source must start with '<' and contain "<svg" somewhere SourceUtils.indexOf
 * finds it between offsets 0 and 1024.
 */
package imageload.decode;

import imaging.SourceUtils;

import okio.BufferedSource;
import okio.ByteString;

public abstract class SvgUtils {
    public static final ByteString svgPrefix = ByteString.Companion.encodeUtf8("<svg");
    public static final ByteString tagOpen = ByteString.Companion.encodeUtf8("<");

    public static final boolean isSvg(ScaleUtils scaleUtils, BufferedSource bufferedSource) {
        return bufferedSource.rangeEquals(0L, tagOpen) && SourceUtils.indexOf(bufferedSource, svgPrefix, 0L, 1024L) != -1L;
    }

}
