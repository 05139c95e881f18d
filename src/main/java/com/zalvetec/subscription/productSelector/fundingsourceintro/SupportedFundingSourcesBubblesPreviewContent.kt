/*
 * Wraps the bubbles in a column with a fixed height of 300 dp and centres its children
 * horizontally.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample content showing the supported funding source bubbles.
internal val supportedFundingSourcesBubblesPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.height(300.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Called with false as its only argument, inside that fixed-height column.
        SupportedFundingSourcesBubbles(false)
    }
}
