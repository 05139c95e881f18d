/*
 * A Canvas implementation in which every method throws UnsupportedOperationException, so any
 * drawing or transform routed to it fails on the first call. Used through CanvasDrawScopeKt's
 * scope, each of transform, clipRect, clipPath, translate, scale, rotate and inset would throw if
 * params held this canvas.
 */
package app.compose.drawing;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

import androidx.compose.ui.graphics.Paint;

public final class UnsupportedCanvas implements Canvas {
    /**
     * The draw scope's transform calls this with its matrix array, so that call fails here.
     */
    @Override
    public void t(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    /**
     * clipRect arrives here with its four edges and clip op and fails.
     */
    @Override
    public void b(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * clipPath arrives here and fails.
     */
    @Override
    public void c(Path f, int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * In scale and rotate, d is called first, so those calls throw before f or n runs. inset calls
     * d last, so by the time it throws here it has already stored the reduced size in params.
     */
    @Override
    public void d(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void e(float f, float f2, float f3, float f4, Paint f5) {
        throw new UnsupportedOperationException();
    }

    /**
     * Only reached between scale's two d calls, so with this canvas the first d throws before this
     * method is called.
     */
    @Override
    public void f(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void g(float f, float f2, float f3, float f4, float f5, float f6, boolean z, Paint f7) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void h() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void j(ImageBitmap f, long j, long j2, long j3, long j4, Paint f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void k() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void l(ImageBitmap f, long j, Paint f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void n(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void o(float f, float f2, float f3, float f4, float f5, float f6, Paint f7) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void p(long j, long j2, Paint f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void r() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void s() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void v(Path f, Paint f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void x(long j, float f, Paint f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void y(Rect f, Paint f2) {
        throw new UnsupportedOperationException();
    }
}
