/*
 * Wraps the Material 3 radio button with theme colors and a ripple whose color follows the
 * selection state. CrvRadio provides a RippleConfiguration through LocalRippleConfiguration, built
 * by rippleConfiguration and radioRipple, and the RadioButton inside reads it from there.
 */
package com.zalvetec.designcompose.radio

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.ripple.rippleAlpha
import com.zalvetec.designcompose.theme.CrvTheme

/**
 * Unselected radios use onSurface at 60% alpha, and both disabled states use 38%. The interaction
 * source defaults to one remembered across recompositions, and callers can pass their own to
 * observe presses.
 */
@Composable
fun CrvRadio(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) = CompositionLocalProvider(
    LocalRippleConfiguration provides rippleConfiguration(selected)
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = CrvTheme.colors.primary,
            unselectedColor = CrvTheme.colors.onSurface.copy(alpha = 0.60f),
            disabledSelectedColor = CrvTheme.colors.onSurface.copy(alpha = 0.38f),
            disabledUnselectedColor = CrvTheme.colors.onSurface.copy(alpha = 0.38f)
        ),
        interactionSource = interactionSource
    )
}

/**
 * Selected radios ripple in the primary color. Unselected ones pass Color.Unspecified, so the
 * ripple falls back to its default color.
 */
@Composable
private fun rippleConfiguration(selected: Boolean) =
    radioRipple(
        if (selected) CrvTheme.colors.primary
        else Color.Unspecified
    )

/**
 * The pressed alpha is fixed at 0.2 whether or not the radio is selected, and the other states
 * take whatever rippleAlpha supplies.
 */
private fun radioRipple(color: Color = Color.Unspecified) =
    RippleConfiguration(
        color = color,
        rippleAlpha = rippleAlpha(pressedAlpha = 0.2f)
    )
