package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsPanelHeaderKt {
    /**
     * Icon is loaded from a remote SVG URL and tinted black through color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        PanelHeader(
            title = "Highlights",
            imageUrl = "https://raw.githubusercontent.com/google/material-design-icons/master/src/toggle/star/materialiconsround/24px.svg/star/materialiconsround/24px.svg",
            color = Color.Black
        )
    }
}
