package com.zalvetec.designcompose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.utils.uppercaseIf

private const val defaultEnabled = true
private const val defaultLoading = false

/**
 * A button that shows an optional [icon] followed by its [text].
 *
 * @param text the text to be displayed on the button
 * @param onClick the callback to be called when this button is tapped
 * @param icon optional icon drawn before the text
 * @param type select the button's type [CrvButtonType]
 * @param enabled controls the enabled state of the button; when `false` the icon is tinted with the
 * disabled content color of the [type]
 * @param loading whether the button shows its loading state
 * @param interactionSource the interaction source handed to the button
 * @param allCaps forces an uppercase transformation on the [text]; the default is taken from the [type]
 * @param contentDescription the content description of the icon
 */
@Composable
fun CrvButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    icon: CrvIcon? = null,
    type: CrvButtonType = CrvButtonType.Primary,
    enabled: Boolean = defaultEnabled,
    loading: Boolean = defaultLoading,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    allCaps: Boolean = type.allCaps,
    contentDescription: String? = null
) {

    // The default interactionSource is remembered, so it survives recomposition at the same call
    // site.
    CrvButtonImpl(modifier = modifier, onClick = onClick, type = type, enabled = enabled, loading = loading, interactionSource = interactionSource) {
        // With a null icon only the text is emitted, and contentDescription goes unused.
        icon?.let {
            // Tint follows only enabled, so a button that is loading but enabled keeps the default
            // content color.
            val iconColor = if (enabled) type.defaultContentColor() else type.disabledContentColor()
            CrvIcon(
                icon = icon,
                contentDescription = contentDescription,
                tint = iconColor
            )
        }
        // allCaps defaults from type at the call, so changing only type changes the casing unless
        // allCaps is passed explicitly.
        CrvButtonText(text = text.uppercaseIf(allCaps))
    }
}
