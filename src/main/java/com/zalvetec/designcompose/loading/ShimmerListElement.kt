package com.zalvetec.designcompose.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * A [ShimmerListElement] skeletal loader, a standard for loading animations in scrollable list item
 * with elements like start icon, image, description and end label.
 *
 * @param modifier [Modifier] to apply to this layout node
 * @param showStartImage Whether the image on start is shown or not.
 * @param showEndLabel Whether the label on end is shown or not
 * @param showDivider Whether the divider needs to be shown or not.
 */
@Composable
fun ShimmerListElement(
    modifier: Modifier = Modifier,
    showStartImage: Boolean = true,
    showEndLabel: Boolean = true,
    showDivider: Boolean = true,
) {
    // The background comes before padding, so the horizontal inset also shows the surface colour.
    Row(
        modifier = modifier
            .background(CrvTheme.colors.surfaceContainerLowest)
            .padding(horizontal = CrvSpacing.spaceX8)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without the image, its end padding also goes, and the text skeleton starts at the
            // inset edge.
            if (showStartImage) {
                ShimmerElement(
                    Modifier
                        .padding(end = CrvSpacing.spaceX8)
                        .size(
                            CrvSpacing.mediumImageIconSize
                        ),
                )
            }
            // This column fills the width left after the image, so the divider below runs under
            // the text only and never under the image.
            Column(
                modifier = Modifier
                    .wrapContentHeight(Alignment.CenterVertically)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The top and bottom spaceX6 padding sets the gap above the divider and the row's
                // height around the text block.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = CrvSpacing.spaceX6,
                            bottom = CrvSpacing.spaceX6
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The height matches the image size, so both text lines centre against the
                    // image. The weight pushes the end label to the far edge. With no label, this
                    // column takes the whole row.
                    Column(
                        modifier = Modifier
                            .height(CrvSpacing.mediumImageIconSize)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Two lines, the first wider than the second and spaced by spaceX4, stand
                        // in for a title and a description.
                        ShimmerElement(
                            Modifier
                                .width(CrvSpacing.largeLoadingSkeletonBoxWidth)
                                .height(CrvSpacing.loadingSkeletonBoxHeight),
                        )
                        Spacer(modifier = Modifier.height(CrvSpacing.spaceX4))
                        ShimmerElement(
                            Modifier
                                .width(CrvSpacing.mediumLoadingSkeletonBoxWidth)
                                .height(CrvSpacing.loadingSkeletonBoxHeight),
                        )
                    }

                    // The label has a fixed width and is measured before the weighted column takes
                    // what remains.
                    if (showEndLabel) {
                        ShimmerElement(
                            Modifier
                                .width(CrvSpacing.smallLoadingSkeletonBoxWidth)
                                .height(CrvSpacing.loadingSkeletonBoxHeight),
                        )
                    }
                }
                if (showDivider) {
                    HorizontalDivider(
                        color = CrvTheme.colors.fills.tertiary,
                    )
                }
            }
        }
    }
}

/**
 * This function is an extension function for [LazyListScope] which can be used to provide
 * arrangements for a [ShimmerListElement].
 *
 * @param modifier to apply to this layout node.
 * @param showStartImage Whether the image on start is shown or not.
 * @param showEndLabel Whether the label on end is shown or not
 * @param showDivider Whether the divider needs to be shown or not.
 */
fun LazyListScope.shimmerListElementItem(
    modifier: Modifier = Modifier,
    showStartImage: Boolean = true,
    showEndLabel: Boolean = true,
    showDivider: Boolean = true,
)
{
    // Each call adds exactly one item with no key, so call it once per placeholder row.
    item {
        ShimmerListElement(
            modifier = modifier,
            showStartImage = showStartImage,
            showEndLabel = showEndLabel,
            showDivider = showDivider,
        )
    }
}
