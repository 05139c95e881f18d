package com.zalvetec.designcompose.tokens

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The Curve palette that CrvTheme provides, light or dark. Every Color property is a token that
 * CrvColors.values lists; the nested groups list their own.
 */
class CrvColors(
    private val isLight: Boolean,
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val surfaceContainer: Color,
    val surfaceContainerLowest: Color,
    val onTertiaryFixedVariant: Color,
    val error: Color,
    val success: Color,
    val paypal: Color,
    val fills: Fills,
    val button: Button,
    val category: Category,
) {
    class Fills(val primary: Color, val secondary: Color, val tertiary: Color, val quaternary: Color)

    class Button(val primary: Color, val secondary: Color)

    class Category(
        val amber: Color,
        val blue: Color,
        val coral: Color,
        val green: Color,
        val grey: Color,
        val lime: Color,
        val marine: Color,
        val pink: Color,
        val purple: Color,
        val teal: Color,
        val violet: Color,
    )

    /**
     * The Material 3 scheme that CrvTheme hands to MaterialTheme, so Material components follow
     * the Curve palette.
     */
    val materialColorScheme: ColorScheme
        get() = if (isLight) {
            lightColorScheme(
                primary = primary, onPrimary = onPrimary, secondary = secondary, onSecondary = onSecondary,
                secondaryContainer = secondaryContainer, background = background, onBackground = onBackground,
                surface = surfaceContainerLowest, onSurface = onSurface, onSurfaceVariant = onSurfaceVariant,
                surfaceContainer = surfaceContainer, surfaceContainerLowest = surfaceContainerLowest, error = error,
            )
        } else {
            darkColorScheme(
                primary = primary, onPrimary = onPrimary, secondary = secondary, onSecondary = onSecondary,
                secondaryContainer = secondaryContainer, background = background, onBackground = onBackground,
                surface = surfaceContainerLowest, onSurface = onSurface, onSurfaceVariant = onSurfaceVariant,
                surfaceContainer = surfaceContainer, surfaceContainerLowest = surfaceContainerLowest, error = error,
            )
        }

    companion object {
        private val category = Category(
            amber = Color(0xFFFFB300), blue = Color(0xFF1E88E5), coral = Color(0xFFFF7043),
            green = Color(0xFF43A047), grey = Color(0xFF757575), lime = Color(0xFFC0CA33),
            marine = Color(0xFF00838F), pink = Color(0xFFD81B60), purple = Color(0xFF8E24AA),
            teal = Color(0xFF00897B), violet = Color(0xFF5E35B1),
        )

        fun light() = CrvColors(
            isLight = true,
            primary = Color(0xFF1A1A2E),
            onPrimary = Color(0xFFFFFFFF),
            secondary = Color(0xFF2F6FED),
            onSecondary = Color(0xFFFFFFFF),
            secondaryContainer = Color(0xFFDCE6FC),
            background = Color(0xFFF2F2F5),
            onBackground = Color(0xFF1A1A2E),
            onSurface = Color(0xFF1A1A2E),
            onSurfaceVariant = Color(0xFF5C5C70),
            surfaceContainer = Color(0xFFF2F2F5),
            surfaceContainerLowest = Color(0xFFFFFFFF),
            onTertiaryFixedVariant = Color(0xFF9E9EAE),
            error = Color(0xFFD32F2F),
            success = Color(0xFF2E7D32),
            paypal = Color(0xFFFFC439),
            fills = Fills(
                primary = Color(0x1F1A1A2E), secondary = Color(0x141A1A2E),
                tertiary = Color(0x0D1A1A2E), quaternary = Color(0x081A1A2E),
            ),
            button = Button(primary = Color(0xFF1A1A2E), secondary = Color(0xFFE6E6EC)),
            category = category,
        )

        fun dark() = CrvColors(
            isLight = false,
            primary = Color(0xFFFFFFFF),
            onPrimary = Color(0xFF1A1A2E),
            secondary = Color(0xFF8AB0F8),
            onSecondary = Color(0xFF1A1A2E),
            secondaryContainer = Color(0xFF2A3A5E),
            background = Color(0xFF101018),
            onBackground = Color(0xFFFFFFFF),
            onSurface = Color(0xFFFFFFFF),
            onSurfaceVariant = Color(0xFFB0B0C0),
            surfaceContainer = Color(0xFF1C1C26),
            surfaceContainerLowest = Color(0xFF16161E),
            onTertiaryFixedVariant = Color(0xFF6E6E80),
            error = Color(0xFFEF5350),
            success = Color(0xFF66BB6A),
            paypal = Color(0xFFFFC439),
            fills = Fills(
                primary = Color(0x1FFFFFFF), secondary = Color(0x14FFFFFF),
                tertiary = Color(0x0DFFFFFF), quaternary = Color(0x08FFFFFF),
            ),
            button = Button(primary = Color(0xFFFFFFFF), secondary = Color(0xFF2C2C38)),
            category = category,
        )
    }
}
