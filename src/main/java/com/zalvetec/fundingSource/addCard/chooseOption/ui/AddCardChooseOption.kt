/*
 * Draws the add-card choice screen: a centred callout followed by one tappable row for each option
 * callback the caller supplies, in the fixed order contactless, scan, manual. Each callback is
 * nullable, and passing null hides that row, so the caller decides which options appear. Rows are
 * built by the private AddCardOption helper, which pairs an icon with a title and adds a gap
 * below. The preview passes no callbacks and so shows only the callout.
 */
package com.zalvetec.fundingSource.addCard.chooseOption.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CalloutType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.tokens.CameraAlt
import com.zalvetec.designcompose.tokens.Contactless
import com.zalvetec.designcompose.tokens.Create
import com.zalvetec.fundingSource.addCard.R

@Composable
fun AddCardChooseOption(
    modifier: Modifier = Modifier,
    onContactlessOptionClicked: (() -> Unit)? = null,
    onScanOptionClicked: (() -> Unit)? = null,
    onManualOptionClicked: (() -> Unit)? = null,
) {
    CrvTheme {
        Column(
            modifier = modifier
                .padding(horizontal = CrvSpacing.default)
                .padding(top = CrvSpacing.spaceX4, bottom = CrvSpacing.default)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Callout(
                title = stringResource(R.string.add_card_option_title),
                textAlign = TextAlign.Center,
                description = stringResource(R.string.add_card_option_description),
                type = CalloutType.CALLOUT_1
            )
            // Separates the callout from the first option row, whichever option that turns out to
            // be.
            Spacer(modifier = Modifier.height(CrvSpacing.spaceX12))
            // A row is emitted only when its callback is non-null, and the callback becomes the
            // row's click handler; the order of these three blocks sets the order on screen.
            onContactlessOptionClicked?.let {
                AddCardOption(
                    title = stringResource(R.string.add_card_option_contactless),
                    icon = CrvIcon.Contactless,
                    onClick = it,
                )
            }
            onScanOptionClicked?.let {
                AddCardOption(
                    title = stringResource(R.string.add_card_option_scan),
                    icon = CrvIcon.CameraAlt,
                    onClick = it,
                )
            }
            onManualOptionClicked?.let {
                AddCardOption(
                    title = stringResource(R.string.add_card_option_manual),
                    icon = CrvIcon.Create,
                    onClick = it,
                )
            }
        }
    }
}

/**
 * Builds one option row followed by its own trailing gap, so consecutive rows are spaced evenly
 * and a gap also follows the last row.
 */
@Composable
private fun AddCardOption(
    title: String,
    icon: CrvIcon,
    onClick: () -> Unit
) {
    // Each row gets a 68.dp minimum height and is passed as both first and last of its panel, so
    // every row is shaped on its own rather than as part of a group; the whole modified area
    // handles the click.
    CrvListItem(
        modifier = Modifier
            .defaultMinSize(minHeight = 68.dp)
            .shapedPanel(isFirst = true, isLast = true)
            .clickable(onClick = onClick),
        leading = {
            CrvIcon(
                icon = icon,
                contentDescription = icon.name,
                size = CrvIconSize.Small,
                tint = CrvTheme.colors.onSurface
            )
        },
        trailing = {},
        enabled = true,
        title = title,
    )
    Spacer(modifier = Modifier.height(CrvSpacing.default))
}

@Preview
@Composable
private fun AddCardPreview() {
    CrvTheme {
        // With every callback left null, only the callout renders here.
        AddCardChooseOption()
    }
}
