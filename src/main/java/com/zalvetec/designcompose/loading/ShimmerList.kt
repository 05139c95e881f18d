package com.zalvetec.designcompose.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * ShimmerList composable is the shimmer effect implementation of a LazyColumn. You can provide the
 * total item count, top & bottom corners shape, content padding all the properties as LazyColumn.
 * In the end you can configure whether the leading image, trailing text and divider elements
 * should be present or not.
 *
 * Specifying [showStartImage], [showEndLabel] and [showDivider] parameters will help you
 * render the element as per your content design.
 *
 * However, you can always use [ShimmerListItems] in your own LazyList implementation and add items
 * to an existing list.
 *
 * [ShimmerListItems] is also good for cases where strict-mode doesn't allow use of a lazy list and
 * you have to use list elements inside a `Box`.
 *
 * <img src="../resources/images/ShimmerList.png" width="400" alt="ShimmerList">
 *
 * @sample ShimmerListPreview
 */
@Composable
fun ShimmerList(
    itemCount: Int,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    topShape: Shape = RoundedCornerShape(topStart = CrvSpacing.spaceX4, topEnd = CrvSpacing.spaceX4),
    bottomShape: Shape = RoundedCornerShape(bottomEnd = CrvSpacing.spaceX4, bottomStart = CrvSpacing.spaceX4),
    showStartImage: Boolean = true,
    showEndLabel: Boolean = true,
    showDivider: Boolean = true,
) {
    // This list is a placeholder only, so user scrolling is turned off.
    LazyColumn(
        modifier = modifier,
        contentPadding = values,
        userScrollEnabled = false,
    ) {
        // Shares the item logic with shimmerListItems so that both render the same skeleton.
        shimmerListItems(itemCount, topShape, bottomShape, showStartImage, showEndLabel, showDivider)
    }
}

/**
 * ShimmerListItems composable is the shimmer effect's non-lazy items implementation. You can provide
 * the total item count, top & bottom corners shape and in the end you can configure whether the
 * leading image, trailing text and divider elements should be present or not.
 *
 * Specifying [showStartImage], [showEndLabel] and [showDivider] parameters will help you
 * render the element as per your content design.
 *
 * You can use this to add shimmer items to an existing list. And with [ShimmerList] not feasible or
 * viable for your use case, you can model the end product and use your own conditional rendering to
 * get the shimmer based skeleton code in place for you.
 */
@Composable
fun ShimmerListItems(
    itemCount: Int,
    topShape: Shape = RoundedCornerShape(topStart = CrvSpacing.spaceX4, topEnd = CrvSpacing.spaceX4),
    bottomShape: Shape = RoundedCornerShape(bottomEnd = CrvSpacing.spaceX4, bottomStart = CrvSpacing.spaceX4),
    showStartImage: Boolean = true,
    showEndLabel: Boolean = true,
    showDivider: Boolean = true,
) {
    // Every element is composed at once, with no laziness, into whatever layout the caller
    // provides. A count of zero or less emits nothing.
    repeat(itemCount) { position ->
        val modifier =
            when (position) {
                0 -> Modifier.clip(topShape)
                // When itemCount is 1, position 0 matches the first branch, so the single item
                // gets only topShape and never bottomShape.
                itemCount - 1 -> Modifier.clip(bottomShape)
                else -> Modifier
            }
        // The last element never draws a divider, so no separator trails the list even when
        // showDivider is true.
        ShimmerListElement(
            modifier,
            showStartImage,
            showEndLabel,
            showDivider && position < (itemCount - 1),
        )
    }
}

@Preview(heightDp = 576)
@Composable
private fun ShimmerListPreview() {
    CrvTheme {
        // The five lists stack so each flag combination can be compared in one preview.
        Column(Modifier.fillMaxSize()) {
            // Full rendering
            ShimmerList(itemCount = 2)

            // show only a label at top-end
            ShimmerList(itemCount = 2, showStartImage = false)

            // show only a label
            ShimmerList(itemCount = 2, showEndLabel = false, showStartImage = false)

            // show only a image
            ShimmerList(itemCount = 2, showEndLabel = false)

            // hide divider
            ShimmerList(itemCount = 2, showEndLabel = false, showDivider = false)
        }
    }
}

/** Adds [itemCount] shimmer list elements to this lazy list. */
fun LazyListScope.shimmerListItems(
    itemCount: Int,
    topShape: Shape = RoundedCornerShape(topStart = CrvSpacing.spaceX4, topEnd = CrvSpacing.spaceX4),
    bottomShape: Shape = RoundedCornerShape(bottomEnd = CrvSpacing.spaceX4, bottomStart = CrvSpacing.spaceX4),
    showStartImage: Boolean = true,
    showEndLabel: Boolean = true,
    showDivider: Boolean = true,
) {
    // For itemCount = 3: item 0 is clipped to topShape with a divider, item 1 is unclipped with a
    // divider, and item 2 is clipped to bottomShape with no divider.
    items(itemCount) { position ->
        val modifier =
            when (position) {
                0 -> Modifier.clip(topShape)
                // When itemCount is 1, the `0` branch wins, so the lone item is clipped with
                // topShape only.
                itemCount - 1 -> Modifier.clip(bottomShape)
                else -> Modifier
            }
        ShimmerListElement(
            modifier,
            showStartImage,
            showEndLabel,
            showDivider && position < (itemCount - 1),
        )
    }
}
