/*
 * Builds a Material3 button styled by a CrvButtonType, along with a text composable for its label.
 * CrvButtonImpl asks the type for the ripple, minimum size, colors, corner radius and padding, and
 * passes them to Button. A loading flag disables the button and draws a spinner over the hidden
 * content. The button typography is provided as LocalTextStyle, which CrvButtonText reads and
 * makes semi-bold when it is placed in the content slot.
 */
package com.zalvetec.designcompose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.modifiers.hideContentIf
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun CrvButtonImpl(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: CrvButtonType = CrvButtonType.Primary,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable (RowScope.() -> Unit),
) {
    // The ripple configuration is provided around the whole Button so that its press indication
    // uses the type's ripple instead of the default one.
    CompositionLocalProvider(LocalRippleConfiguration provides type.rippleConfiguration()) {
        val minSizedModifier = modifier.crvMinSize(type)
        // A loading button does not accept clicks
        val interceptedEnabled = enabled && !loading

        // Button color values
        val containerColor: Color = type.containerColor(interactionSource)
        // Both color calls read the same interactionSource that is later given to Button, so they
        // see that button's own interactions.
        val contentColor: Color = type.contentColor(interactionSource)
        // Loading works by disabling Button, so Material draws a loading button with its disabled
        // slots. Those slots therefore hold the loading colors whenever loading is true. For
        // example, enabled=true with loading=true gives interceptedEnabled=false and the loading
        // colors, while enabled=false with loading=false gives the real disabled colors.
        val loadingContainerColor: Color = if (loading) type.loadingContainerColor() else type.disabledContainerColor()
        val loadingContentColor: Color = if (loading) type.loadingContentColor() else type.disabledContentColor()
        val colors: ButtonColors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = loadingContainerColor,
            disabledContentColor = loadingContentColor,
        )

        // Button shape
        val shape: Shape = RoundedCornerShape(type.cornerRadius)
        val contentPadding: PaddingValues = type.contentPadding

        // Passing elevation as null makes Button draw no shadow in any state.
        Button(
            onClick = onClick,
            modifier = minSizedModifier,
            enabled = interceptedEnabled,
            shape = shape,
            colors = colors,
            elevation = null,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
        ) {
            CompositionLocalProvider(LocalTextStyle provides CrvTheme.typography.button) {
                Box(contentAlignment = Alignment.Center) {
                    // The content stays in place but is hidden while the spinner shows
                    Row(
                        modifier = Modifier.hideContentIf(loading),
                        horizontalArrangement = Arrangement.spacedBy(CrvSpacing.spaceX4),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        content()
                    }
                    if (loading) {
                        // The spinner is sized like a default icon. It takes the type's normal
                        // content color, not loadingContentColor.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(CrvIconSize.Default.inDp),
                            color = type.contentColor(interactionSource),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CrvButtonText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // LocalTextStyle.current is the button typography only when this is called inside
    // CrvButtonImpl's content. The style is copied with only the weight changed, and maxLines = 1
    // keeps the label on one line.
    CrvText(
        text = text,
        modifier = modifier,
        style = LocalTextStyle.current.copy(fontWeight = FontWeight.SemiBold),
        color = Color.Unspecified,
        maxLines = 1,
    )
}
