/*
 * Records a float offset per key in insertion order; getOffsets returns the live map itself.
 */
package app.animation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OffsetMap {
    public final Map offsets = new LinkedHashMap();

    public final void setOffset(Object value, float offset) {
        offsets.put(value, Float.valueOf(offset));
    }

    public final Map getOffsets() {
        return offsets;
    }
}
