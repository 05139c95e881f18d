/*
 * Lays out a title and an optional description in a top-aligned, start-aligned Column, with a
 * fixed CrvSpacing.spaceX4 gap between them. The CalloutType sets both the order of the pair and
 * its typography. Title maps each type to a bold headline style, while toStyle maps it to a body
 * style for the description. The title and the description can each shimmer on their own through
 * addShimmerIf, and both fill the full width.
 */
package com.zalvetec.designcompose.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.modifiers.addShimmerIf
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun Callout(
    modifier: Modifier = Modifier,
    title: String,
    textAlign: TextAlign? = null,
    description: String? = null,
    titleShimmer: Boolean = false,
    descriptionShimmer: Boolean = false,
    type: CalloutType = CalloutType.LARGE,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // CALLOUT_4 is the only type that puts the description above the title. The spacer is
        // emitted in both branches even when description is null, so a null description still
        // leaves the spaceX4 gap.
        when (type) {
            CalloutType.CALLOUT_4 -> {
                Description(description, descriptionShimmer, textAlign, type)
                Spacer(modifier = Modifier.height(CrvSpacing.spaceX4))
                Title(title, titleShimmer, textAlign, type)
            }
            else -> {
                Title(title, titleShimmer, textAlign, type)
                Spacer(modifier = Modifier.height(CrvSpacing.spaceX4))
                Description(description, descriptionShimmer, textAlign, type)
            }
        }
    }
}


@Preview
@Composable
private fun CalloutPreview() {
    Callout(title = "Title", textAlign = null, description = "Description", type = CalloutType.LARGE)
}

@Composable
private fun Description(
    text: String?,
    shimmer: Boolean,
    align: TextAlign?,
    type: CalloutType
) {
    // A null description emits no text at all, so descriptionShimmer has no effect in that case.
    text?.let {
        CrvText(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .addShimmerIf(shimmer),
            color = CrvTheme.colors.onSurfaceVariant,
            textAlign = align,
            style = type.toStyle(),
        )
    }
}

@Composable
private fun Title(
    title: String,
    shimmer: Boolean = false,
    align: TextAlign?,
    type: CalloutType
) {
    CrvText(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .addShimmerIf(shimmer),
        color = CrvTheme.colors.onSurface,
        textAlign = align,
        style = when (type) {
            CalloutType.LARGE -> CrvTheme.typography.headline5Bold
            CalloutType.CALLOUT_4 -> CrvTheme.typography.headline5Bold
            CalloutType.CALLOUT_1 -> CrvTheme.typography.headline4.copy(fontWeight = FontWeight.Bold)
            CalloutType.CALLOUT_2 -> CrvTheme.typography.headline5.copy(fontWeight = FontWeight.Bold)
            CalloutType.CALLOUT_3 -> CrvTheme.typography.headline6.copy(fontWeight = FontWeight.Bold)
        },
    )
}

/**
 * The description uses body1 for LARGE through CALLOUT_3 and body2 with SemiBold weight for
 * CALLOUT_4. The onSurfaceVariant color set here matches the color that Description also passes to
 * CrvText.
 */
@Composable
private fun CalloutType.toStyle() = when (this) {
    CalloutType.LARGE -> CrvTheme.typography.body1.copy(color = CrvTheme.colors.onSurfaceVariant)
    CalloutType.CALLOUT_1, CalloutType.CALLOUT_2, CalloutType.CALLOUT_3 -> CrvTheme.typography.body1.copy(
        color = CrvTheme.colors.onSurfaceVariant,
    )
    CalloutType.CALLOUT_4 -> CrvTheme.typography.body2.copy(
        color = CrvTheme.colors.onSurfaceVariant,
        fontWeight = FontWeight.SemiBold,
    )
}
