/*
 * Reports a drawable's intrinsic size as a Compose Size, falling back to Size.Unspecified when
 * either dimension is negative, and hands out one lazily created main-looper Handler.
 */
package app.ui.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

fun drawableSize(drawable: Drawable): Size {
    return drawable.intrinsicSize()
}

fun mainHandler(): Handler {
    return handler
}

private fun Drawable.intrinsicSize(): Size {
    return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }
}

private val handler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}
