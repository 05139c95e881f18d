/*
 * Adapts a DrawParams into a DrawScope2 whose operations forward to the canvas that DrawParams
 * holds. asDrawScope only delegates to createDrawScope. That method returns an anonymous scope
 * which looks up params.getCanvas() on each call instead of keeping one canvas, so a canvas set
 * later through setCanvas is the one used. The scope also shares its size with params: getSize
 * reads it and inset overwrites it.
 */
package app.compose.drawing;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Path;

import androidx.compose.ui.geometry.Size;

import graphics.ComposeLogger;

public abstract class CanvasDrawScopeKt {

    /**
     * Returns a DrawScope2 that draws through the canvas of the given DrawParams.
     **/
    public static final DrawScope2 asDrawScope(DrawParams drawParams) {
        return createDrawScope(drawParams);
    }

    public static final DrawScope2 createDrawScope(DrawParams params) {
        return new DrawScope2() {
            @Override
            public void transform(float[] matrix) {
                // The matrix array goes to the canvas unchanged.
                params.getCanvas().t(matrix);
            }

            @Override
            public void clipRect(float left, float top, float right, float bottom, int clipOp) {
                params.getCanvas().b(left, top, right, bottom, clipOp);
            }

            @Override
            public void clipPath(Path path, int clipOp) {
                params.getCanvas().c(path, clipOp);
            }

            @Override
            public void translate(float left, float top) {
                params.getCanvas().d(left, top);
            }

            // The canvas's d is called with the pivot's m and n values before f and with their
            // negatives after it, so the two d calls mirror each other around the scaling. rotate
            // follows the same pattern around n.
            @Override
            public void scale(float sx, float sy, long pivot) {
                Canvas canvas = params.getCanvas();
                canvas.d(Offset.m(pivot), Offset.n(pivot));
                canvas.f(sx, sy);
                canvas.d(-Offset.m(pivot), -Offset.n(pivot));
            }

            @Override
            public void rotate(float degrees, long pivot) {
                Canvas canvas = params.getCanvas();
                canvas.d(Offset.m(pivot), Offset.n(pivot));
                canvas.n(degrees);
                canvas.d(-Offset.m(pivot), -Offset.n(pivot));
            }

            @Override
            public void inset(float left, float top, float right, float bottom) {
                // The size shrinks by left+right in width and top+bottom in height. For example,
                // width 100 with left 10 and right 5 gives 85.
                Canvas canvas = params.getCanvas();
                DrawParams drawParams = params;
                long newSize = androidx.compose.ui.geometry.a_2.a(Size.getWidth(getSize()) - (right + left),
                        Size.getHeight(getSize()) - (bottom + top));
                // A negative width or height is only logged. The size is still stored below.
                if (!(Size.getWidth(newSize) >= 0.0F && Size.getHeight(newSize) >= 0.0F)) {
                    ComposeLogger.error("Width and height must be greater than or equal to zero");
                }
                // The reduced size is written back to params and nothing here restores it, so
                // later getSize calls on this scope or on params see it.
                drawParams.setSize(newSize);
                canvas.d(left, top);
            }

            public long getSize() {
                return params.getSize();
            }
        };
    }
}
