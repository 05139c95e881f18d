package com.zalvetec.designcompose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import animation.animateColorAsState
import interaction.ImageSetter
import interaction.MediaItem
import interaction.Visibility

/**
 * Returns one of the three colors, animating between them whenever the chosen color changes.
 */
@Composable
fun ImageSetter.animateAsColor(
    enabledColor: Color,
    disabledColor: Color = enabledColor,
    selectedColor: Color = disabledColor,
): Color {
    //If colors are all the same then don't bother reading state
    if (enabledColor == disabledColor && enabledColor == selectedColor) return enabledColor

    val enabled: Boolean by MediaItem.observe(this)
    val selected: Boolean by Visibility.observe(this)

    val currentColor = when {
        enabled -> disabledColor
        selected -> selectedColor
        else -> enabledColor
    }

    // The label only names the animation in tooling.
    return animateColorAsState(currentColor, label = "ColorAnimation").value
}
