package com.zalvetec.designcompose.icon

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ImageBitmap
import vectorgraphics.VectorGraphic

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive.
 */
sealed class CrvIcon(open val name: String) {
    /**
     * Only Emoji can be built outside this module.
     */
    internal data class Vector(
        override val name: String,
        internal val id: VectorGraphic
    ) : CrvIcon(name)

    internal data class Bitmap(
        override val name: String,
        internal val id: ImageBitmap
    ) : CrvIcon(name)

    internal data class Drawable(
        override val name: String,
        @DrawableRes internal val id: Int
    ) : CrvIcon(name)

    data class Emoji(
        override val name: String,
        internal val emoji: String
    ) : CrvIcon(name)

    /**
     * The empty companion gives extension icons such as CrvIcon.refresh a receiver.
     */
    companion object
}
