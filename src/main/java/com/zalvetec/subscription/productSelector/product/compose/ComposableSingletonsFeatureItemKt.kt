/*
 * Holds one composable sample that stacks two FeatureItem rows in a Column. The rows share the
 * same text and differ only in their boolean flag, so the two states can be compared side by side.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureItemComponent

object ComposableSingletonsFeatureItemKt {
    internal val lambda_1: @Composable () -> Unit = {
        Column {
            // First row, with the flag set to true.
            FeatureItem(
                component = FeatureItemComponent(
                    "x",
                    "Spend on your international cards. £1000 fee-free p/m. Spend on your international cards. £1000 fee-free p/m.",
                    true
                )
            )
            // Second row, identical except that the flag is false.
            FeatureItem(
                component = FeatureItemComponent(
                    "x",
                    "Spend on your international cards. £1000 fee-free p/m. Spend on your international cards. £1000 fee-free p/m.",
                    false
                )
            )
        }
    }
}
