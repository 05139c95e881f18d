/*
 * Renders a fixed-length shimmer placeholder list inside CrvTheme while generic rows are loading.
 * The caller's modifier is passed straight to ShimmerList, and a preview shows it in a bounded
 * column.
 */
package com.zalvetec.subscription.productSelector.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.loading.ShimmerList
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * Fixed count of placeholder rows passed as itemCount, whatever the caller's data.
 */
private const val MaxItems = 10

@Composable
fun LoadingGenericRows(modifier: Modifier = Modifier) {
    CrvTheme {
        // The top shape is square and the bottom corners are rounded by CrvSpacing.spaceX4, with
        // dividers off.
        ShimmerList(
            itemCount = MaxItems,
            modifier = modifier,
            topShape = RectangleShape,
            bottomShape = RoundedCornerShape(
                bottomEnd = CrvSpacing.spaceX4,
                bottomStart = CrvSpacing.spaceX4,
            ),
            showDivider = false,
        )
    }
}

@Preview
@Composable
private fun LoadingGenericRowsPreview() {
    // Bounds the preview to 200 dp of height.
    Column(modifier = Modifier.height(200.dp)) {
        LoadingGenericRows()
    }
}
