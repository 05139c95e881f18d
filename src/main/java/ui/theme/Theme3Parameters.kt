/*
 * Holds an optional Material 3 color scheme, typography and shapes, each nullable.
 */
package ui.theme

import androidx.compose.material3.Shapes
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

data class Theme3Parameters(
    val colorScheme: ColorScheme?,
    val typography: Typography?,
    val shapes: Shapes?,
)
