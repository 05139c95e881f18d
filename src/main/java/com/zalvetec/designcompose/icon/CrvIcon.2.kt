package com.zalvetec.designcompose.icon

import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.size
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

import v2.e0_2

/**
 * Static local: changing the provided size recomposes the whole subtree below the provider, not
 * only its readers. Default applies when nothing is provided.
 */
public val LocalBpkIconSize: ProvidableCompositionLocal<CrvIconSize> =
    staticCompositionLocalOf { CrvIconSize.Default }

/**
 * Size and color default to the nearest provided size and the theme's primary color. Each icon
 * kind goes to its own renderer.
 */
@Composable
public fun CrvIcon(
    icon: CrvIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: CrvIconSize = LocalBpkIconSize.current,
    color: Color = CrvTheme.colors.primary,
) {
        // Emoji ignores color and is sized as text. toSp divides by font scale, so 24.dp becomes
        // 12.sp at scale 2 and the glyph keeps its dp size.
        when (icon) {
            is CrvIcon.Bitmap -> CrvBitmapIcon(
                bitmap = icon, contentDescription = contentDescription,
                modifier = modifier, size = size, color = color
            )

            is CrvIcon.Drawable -> CrvDrawableIcon(
                drawable = icon, contentDescription = contentDescription,
                modifier = modifier, size = size, color = color
            )

            is CrvIcon.Vector -> CrvVectorIcon(
                vector = icon, contentDescription = contentDescription,
                modifier = modifier, size = size, color = color
            )

            is CrvIcon.Emoji -> CrvText(
                text = icon.emoji,
                modifier = h_2.z(modifier, null, false, 3, null),
                textAlign = TextAlign.Center,
                // The emoji is scaled by turning the icon size into a font size
                textStyle = LocalCrvTextStyle.current.copy(
                    fontSize = with(LocalDensity.current) { size.inDp.toSp() }
                )
            )
        }
}

@Composable
private fun CrvDrawableIcon(
    drawable: CrvIcon.Drawable,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: CrvIconSize = LocalBpkIconSize.current,
    color: Color = CrvTheme.colors.primary,
) {
    // Size is appended after the caller's modifier, so a size set earlier in that chain constrains
    // this one.
    e0_2.b(
        painterResource(id = drawable.id),
        contentDescription,
        modifier.size(size.inDp),
        color
    )
}

@Composable
private fun CrvVectorIcon(
    vector: CrvIcon.Vector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: CrvIconSize = LocalBpkIconSize.current,
    color: Color = CrvTheme.colors.primary,
) {
    e0_2.c(
        vector.id,
        contentDescription,
        modifier.size(size.inDp),
        color
    )
}

@Composable
private fun CrvBitmapIcon(
    bitmap: CrvIcon.Bitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: CrvIconSize = LocalBpkIconSize.current,
    color: Color = CrvTheme.colors.primary,
) {
    e0_2.a(
        bitmap.id,
        contentDescription,
        modifier.size(size.inDp),
        color
    )
}
