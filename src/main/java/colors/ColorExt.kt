package colors

import androidx.core.graphics.ColorUtils

/** This colour with its alpha set to [alpha] (0-255). */
fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
