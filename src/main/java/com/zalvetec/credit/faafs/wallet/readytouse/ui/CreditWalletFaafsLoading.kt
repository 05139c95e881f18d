/*
 * Draws a placeholder skeleton while wallet content loads. CreditWalletFaafsLoading wraps
 * everything in CrvTheme so the background colour token resolves, then stacks the balance
 * placeholder above a shimmer list. CreditWalletFaafsLoadingBalance builds that row from two
 * columns of shimmer boxes, each pairing a taller box sized from a dimension resource with a
 * shorter, padded box.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zalvetec.credit.R
import com.zalvetec.designcompose.loading.ShimmerElement
import com.zalvetec.designcompose.loading.ShimmerList
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * Passed as ShimmerList's itemCount, so it sets how many list placeholders appear under the
 * balance row.
 */
private const val ListItemCount = 3

@Composable
fun CreditWalletFaafsLoading() {
    CrvTheme {
        // This vertical padding only insets the whole skeleton's top and bottom; the gap between
        // balance and list comes from the ShimmerList's own padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(CrvTheme.colors.surfaceContainerLowest)
                .padding(vertical = CrvSpacing.spaceX4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CreditWalletFaafsLoadingBalance()
            ShimmerList(itemCount = ListItemCount, modifier = Modifier.padding(vertical = CrvSpacing.spaceX4))
        }
    }
}

@Composable
fun CreditWalletFaafsLoadingBalance() {
    // Padding comes before fillMaxWidth, so the spaceX8 inset is kept and SpaceBetween pushes the
    // two columns to the inset edges.
    Row(
        modifier = Modifier
            .padding(horizontal = CrvSpacing.spaceX8)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerElement(
                modifier = Modifier.size(
                    width = CrvSpacing.mediumLoadingSkeletonBoxWidth,
                    height = dimensionResource(R.dimen.wallet_flex_loading_element_height)
                )
            )

            // The spaceX2 vertical padding adds space both above and below this shorter box.
            ShimmerElement(
                modifier = Modifier
                    .padding(vertical = CrvSpacing.spaceX2)
                    .size(
                        width = CrvSpacing.mediumLoadingSkeletonBoxWidth,
                        height = CrvSpacing.loadingSkeletonBoxHeight
                    )
            )
        }

        // Centred, unlike the left column, but with equal box widths this has no visible effect
        // until the widths differ.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShimmerElement(
                modifier = Modifier.size(
                    width = CrvSpacing.mediumLoadingSkeletonBoxWidth,
                    height = dimensionResource(R.dimen.wallet_flex_loading_element_height)
                )
            )

            ShimmerElement(
                modifier = Modifier
                    .padding(vertical = CrvSpacing.spaceX2)
                    .size(
                        width = CrvSpacing.mediumLoadingSkeletonBoxWidth,
                        height = CrvSpacing.loadingSkeletonBoxHeight
                    )
            )
        }
    }
}
