/*
 * Builds shimmer skeleton placeholders for the flex home screen while its content loads.
 * FlexHomeLoadingView stacks these in one top-aligned column: a balance card skeleton, a header
 * bar, a single rounded list row, another header bar and a shimmer list of four rows. The balance
 * card and header are separate composables, so the full view can reuse them. The balance card also
 * wraps itself in CrvTheme, inside the outer view's theme.
 */
package com.zalvetec.credit.faafs.home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.zalvetec.credit.R
import com.zalvetec.designcompose.loading.ShimmerElement
import com.zalvetec.designcompose.loading.ShimmerList
import com.zalvetec.designcompose.loading.ShimmerListElement
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun FlexHomeLoadingBalanceView() {
    CrvTheme {
        // Modifier order matters here: the top padding comes before the background, so that gap
        // sits outside the card. The rounded background is drawn next, and the horizontal padding
        // is applied inside the card edges.
        Column(
            modifier = Modifier
                .padding(top = CrvSpacing.spaceX8)
                .background(
                    CrvTheme.colors.surfaceContainerLowest,
                    RoundedCornerShape(CrvSpacing.spaceX4)
                )
                .padding(horizontal = CrvSpacing.spaceX4)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerElement(
                modifier = Modifier
                    .padding(vertical = CrvSpacing.spaceX4)
                    .size(
                        width = CrvSpacing.largeLoadingSkeletonBoxWidth,
                        height = CrvSpacing.loadingSkeletonBoxHeight,
                    )
            )
            // This element has only bottom padding, because the element above already leaves a
            // spaceX4 gap beneath itself.
            ShimmerElement(
                modifier = Modifier
                    .padding(bottom = CrvSpacing.spaceX4)
                    .size(
                        width = dimensionResource(R.dimen.flex_home_loading_element_width),
                        height = dimensionResource(R.dimen.flex_home_loading_element_height)
                    )
            )
        }
    }
}

@Composable
fun FlexHomeLoadingHeaderView() {
    ShimmerElement(
        modifier = Modifier
            .padding(top = CrvSpacing.spaceX8, bottom = CrvSpacing.spaceX4)
            .size(
                width = dimensionResource(R.dimen.flex_home_loading_header_width),
                height = dimensionResource(R.dimen.flex_home_loading_header_height)
            )
    )
}

@Composable
fun FlexHomeLoadingView() {
    CrvTheme() {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = CrvSpacing.spaceX8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            FlexHomeLoadingBalanceView()

            FlexHomeLoadingHeaderView()

            // The clip rounds this single row with the same spaceX4 radius as the balance card.
            ShimmerListElement(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(CrvSpacing.spaceX4)
                    )
            )

            FlexHomeLoadingHeaderView()

            ShimmerList(itemCount = ListItemCount)
        }
    }
}

/**
 * Number of shimmer rows drawn by the final ShimmerList.
 */
private const val ListItemCount = 4
