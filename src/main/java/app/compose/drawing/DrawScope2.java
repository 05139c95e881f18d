/*
 * Drawing transforms and clips that a scope applies. Static helpers fill masked arguments with
 * defaults and then call the instance method.
 */
package app.compose.drawing;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.h_2;

public interface DrawScope2 {
    void translate(float left, float top);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(Path path, int clipOp);

    void scale(float sx, float sy, long pivot);

    void rotate(float degrees, long pivot);

    void transform(float[] matrix);

    void inset(float left, float top, float right, float bottom);

    /**
     * Throws if a handler is passed. Bit 1 sets left to 0 and bit 2 sets top to 0, so mask 3 ends
     * up calling translate(0, 0).
     */
    public static void translate(DrawScope2 thes, float left, float top, int mask, Object handler) {
        if (handler != null)
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: translate");
        if ((mask & 1) != 0) left = 0.0f;
        if ((mask & 2) != 0) top = 0.0f;
        thes.translate(left, top);
    }

    public static void clipPath(DrawScope2 thes, Path path, int clipOp, int mask, Object handler) {
        if (handler != null)
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clipPath-mtrdD-E");
        // Bit 2 replaces clipOp with h_2.a.b(). The path argument is never defaulted.
        if ((mask & 2) != 0) clipOp = h_2.a.b();
        thes.clipPath(path, clipOp);
    }
}
