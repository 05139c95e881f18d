/*
 * Provides the design system's colors, typography and image loader to composable content through
 * composition locals, and exposes colors and typography through the CrvTheme object. The CrvTheme
 * function chooses a dark or light palette from the system setting and builds typography from the
 * given font family. It provides all three values, then wraps the content in MaterialTheme using
 * the palette's Material color scheme. Reading any of the three locals outside CrvTheme throws an
 * error.
 */
package com.zalvetec.designcompose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import coil.ImageLoader
import com.zalvetec.designcompose.tokens.CrvColors
import com.zalvetec.designcompose.tokens.CrvTypography
import com.zalvetec.designcompose.utils.imageloader.imageLoader

val LocalCrvColors =
    staticCompositionLocalOf<CrvColors> {
        error("Wrap you content with CrvTheme {} to get access to Curve Colors")
    }

val LocalCrvTypography =
    staticCompositionLocalOf<CrvTypography> {
        error("Wrap you content with CrvTheme {} to get access to Curve Typography")
    }

/**
 * Alias of Material's text-style local, so the default style provided below is the one Material
 * text components read as their default.
 */
val LocalCrvTextStyle = LocalTextStyle

/**
 * Private, and the CrvTheme object has no getter for it, so only code in this file can read it.
 */
private val LocalCrvImageLoader =
    staticCompositionLocalOf<ImageLoader> {
        error("Wrap you content with CrvTheme {} to get access to Curve Image Loader")
    }

@Composable
fun CrvTheme(
    fontFamily: FontFamily = FontFamily.Default,
    content: @Composable () -> Unit,
) {
    val colors = if (isSystemInDarkTheme()) CrvColors.dark() else CrvColors.light()

    val typography = CrvTypography(defaultFontFamily = fontFamily)

    val imageLoader = imageLoader()

    CompositionLocalProvider(
        LocalCrvColors provides colors,
        LocalCrvTypography provides typography,
        LocalCrvImageLoader provides imageLoader,
    ) {
        MaterialTheme(
            colorScheme = colors.materialColorScheme,
        ) {
            // This provider sits inside MaterialTheme, so content sees this value as the innermost
            // text style.
            CompositionLocalProvider(LocalCrvTextStyle provides typography.default, content = content)
        }
    }
}

/**
 * The palette and type of the nearest CrvTheme, e.g. CrvTheme.colors.primary.
 */
object CrvTheme {
    val colors: CrvColors
        @Composable
        @ReadOnlyComposable
        get() = LocalCrvColors.current

    val typography: CrvTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalCrvTypography.current
}
