/*
 * Renders one product design choice as a toggle of its colour swatches, passing the whole option
 * back on tap; selection state stays with the caller.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection
import com.zalvetec.subscription.productSelector.product.ui.productColorToggle.ProductDesignToggle
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun DesignOption(
    option: ProductDesignWithSelection,
    onProductDesignOptionSelected: (ProductDesignWithSelection) -> Unit,
) {
    // Each hex string is parsed by toColorInt, which throws on malformed input; the list is made
    // immutable for the toggle.
    val cardColors = option.colours.map { Color(it.hexColor.toColorInt()) }.toImmutableList()
    ProductDesignToggle(
        checked = option.isSelected,
        colors = cardColors,
        onClick = {
            onProductDesignOptionSelected(option)
        },
    )
}
