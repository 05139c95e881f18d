package com.zalvetec.designcompose.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * An opinionated vertical button stack which contains an optional description caption and 1 or 2 buttons in a vertical layout.
 * Primary button is always shown first
 *
 * @param caption Optional caption text to display above or below the buttons
 * @param position Position of the caption text within the Button stack, at the Top or Bottom
 * @param primaryButton Setup the primary button to display @see CrvButtonStackButton.Primary
 * @param secondaryButton Optional secondary button to display below the primary button @see CrvButtonStackButton.Secondary
 */
@Composable
fun CrvButtonStack(
    modifier: Modifier = Modifier,
    caption: String? = null,
    position: CrvButtonStackCaptionPosition = CrvButtonStackCaptionPosition.Top,
    primaryButton: CrvButtonStackButton.Primary,
    secondaryButton: CrvButtonStackButton.Secondary? = null
) {
    Column(
        modifier = modifier
    ) {
        // Caption position only moves the caption; the primary button always comes before the
        // secondary.
        when (position) {
            CrvButtonStackCaptionPosition.Bottom -> {
                primaryButton.toComposable()
                // A null secondary button renders nothing because the extension accepts a null
                // receiver.
                secondaryButton.toComposable()
                CrvButtonStackCaption(caption)
            }
            CrvButtonStackCaptionPosition.Top -> {
                CrvButtonStackCaption(caption)
                primaryButton.toComposable()
                secondaryButton.toComposable()
            }
        }

    }
}

@Composable
private fun CrvButtonStackCaption(caption: String?) {
    // Only null is skipped. An empty string still renders, with its vertical padding.
    if (caption == null) return
    CrvText(
        caption,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = CrvSpacing.spaceX2),
        color = CrvTheme.colors.onSurface.copy(alpha = 0.6f),
        textAlign = TextAlign.Center,
        style = CrvTheme.typography.subtitle2
    )
}

@Composable
private fun CrvButtonStackButton?.toComposable() {
    // Anything not Primary, including Secondary, is styled as Tertiary. A null receiver also maps
    // here but draws nothing below.
    val buttonType = when (this) {
        is CrvButtonStackButton.Primary -> CrvButtonType.Primary
        else -> CrvButtonType.Tertiary
    }
    // A null receiver emits no composable at all.
    this?.let {
        CrvButton(
            modifier = Modifier.fillMaxWidth(),
            text = it.text,
            onClick = it.onClick,
            icon = it.icon,
            type = buttonType,
            enabled = it.enabled,
            loading = it.loading,
            contentDescription = it.contentDescription
        )
    }
}
