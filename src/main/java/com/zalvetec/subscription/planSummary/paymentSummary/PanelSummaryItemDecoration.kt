/*
 * Restyles fee rows of a RecyclerView so that consecutive Fee items look like one grouped card.
 * For each child, getItemOffsets resolves the view types at the previous, current and next adapter
 * positions. When the current item is a Fee, its Panel gets rounded corners only on sides without
 * a Fee neighbour, and its inner divider shows only when another Fee follows. outRect is never
 * changed, so item spacing stays as it is.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.panel.Panel

internal class PanelSummaryItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Returns null when there is no adapter or the view type at [position] can't be resolved
     */
    private fun getViewTypeOrNull(
        parent: RecyclerView,
        position: Int,
    ): PaymentSummaryViewType? =
        runCatching {
            // The adapter's view type int is used as an index into entries, so it must be an
            // ordinal of PaymentSummaryViewType; any exception, such as an out-of-range index,
            // becomes null.
            parent.adapter?.let {
                PaymentSummaryViewType.entries[it.getItemViewType(position)]
            }
        }.getOrNull()

    /**
     * Set Round Corners to Items
     */
    private fun setCorners(
        panel: Panel,
        itemTypePrevious: PaymentSummaryViewType?,
        itemTypeNext: PaymentSummaryViewType?,
    ) = with(panel) {
        val radius = with(ContextExtensions) { context.getThemeAttrDimenFloat(DefaultRadius) }
        // reset
        shapeAppearanceModel
            .toBuilder()
            .setAllCorners(0, NoRadius)
            .apply {
                // Top
                if (itemTypePrevious != PaymentSummaryViewType.Fee) {
                    // A null previous type, as for the first item, also counts as not Fee. For
                    // three fees in a row, the first gets rounded top corners, the middle none and
                    // the last rounded bottom corners; a lone fee gets all four.
                    setTopLeftCorner(0, radius).setTopRightCorner(0, radius)
                }

                // Bottom
                if (itemTypeNext != PaymentSummaryViewType.Fee) {
                    setBottomRightCorner(0, radius).setBottomLeftCorner(0, radius)
                }
            }.run {
                // Assigning the model, clipping to the outline and invalidating make the new shape
                // appear on the next draw.
                shapeAppearanceModel = build()
                clipToOutline = true
                invalidate()
            }
    }

    /**
     * Show the divider only when the next item is also a fee
     */
    private fun showHideDivider(
        panel: Panel,
        itemTypeNext: PaymentSummaryViewType?,
    ) {
        (
            (panel.children.elementAt(0) as ViewGroup)
                .children
                .elementAt(0) as? ListItem
        )?.run {
            divider.visibility =
                when (itemTypeNext) {
                    PaymentSummaryViewType.Fee -> View.VISIBLE
                    else -> View.GONE
                }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemIdCurrent = parent.getChildAdapterPosition(view)
        val itemTypePrevious = getViewTypeOrNull(parent, itemIdCurrent - 1)
        val itemTypeCurrent = getViewTypeOrNull(parent, itemIdCurrent)
        val itemTypeNext = getViewTypeOrNull(parent, itemIdCurrent + 1)
        when (itemTypeCurrent) {
            PaymentSummaryViewType.Fee -> {
                val panel = view as Panel
                showHideDivider(panel, itemTypeNext)
                setCorners(panel, itemTypePrevious, itemTypeNext)
            }

            else -> {}
        }
    }
}
