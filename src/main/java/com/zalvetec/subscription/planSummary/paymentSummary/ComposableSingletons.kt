/*
 * Holds composable lambdas for the payment summary loading state as mutable properties of nested
 * objects, so each can be reassigned at runtime and callers get whatever is currently stored.
 * PaymentSummaryLoadingKt.lambda1 draws a placeholder card inside a lazy list item. The other two
 * lambdas both call PaymentSummaryLoading, one inside a column fixed at 650 dp and one with no
 * wrapper.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.modifiers.addShimmer
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.subscription.planSummary.R

internal object ComposableSingletons {
    internal object PaymentSummaryLoadingKt {
        // Shimmer placeholder card: a map area followed by lines of text
        internal var lambda1: @Composable LazyItemScope.() -> Unit = {
            val spacing = CrvSpacing
            Column(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(spacing.spaceX4))
                        .background(CrvTheme.colors.surfaceContainerLowest)
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fills the width at the map_height dimension, and its shimmer rounds only the top
                // corners by spaceX4 to match the column's clip, so the map area sits flush with
                // the top of the card.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.map_height))
                        .addShimmer(
                            RoundedCornerShape(topStart = spacing.spaceX4, topEnd = spacing.spaceX4),
                        ),
                )
                // All five ShimmerText rows share spaceX8 horizontal padding. The first adds
                // spaceX8 above and spaceX2 below, and the middle rows add spaceX2 on each side,
                // so adjacent rows sit spaceX4 apart (spaceX2 plus spaceX2).
                ShimmerText(
                    Modifier
                        .padding(horizontal = spacing.spaceX8)
                        .padding(top = spacing.spaceX8, bottom = spacing.spaceX2),
                    0.4f,
                )
                ShimmerText(
                    Modifier.padding(horizontal = spacing.spaceX8, vertical = spacing.spaceX2),
                    0.6f,
                )
                ShimmerText(
                    Modifier.padding(horizontal = spacing.spaceX8, vertical = spacing.spaceX2),
                    0.2f,
                )
                ShimmerText(
                    Modifier.padding(horizontal = spacing.spaceX8, vertical = spacing.spaceX2),
                    0.5f,
                )
                // Ending with spaceX8 below mirrors the spaceX8 above the first row, giving the
                // text block equal margins at top and bottom.
                ShimmerText(
                    Modifier
                        .padding(horizontal = spacing.spaceX8)
                        .padding(top = spacing.spaceX2, bottom = spacing.spaceX8),
                    0.3f,
                )
            }
        }

        /**
         * Limits the loading content to 650 dp of height inside a column.
         */
        internal var lambda2: @Composable () -> Unit = {
            Column(
                modifier = Modifier.height(650.dp),
            ) {
                PaymentSummaryLoading()
            }
        }
    }

    internal object PaymentSummaryLoadingViewKt {
        /**
         * Calls PaymentSummaryLoading with no wrapper and no height limit.
         */
        internal var lambda1: @Composable () -> Unit = {
            PaymentSummaryLoading()
        }
    }
}
