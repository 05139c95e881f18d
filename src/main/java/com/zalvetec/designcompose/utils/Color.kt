/*
 * Picks a color from an interaction source's pressed and focused state and animates toward it, so
 * a component's tint follows touch and focus.
 */
package com.zalvetec.designcompose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState

@Composable
fun animateAsColor(
    interactionSource: InteractionSource,
    defaultColor: Color,
    pressedColor: Color = defaultColor,
    selectedColor: Color = pressedColor,
): Color {
    //If colors are all the same then don't bother reading state
    if (defaultColor == pressedColor && defaultColor == selectedColor) return defaultColor

    val pressed: Boolean by interactionSource.collectIsPressedAsState()
    val selected: Boolean by interactionSource.collectIsFocusedAsState()

    // Pressed wins over focus: if both are true, pressedColor is used. Because selectedColor
    // defaults to pressedColor, passing only pressedColor makes focus show it too.
    val currentColor = when {
        pressed -> pressedColor
        selected -> selectedColor
        else -> defaultColor
    }

    // Returns the in-between color while it moves toward currentColor, changing again each frame
    // until it arrives.
    return animateColorAsState(currentColor, label = "ColorAnimation").value
}
