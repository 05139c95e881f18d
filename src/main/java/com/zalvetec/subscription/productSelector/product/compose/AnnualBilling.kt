/*
 * Draws the annual billing row of the product selector: a rounded card whose left column holds a
 * label and a second line, plus a trailing switch shown only when annual billing is available.
 * Whether the component's cycle is Available or Unavailable picks the texts and colours, checked
 * in two separate when blocks. The switch keeps no state of its own; it shows the selection
 * carried by the component and hands each change to the callback, so the caller must supply an
 * updated component for the switch to move.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.panel.ShapedPanelCornerRadius
import com.zalvetec.designcompose.switch_.CrvSwitch
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.product.ui.components.AnnualBillingCycleItemComponent

@Composable
internal fun AnnualBilling(
    component: AnnualBillingCycleItemComponent,
    onAnnualBillingToggleChanged: (annualBillingSelected: Boolean) -> Unit,
) {
    val annualBillingCycle = component.annualBillingCycle
    // Order matters: the outer paddings inset the card from the panel edges, height fixes the card
    // at 80dp, the background is then drawn in the panel's corner radius, and the last padding
    // insets the content inside that background.
    val cardModifier = Modifier
        .fillMaxWidth()
        .shapedPanel(isLast = true)
        .padding(horizontal = CrvSpacing.spaceX8)
        .padding(bottom = CrvSpacing.spaceX8)
        .height(80.dp)
        .fillMaxWidth()
        .background(
            color = CrvTheme.colors.surfaceContainer,
            shape = RoundedCornerShape(ShapedPanelCornerRadius),
        )
        .padding(vertical = CrvSpacing.spaceX6, horizontal = CrvSpacing.spaceX8)

    Row(
        modifier = cardModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all width left over, pushing the switch to the end of the
        // row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Row {
                when (annualBillingCycle) {
                    is AnnualBillingCycleItemComponent.AnnualBillingCycle.Available -> {
                        CrvText(
                            text = stringResource(R.string.product_selector_annual_billing),
                            color = CrvTheme.colors.onSurface,
                            style = CrvTheme.typography.body1,
                        )
                        // The savings figure is formatted into the string resource, and
                        // prependIndent adds a leading space to each line so it sits apart from
                        // the label.
                        CrvText(
                            text = stringResource(
                                    R.string.product_selector_annual_billing_percent_savings,
                                    annualBillingCycle.selectionState.percentSavings,
                                ).prependIndent(" "),
                            color = CrvTheme.colors.success,
                            style = CrvTheme.typography.body1,
                        )
                    }

                    is AnnualBillingCycleItemComponent.AnnualBillingCycle.Unavailable -> {
                        // With annual billing unavailable, the label is drawn at 30% alpha to look
                        // disabled, and no savings figure is shown.
                        CrvText(
                            text = stringResource(R.string.product_selector_annual_billing),
                            color = CrvTheme.colors.onSurface.copy(alpha = 0.3f),
                            style = CrvTheme.typography.body1,
                        )
                    }
                }
            }
            // The second line shows the promotional message when available, or the reason it is
            // unavailable, in the success colour only for the former.
            when (annualBillingCycle) {
                is AnnualBillingCycleItemComponent.AnnualBillingCycle.Available -> {
                    CrvText(
                        text = annualBillingCycle.selectionState.promotionalMessage,
                        modifier = Modifier.padding(top = CrvSpacing.spaceX2),
                        color = CrvTheme.colors.success,
                        style = CrvTheme.typography.subtitle2,
                    )
                }

                is AnnualBillingCycleItemComponent.AnnualBillingCycle.Unavailable -> {
                    CrvText(
                        text = annualBillingCycle.reason,
                        modifier = Modifier.padding(top = CrvSpacing.spaceX2),
                        color = CrvTheme.colors.onSurface,
                        style = CrvTheme.typography.subtitle2,
                    )
                }
            }
        }

        // Unavailable cycles get no switch, so the callback can only fire for an Available cycle;
        // checked always mirrors selectionState.
        if (annualBillingCycle is AnnualBillingCycleItemComponent.AnnualBillingCycle.Available) {
            CrvSwitch(
                checked = annualBillingCycle.selectionState.annualBillingSelected,
                onCheckedChange = { onAnnualBillingToggleChanged(it) },
            )
        }
    }
}

@Preview(wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
private fun AnnualBillingPreview() {
    CrvTheme {
    }
}

@Preview(wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
private fun AnnualBillingUnavailablePreview() {
    CrvTheme {
    }
}
