/*
 * Draws a fixed shimmer skeleton of the payment summary while real data loads. A LazyColumn with
 * scrolling turned off stacks text-bar and list-element placeholders in a set order and spacing.
 * ShimmerText is the basic bar, shimmerTextItem wraps it as a single lazy item, and the preview
 * renders the whole skeleton inside CrvTheme.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.loading.ShimmerElement
import com.zalvetec.designcompose.loading.shimmerListElementItem
import com.zalvetec.designcompose.loading.shimmerListItems
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun PaymentSummaryLoading() {
    // Scrolling is off because the skeleton does not change. The two-value PaddingValues puts
    // spaceX8 on both the horizontal and vertical sides.
    LazyColumn(
        contentPadding = PaddingValues(CrvSpacing.spaceX8, CrvSpacing.spaceX8),
        userScrollEnabled = false,
    ) {
        // widthFraction is a share of the padded column's width, so 0.4F draws a bar 40% as wide.
        shimmerTextItem(
            Modifier.padding(top = CrvSpacing.spaceX4, bottom = CrvSpacing.spaceX6),
            0.4F
        )
        shimmerTextItem(
            Modifier.padding(top = CrvSpacing.spaceX2, bottom = CrvSpacing.spaceX18),
            0.7F
        )
        shimmerListElementItem(
            modifier = Modifier
                .padding(bottom = CrvSpacing.spaceX8)
                .clip(RoundedCornerShape(CrvSpacing.spaceX4)),
        )
        // itemCount = 3 adds three placeholder rows under the first list element.
        shimmerListItems(itemCount = 3)
        shimmerTextItem(
            Modifier.padding(top = CrvSpacing.spaceX16, bottom = CrvSpacing.spaceX8),
            0.4F
        )
        shimmerListElementItem(
            modifier = Modifier
                .padding(bottom = CrvSpacing.spaceX8)
                .clip(RoundedCornerShape(CrvSpacing.spaceX4)),
        )
        shimmerTextItem(
            Modifier.padding(top = CrvSpacing.spaceX8, bottom = CrvSpacing.spaceX8),
            0.4F
        )
        item {
            ShimmerText()
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PaymentSummaryLoadingPreview() {
    CrvTheme {
        PaymentSummaryLoading()
    }
}

/**
 * Both arguments have defaults, so a bare ShimmerText() fills the full width at spaceX6 height.
 * The caller's modifier is applied before the width and height.
 */
@Composable
internal fun ShimmerText(modifier: Modifier = Modifier, widthFraction: Float = 1f) {
    ShimmerElement(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(CrvSpacing.spaceX6)
    )
}

private fun LazyListScope.shimmerTextItem(
    modifier: Modifier = Modifier,
    widthFraction: Float,
) {
    item {
        ShimmerText(modifier, widthFraction)
    }
}
