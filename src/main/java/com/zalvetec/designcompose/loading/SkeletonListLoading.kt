/*
 * Draws a placeholder list to show while content loads. SkeletonListLoading sets up a padded,
 * rounded lazy column of itemCount rows. Each row is a SkeletonListItem made of tinted boxes: a
 * square where an icon would sit, two stacked bars where two text lines would sit, a short
 * trailing bar, and an optional divider below. Each box passes isLoading to addShimmerIf. The list
 * never sets isLoading, so its rows always use the default of true.
 */
package com.zalvetec.designcompose.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import annotations.DesignComponent

import com.zalvetec.designcompose.modifiers.addShimmerIf
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * Designer properties supported:
 * @param hideDivider - boolean

 * Designer variables: None
 *
 * Custom Layout Modifier parameters: None
 */
@Composable
fun SkeletonListItem(
    hideDivider: Boolean = false,
    isLoading: Boolean = true,
) {
    // Each item opens its own CrvTheme, so inside SkeletonListLoading it sits nested under the
    // list's CrvTheme.
    CrvTheme {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Pads the icon placeholder by spaceX8 on each side and spaceX4 above and below. The
            // row is therefore at least the icon size plus two spaceX4 tall.
            Box(
                modifier =
                    Modifier.padding(
                        horizontal = CrvSpacing.spaceX8,
                        vertical = CrvSpacing.spaceX4,
                    ),
            ) {
                // Square leading placeholder, mediumImageIconSize on each side, filled with the
                // tertiary fill.
                Box(
                    modifier =
                        Modifier
                            .background(CrvTheme.colors.fills.tertiary, shape = MaterialTheme.shapes.small)
                            .size(CrvSpacing.mediumImageIconSize)
                            .addShimmerIf(isLoading),
                )
            }

            // Stacks the text bars above the divider, so the divider starts after the icon column
            // and not at the row's start edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This row has no start padding, because the icon box's end padding already
                // separates it from the icon.
                Row(
                    modifier =
                        Modifier.padding(
                            top = CrvSpacing.spaceX4,
                            end = CrvSpacing.spaceX8,
                            bottom = CrvSpacing.spaceX4,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed height of mediumImageIconSize with SpaceBetween pins one bar to
                    // the top and one to the bottom. The gap between them is that height minus two
                    // loadingSkeletonBoxHeight, so the pair spans the same height as the icon.
                    Column(
                        modifier =
                            Modifier
                                .wrapContentWidth()
                                .height(CrvSpacing.mediumImageIconSize),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The upper bar uses the large width, as a longer title line would.
                        Box(
                            modifier =
                                Modifier
                                    .background(CrvTheme.colors.fills.tertiary, shape = MaterialTheme.shapes.small)
                                    .width(CrvSpacing.largeLoadingSkeletonBoxWidth)
                                    .height(CrvSpacing.loadingSkeletonBoxHeight)
                                    .addShimmerIf(isLoading),
                        )
                        // The lower bar uses the medium width, giving a shorter second line.
                        Box(
                            modifier =
                                Modifier
                                    .background(CrvTheme.colors.fills.tertiary, shape = MaterialTheme.shapes.small)
                                    .width(CrvSpacing.mediumLoadingSkeletonBoxWidth)
                                    .height(CrvSpacing.loadingSkeletonBoxHeight)
                                    .addShimmerIf(isLoading),
                        )
                    }
                    // The weighted spacer takes all leftover width, so the short box sits against
                    // the spaceX8 end padding.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier =
                            Modifier
                                .background(CrvTheme.colors.fills.tertiary, shape = MaterialTheme.shapes.small)
                                .width(CrvSpacing.smallLoadingSkeletonBoxWidth)
                                .height(CrvSpacing.loadingSkeletonBoxHeight)
                                .addShimmerIf(isLoading),
                    )
                }

                // When hideDivider is true, nothing is drawn below the row. In the list this
                // happens only for the last index.
                if (!hideDivider) {
                    HorizontalDivider(
                        color = CrvTheme.colors.fills.tertiary,
                    )
                }
            }
        }
    }
}

/**
 * Designer variables: None
 *
 * Custom Layout Modifier parameters:
 * @param itemCount - Int - number of skeleton items to display
 */
@DesignComponent
@Composable
fun SkeletonListLoading(
    itemCount: Int,
) {
    CrvTheme {
        // Insets the whole list by spaceX8 from the parent's side edges, separate from each item's
        // own padding.
        Box(
            modifier = Modifier.padding(horizontal = CrvSpacing.spaceX8),
        ) {
            // Rows are drawn over a surfaceContainerLowest background with small-shape corners.
            LazyColumn(
                modifier =
                    Modifier.background(
                        color = CrvTheme.colors.surfaceContainerLowest,
                        shape = MaterialTheme.shapes.small,
                    ),
            ) {
                // With itemCount 6, the indices run 0 to 5, and only index 5 gets hideDivider
                // true. With itemCount 1, the single row has no divider. With 0, no rows are
                // emitted, leaving only the padded Box.
                items(itemCount) { index ->
                    // The last item has no divider below it
                    SkeletonListItem(hideDivider = index == itemCount - 1)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SkeletonLoaderListPreview() {
    // Six rows show dividers under the first five rows only.
    SkeletonListLoading(itemCount = 6)
}
