/*
 * Holds one LazyItemScope lambda that emits a 16 dp tall Spacer, for use as item content wherever
 * a lazy list needs a fixed vertical gap.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsProductKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
