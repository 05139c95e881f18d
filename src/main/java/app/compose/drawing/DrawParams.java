/*
 * Mutable holder for the state a draw scope works against: density, layout direction, canvas, size
 * packed in a long, outline, and the scope itself. The scope from CanvasDrawScopeKt reads the
 * canvas and size here on each call and writes the size back during inset.
 */
package app.compose.drawing;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.Outline;

public interface DrawParams {
    Density getDensity();

    void setDensity(Density f);

    LayoutDirection getLayoutDirection();

    void setLayoutDirection(LayoutDirection f);

    Canvas getCanvas();

    void setCanvas(Canvas f);

    long getSize();

    void setSize(long j);

    Outline getOutline();

    void setOutline(Outline f);

    DrawScope2 getDrawScope();
}
