/*
 * Maps each button type and state to theme colors for container, content and ripple.
 * containerColor and contentColor pass the receiver's default and pressed colors to animateAsColor
 * along with the InteractionSource, so pressing moves the color between the default and pressed
 * tables below. Disabled and loading colors are plain lookups with no animation, and loading
 * returns the same values as the default tables. All lookups read CrvTheme.colors, which is why
 * each is marked @Composable and must run inside composition.
 */
package com.zalvetec.designcompose.button

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.ripple.rippleAlpha
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.utils.animateAsColor

@Composable
fun CrvButtonType.containerColor(interactionSource: InteractionSource): Color =
    animateAsColor(
        interactionSource = interactionSource,
        defaultColor = defaultContainerColor(this),
        pressedColor = pressedContainerColor(this)
    )

@Composable
fun CrvButtonType.contentColor(interactionSource: InteractionSource): Color =
    animateAsColor(
        interactionSource = interactionSource,
        defaultColor = defaultContentColor(),
        pressedColor = pressedContentColor(this)
    )

/**
 * Each when here has no else branch, so it compiles only while it covers every CrvButtonType;
 * adding a type means adding a branch to every table in this file. Pill.Tertiary gets
 * fills.secondary, while plain Tertiary has no fill.
 */
@Composable
private fun defaultContainerColor(type: CrvButtonType) = when (type) {
    CrvButtonType.Primary -> CrvTheme.colors.button.primary
    CrvButtonType.Secondary -> CrvTheme.colors.button.secondary
    CrvButtonType.Tertiary -> Color.Transparent
    CrvButtonType.Pill.Primary -> CrvTheme.colors.button.primary
    CrvButtonType.Pill.Secondary -> CrvTheme.colors.button.secondary
    CrvButtonType.Pill.Tertiary -> CrvTheme.colors.fills.secondary
}

@Composable
fun CrvButtonType.defaultContentColor() = when (this) {
    CrvButtonType.Primary -> CrvTheme.colors.onPrimary
    CrvButtonType.Secondary -> CrvTheme.colors.button.primary
    CrvButtonType.Tertiary -> CrvTheme.colors.button.primary
    CrvButtonType.Pill.Primary -> CrvTheme.colors.onPrimary
    CrvButtonType.Pill.Secondary -> CrvTheme.colors.primary
    CrvButtonType.Pill.Tertiary -> CrvTheme.colors.primary
}

/**
 * Tertiary is Color.Transparent in its default, pressed and disabled container tables, so only its
 * content color ever changes.
 */
@Composable
fun CrvButtonType.disabledContainerColor() = when (this) {
    CrvButtonType.Primary -> CrvTheme.colors.fills.secondary
    CrvButtonType.Secondary -> CrvTheme.colors.fills.quaternary
    CrvButtonType.Tertiary -> Color.Transparent
    CrvButtonType.Pill.Primary -> CrvTheme.colors.fills.secondary
    CrvButtonType.Pill.Secondary -> CrvTheme.colors.fills.quaternary
    CrvButtonType.Pill.Tertiary -> CrvTheme.colors.fills.quaternary
}

/**
 * All six types share onTertiaryFixedVariant, so changing one value here changes every disabled
 * button.
 */
@Composable
fun CrvButtonType.disabledContentColor() = when (this) {
    CrvButtonType.Primary -> CrvTheme.colors.onTertiaryFixedVariant
    CrvButtonType.Secondary -> CrvTheme.colors.onTertiaryFixedVariant
    CrvButtonType.Tertiary -> CrvTheme.colors.onTertiaryFixedVariant
    CrvButtonType.Pill.Primary -> CrvTheme.colors.onTertiaryFixedVariant
    CrvButtonType.Pill.Secondary -> CrvTheme.colors.onTertiaryFixedVariant
    CrvButtonType.Pill.Tertiary -> CrvTheme.colors.onTertiaryFixedVariant
}

// The loading state reuses the default colors.
@Composable
fun CrvButtonType.loadingContainerColor() = defaultContainerColor(this)

@Composable
fun CrvButtonType.loadingContentColor() = defaultContentColor()

/**
 * Pressed containers are a base color copied at alpha 0.12, so a fully opaque button.primary
 * becomes 12% opaque while pressed. Pill.Tertiary uses secondaryContainer here rather than its
 * default fills.secondary.
 */
@Composable
private fun pressedContainerColor(type: CrvButtonType) = when (type) {
    CrvButtonType.Primary -> CrvTheme.colors.button.primary.copy(alpha = 0.12f)
    CrvButtonType.Secondary -> CrvTheme.colors.button.secondary.copy(alpha = 0.12f)
    CrvButtonType.Tertiary -> Color.Transparent
    CrvButtonType.Pill.Primary -> CrvTheme.colors.button.primary.copy(alpha = 0.12f)
    CrvButtonType.Pill.Secondary -> CrvTheme.colors.button.secondary.copy(alpha = 0.12f)
    CrvButtonType.Pill.Tertiary -> CrvTheme.colors.secondaryContainer.copy(alpha = 0.12f)
}

/**
 * Only Tertiary and Pill.Tertiary dim their content on press, to primary at alpha 0.12. The others
 * stay at full alpha: Primary and Pill.Primary keep onPrimary and Pill.Secondary keeps primary,
 * while Secondary moves from button.primary to primary.
 */
@Composable
private fun pressedContentColor(type: CrvButtonType) = when (type) {
    CrvButtonType.Primary -> CrvTheme.colors.onPrimary
    CrvButtonType.Secondary -> CrvTheme.colors.primary
    CrvButtonType.Tertiary -> CrvTheme.colors.primary.copy(alpha = 0.12f)
    CrvButtonType.Pill.Primary -> CrvTheme.colors.onPrimary
    CrvButtonType.Pill.Secondary -> CrvTheme.colors.primary
    CrvButtonType.Pill.Tertiary -> CrvTheme.colors.primary.copy(alpha = 0.12f)
}

/**
 * Every branch yields the same ripple, onSecondary with rippleAlpha(alpha = 0.2f). The `is
 * CrvButtonType.Pill` branch covers all Pill subtypes at once, so giving one of them its own
 * ripple needs a separate branch placed before it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CrvButtonType.rippleConfiguration() = when (this) {
    CrvButtonType.Primary -> RippleConfiguration(
        color = CrvTheme.colors.onSecondary,
        rippleAlpha = rippleAlpha(alpha = 0.2f)
    )

    CrvButtonType.Secondary -> {
        RippleConfiguration(
            color = CrvTheme.colors.onSecondary,
            rippleAlpha = rippleAlpha(alpha = 0.2f)
        )
    }

    CrvButtonType.Tertiary -> {
        RippleConfiguration(
            color = CrvTheme.colors.onSecondary,
            rippleAlpha = rippleAlpha(alpha = 0.2f)
        )
    }

    is CrvButtonType.Pill -> RippleConfiguration(
        color = CrvTheme.colors.onSecondary,
        rippleAlpha = rippleAlpha(alpha = 0.2f)
    )
}
