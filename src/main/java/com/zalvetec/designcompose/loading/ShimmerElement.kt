package com.zalvetec.designcompose.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.modifiers.addShimmer
import com.zalvetec.designcompose.theme.CrvTheme

/**
 * A [ShimmerElement] provide shimmer effect for a Box.
 *
 * @param modifier to apply to this layout node.
 *
 */
@Composable
fun ShimmerElement(
    modifier: Modifier = Modifier,
) {
    // The tertiary fill and shape are added after the caller's modifier, so size and padding apply
    // outside the rounded background.
    Box(
        modifier = modifier.background(
                color = CrvTheme.colors.fills.tertiary,
                MaterialTheme.shapes.medium
            ).addShimmer()
    )
}
