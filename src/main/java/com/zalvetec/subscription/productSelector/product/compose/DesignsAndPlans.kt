/*
 * Shows the selected plan's pricing next to a grid of design options, with the two halves side by
 * side in one row. DesignsAndPlans reads everything from the component: the plan name, the price
 * with its billing interval, the delivery charge and the text alignment of the pricing column. The
 * private extension helpers turn prices, intervals and alignments into theme strings, colors and
 * Compose alignments. Amounts go through AmountDataFormatter with the current Context. No state is
 * kept here, and the selection callback is handed unchanged to every DesignOption in the grid.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.main.model.Product
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection
import com.zalvetec.subscription.productSelector.product.ui.components.ProductDesignAndPlansComponent
import com.zalvetec.subscription.productSelector.product.ui.components.SelectedPlanPricing

@Composable
fun DesignsAndPlans(
    component: ProductDesignAndPlansComponent,
    onProductDesignOptionSelected: (design: ProductDesignWithSelection) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .background(
                color = CrvTheme.colors.surfaceContainerLowest,
            )
            .padding(
                CrvSpacing.spaceX8,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Horizontal alignment follows the plan: START maps to Alignment.Start and CENTER maps to
        // Alignment.CenterHorizontally, so name, price and delivery lines all share it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = component.selectedPlan.alignment.toHorizontalAlignment(),
        ) {
            CrvText(
                modifier = Modifier.padding(bottom = CrvSpacing.spaceX4),
                text = component.selectedPlan.name,
                style = CrvTheme.typography.body1.copy(
                    fontWeight = FontWeight.Bold
                )
            )

            Row(
                modifier = Modifier.padding(
                    bottom = CrvSpacing.spaceX1
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A paid price ends with a trailing space, so the interval text in the next
                // CrvText sits one space after the amount.
                CrvText(
                    text = component.selectedPlan.planPrice.toPlanPrice(),
                    style = CrvTheme.typography.headline5.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // Free plans show only the free label, with no interval suffix.
                if (component.selectedPlan.planPrice !is SelectedPlanPricing.Price.Free) {
                    CrvText(
                        text = component.selectedPlan.paymentInterval.toText(),
                        style = CrvTheme.typography.body1,
                        color = CrvTheme.colors.onSurface.copy(
                            alpha = 0.5f
                        )
                    )
                }

            }

            // The delivery line is tinted in the success color when free and in half-transparent
            // onSurface when paid, as chosen by toColor.
            CrvText(
                text = component.selectedPlan.deliveryPrice.toDeliveryPrice(),
                style = CrvTheme.typography.body2.copy(
                    fontWeight = FontWeight.Medium
                ),
                color = component.selectedPlan.deliveryPrice.toColor()
            )
        }

        // Both the pricing column and the selector carry weight 1f, so each gets half of the row's
        // width left after the row padding.
        DesignSelector(
            productDesigns = component.productDesigns,
            modifier = Modifier.weight(1f),
            onProductDesignOptionSelected = onProductDesignOptionSelected,
        )
    }
}

@Composable
private fun DesignSelector(
    modifier: Modifier = Modifier,
    productDesigns: List<ProductDesignWithSelection>,
    onProductDesignOptionSelected: (ProductDesignWithSelection) -> Unit,
) {
    // An empty list emits nothing, which also drops the selector's weighted slot. The pricing
    // column is then the only weighted child and takes all of the remaining width.
    if (productDesigns.isEmpty()) {
        return
    }

    // Adaptive columns fit as many columns as the width allows, each at least
    // card_design_option_item_size wide. Cells are pushed toward the end edge with 8.dp gaps, and
    // the grid's height is capped at 1000.dp.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(
            minSize = dimensionResource(R.dimen.card_design_option_item_size)
        ),
        modifier = modifier
            .padding(
                start = CrvSpacing.spaceX8,
            )
            .heightIn(max = 1000.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(
            8.dp,
            alignment = Alignment.End
        ),
    ) {
        // Each index renders one DesignOption with the shared callback, so a selection is reported
        // with that item's ProductDesignWithSelection.
        items(
            count = productDesigns.size
        ) { index ->
            DesignOption(productDesigns[index], onProductDesignOptionSelected)
        }
    }
}


/**
 * MONTH and NONE both show the monthly label, and any other interval yields an empty string, so no
 * suffix text appears.
 */
@Composable
fun Product.PlanInterval.toText(): String = when (this) {
    Product.PlanInterval.MONTH, Product.PlanInterval.NONE -> stringResource(
        R.string.product_selector_product_monthly_price
    )

    Product.PlanInterval.YEAR -> stringResource(
        R.string.product_selector_product_annual_price
    )

    else -> ""
}

/**
 * Free gives the free-delivery label; Paid fills the paid-delivery template with the formatted
 * amount.
 */
@Composable
private fun SelectedPlanPricing.Price.toDeliveryPrice(): String =
    when (this) {
        SelectedPlanPricing.Price.Free -> stringResource(
            R.string.product_selector_delivery_free
        )

        is SelectedPlanPricing.Price.Paid -> {
            stringResource(
                R.string.product_selector_product_selector_delivery_paid,
                amount.toText(),
            )
        }
    }

@Composable
private fun SelectedPlanPricing.Price.toColor(): Color {
    return when (this) {
        SelectedPlanPricing.Price.Free -> CrvTheme.colors.success
        is SelectedPlanPricing.Price.Paid -> CrvTheme.colors.onSurface.copy(alpha = 0.5f)
    }
}

/**
 * This is not composable because it reads no composition locals; both enum values are handled, so
 * the when needs no else.
 */
private fun SelectedPlanPricing.TextAlignment.toHorizontalAlignment(): Alignment.Horizontal =
    when (this) {
        SelectedPlanPricing.TextAlignment.START -> Alignment.Start
        SelectedPlanPricing.TextAlignment.CENTER -> Alignment.CenterHorizontally
    }

/**
 * Free gives the free-plan label, and Paid gives the formatted amount plus one space for the
 * interval text that follows.
 */
@Composable
private fun SelectedPlanPricing.Price.toPlanPrice(): String = when (this) {
    SelectedPlanPricing.Price.Free -> stringResource(
        R.string.product_selector_plan_free
    )

    is SelectedPlanPricing.Price.Paid -> {
        amount.toText() + " "
    }
}

/**
 * Reads LocalContext, so it can only run inside composition; the formatter's result is turned into
 * a plain String.
 */
@Composable
private fun AmountData.toText(): String {
    val context = LocalContext.current
    return AmountDataFormatter.format(this, context).toString()
}

@Composable
private fun DesignPlanPreview() {
    CrvTheme {
    }
}
