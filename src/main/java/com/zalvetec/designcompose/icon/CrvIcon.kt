/*
 * Models an icon as one of four sources (vector image, bitmap, drawable resource or emoji text)
 * and renders any of them through a single composable. The public CrvIcon function branches on the
 * subtype. The three image kinds go to private helpers that size a Material3 Icon to size.inDp and
 * tint it. An emoji is drawn as text whose font size comes from the same icon size. The default
 * size is read from LocalBpkIconSize, so a parent can provide one size for a whole subtree.
 */
package com.zalvetec.designcompose.icon

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.theme.LocalCrvTextStyle


/**
 * Vector, Bitmap and Drawable are internal, so code outside the module can only construct Emoji
 * directly. The empty companion object gives extension members such as CrvIcon.Refresh a receiver
 * to hang on.
 */
sealed class CrvIcon(open val name: String) {
    internal data class Vector(
        override val name: String,
        internal val id: ImageVector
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

    companion object
}
/**
 * As a static local, providing a new size recomposes the whole providing subtree rather than
 * tracking readers. It falls back to CrvIconSize.Default when no value is provided.
 */
public val LocalBpkIconSize: ProvidableCompositionLocal<CrvIconSize> =
    staticCompositionLocalOf { CrvIconSize.Default }

@Composable
public fun CrvIcon(
    icon: CrvIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: CrvIconSize = LocalBpkIconSize.current,
    tint: Color = CrvTheme.colors.primary,
) {
        // tint is never passed to the emoji branch, which styles itself from LocalCrvTextStyle
        // instead. The emoji's dp size becomes sp through toSp, which divides by the font scale.
        // For example, 24 dp at a font scale of 1.3 gives about 18.5 sp, which renders back at 24
        // dp, so emoji do not grow with the user's text size.
        when (icon) {
            is CrvIcon.Bitmap -> CrvBitmapIcon(
                bitmap = icon, contentDescription = contentDescription,
                modifier = modifier, size = size, color = tint
            )

            is CrvIcon.Drawable -> CrvDrawableIcon(
                drawable = icon, contentDescription = contentDescription,
                modifier = modifier, size = size, color = tint
            )

            is CrvIcon.Vector -> CrvVectorIcon(
                vector = icon, contentDescription = contentDescription,
                modifier = modifier, size = size, color = tint
            )

            is CrvIcon.Emoji -> CrvText(
                text = icon.emoji,
                modifier = modifier.wrapContentSize(),
                textAlign = TextAlign.Center,
                // The emoji is scaled by turning the icon size into a font size
                style = LocalCrvTextStyle.current.copy(
                    fontSize = with(LocalDensity.current) { size.inDp.toSp() }
                )
            )
        }
}

/**
 * This helper resolves the resource id through painterResource. It appends size(size.inDp) after
 * the caller's modifier chain, so caller modifiers are applied first.
 */
@Composable
private fun CrvDrawableIcon(
    drawable: CrvIcon.Drawable,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: CrvIconSize = LocalBpkIconSize.current,
    color: Color = CrvTheme.colors.primary,
) {
    Icon(
        painterResource(id = drawable.id),
        contentDescription,
        modifier.size(size.inDp),
        color
    )
}

/**
 * This works the same way as the drawable helper, except the ImageVector is handed to Icon
 * directly.
 */
@Composable
private fun CrvVectorIcon(
    vector: CrvIcon.Vector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: CrvIconSize = LocalBpkIconSize.current,
    color: Color = CrvTheme.colors.primary,
) {
    Icon(
        vector.id,
        contentDescription,
        modifier.size(size.inDp),
        color
    )
}

/**
 * Icon applies color as a tint, so a multicolour bitmap is drawn in that single colour unless
 * Color.Unspecified is passed.
 */
@Composable
private fun CrvBitmapIcon(
    bitmap: CrvIcon.Bitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: CrvIconSize = LocalBpkIconSize.current,
    color: Color = CrvTheme.colors.primary,
) {
    Icon(
        bitmap.id,
        contentDescription,
        modifier.size(size.inDp),
        color
    )
}
