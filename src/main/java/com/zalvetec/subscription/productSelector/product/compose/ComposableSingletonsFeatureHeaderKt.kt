/*
 * Holds one fixed composable sample that renders FeatureHeader from a FeatureHeaderComponent built
 * with literal values.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.runtime.Composable
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureHeaderComponent

object ComposableSingletonsFeatureHeaderKt {
    /**
     * The four arguments are positional, so their meaning depends only on the order of the
     * FeatureHeaderComponent parameters.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FeatureHeader(
            component = FeatureHeaderComponent(
                "x",
                "https://cdn.example/account-subscriptions/products/credit_card_android.svg",
                "Ultimate Wallet",
                false
            )
        )
    }
}
