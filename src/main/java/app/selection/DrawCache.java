/*
 * Keeps one shared Canvas, CanvasDrawScope and ImageBitmap in static fields, read and replaced
 * through instance getters and setters on INSTANCE.
 */
package app.selection;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class DrawCache {
    /**
     * The fields are static, so every DrawCache instance sees the same values. Each starts as null
     * until its setter runs, and a new set replaces the previous value for all readers.
     */
    public static Canvas canvas;
    public static CanvasDrawScope drawScope;
    public static ImageBitmap imageBitmap;
    public static final DrawCache INSTANCE = new DrawCache();

    public final Canvas getCanvas() {
        return canvas;
    }

    public final CanvasDrawScope getDrawScope() {
        return drawScope;
    }

    public final ImageBitmap getImageBitmap() {
        return imageBitmap;
    }

    public final void setCanvas(Canvas canvas) {
        DrawCache.canvas = canvas;
    }

    public final void setDrawScope(CanvasDrawScope canvasDrawScope) {
        drawScope = canvasDrawScope;
    }

    public final void setImageBitmap(ImageBitmap imageBitmap) {
        DrawCache.imageBitmap = imageBitmap;
    }
}
