/*
 * Wraps a Material 3 IconButton whose content is a themed CrvIcon, or a circular progress
 * indicator in its place while loading is true.
 */
package com.zalvetec.designcompose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.theme.CrvTheme

/**
 * Defaults for the enabled and loading parameters below.
 */
private const val defaultEnabled = true
private const val defaultLoading = false

/**
 * Icon button is either displayed in an interactive state or a loading state
 */
@Composable
fun CrvIconButton(
    onClick: () -> Unit,
    icon: CrvIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = defaultEnabled,
    loading: Boolean = defaultLoading,
    tint: Color = CrvTheme.colors.primary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Loading only swaps the content, so a loading button with enabled true can still fire
    // onClick.
    IconButton(
        onClick,
        modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        content = {
            if (loading) {
                // Drawn with Material defaults, without the tint or contentDescription passed in.
                CircularProgressIndicator()
            } else {
                CrvIcon(
                    icon = icon,
                    contentDescription = contentDescription,
                    tint = tint
                )
            }
        }
    )
}
