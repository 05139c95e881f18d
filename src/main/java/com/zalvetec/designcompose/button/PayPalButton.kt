/*
 * Draws a PayPal-branded Material3 button with a transparent container, PayPal-coloured content
 * and ripple, and an optional leading icon before upper-cased text. PayPalButton takes its ripple
 * from paypalRipple and its colours from paypalColors, and provides both to the Material Button.
 * While loading, the button is disabled and its row is passed to hideContentIf, and a
 * PayPal-coloured spinner is drawn in the same content.
 */
package com.zalvetec.designcompose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.modifiers.hideContentIf
import com.zalvetec.designcompose.ripple.rippleAlpha
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * Corner radius for the PayPal shape; together with the height below, it is used only by
 * PayPalButton.
 */
private val paypalRadius: Dp = 8.dp
/**
 * Applied with defaultMinSize, so a caller's modifier can still make the button taller.
 */
private val minPaypalHeight: Dp = 44.dp

@Composable
public fun PayPalButton(
  text: String,
  icon: CrvIcon? = null,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loading: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // The ripple is built during composition because it reads theme colours; providing it here
  // scopes the PayPal ripple to this Button only.
  val rippleConfiguration = paypalRipple()
  CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
    Button(
      onClick = onClick,
      modifier = modifier.defaultMinSize(minHeight = minPaypalHeight),
      enabled = enabled && !loading,
      shape = RoundedCornerShape(paypalRadius),
      colors = paypalColors(loading = loading),
      elevation = null,
      interactionSource = interactionSource,
    ) {
      // The button typography is provided inside the Button content, so it applies to the icon,
      // text and spinner below.
      CompositionLocalProvider(
        LocalTextStyle provides CrvTheme.typography.button,
      ) {
        Row(
          horizontalArrangement = Arrangement.spacedBy(CrvSpacing.spaceX4),
          verticalAlignment = Alignment.CenterVertically,
          modifier = Modifier.hideContentIf(loading),
        ) {
          if (icon != null) {
            CrvIcon(
              icon = icon,
              contentDescription = null,
              size = CrvIconSize.Small,
              tint = Color.White,
            )
          }
          // Text is upper-cased before display, so "Pay" is shown as "PAY".
          CrvButtonText(text = text.uppercase())
        }
        // The progress indicator sits outside the hidden row so it stays visible while loading.
        if (loading) {
          CircularProgressIndicator(color = CrvTheme.colors.paypal)
        }
      }
    }
  }
}

@Composable
private fun paypalColors(loading: Boolean): ButtonColors {
  return ButtonDefaults.buttonColors(
    containerColor = Color.Transparent,
    contentColor = CrvTheme.colors.paypal,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = if (loading) CrvTheme.colors.paypal
    else CrvTheme.colors.onSurface.copy(alpha = 0.38f),
  )
}

@Composable
private fun paypalRipple(): RippleConfiguration {
  // Ripple colour matches the content colour, with its alpha set through rippleAlpha(0.2f).
  return RippleConfiguration(
    color = CrvTheme.colors.paypal,
    rippleAlpha = rippleAlpha(0.2f),
  )
}

@Preview
@Composable
private fun preview() {
  CrvTheme {
    PayPalButton(
      text = "Pay",
      icon = null,
      onClick = {},
    )
  }
}
