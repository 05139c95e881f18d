/*
 * Gives retailer panels a grouped-card look by rounding only the outer corners of the group and
 * hiding the divider on the final row. getItemOffsets adds no offsets and serves as a per-layout
 * hook. It works out whether a panel is the first, middle, last or only row, counted against the
 * first adapter of a ConcatAdapter. setFor then rebuilds that panel's corner shape and divider
 * visibility.
 */
package com.zalvetec.cashback.retailers.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.R
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.panel.Panel
import com.google.android.material.shape.CornerFamily

class RetailerItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Read from resources on each access, and every rounded corner uses this same radius.
     */
    private val Panel.defaultCornerRadius
        get() = context.resources.getDimension(R.dimen.cashback_retailer_list_radius)

    private fun setFor(panel: Panel, position: Position) {
        // Starts from the panel's current shape, so settings other than the corners are kept.
        val template = panel.shapeAppearanceModel.toBuilder()
        val shapeAppearanceModel = when (position) {
            Position.OnlyOne -> template
                .setTopLeftCorner(CornerFamily.ROUNDED, panel.defaultCornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, panel.defaultCornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, panel.defaultCornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, panel.defaultCornerRadius)
                .build()
            Position.Last -> template
                .setTopLeftCornerSize(0f)
                .setTopRightCornerSize(0f)
                .setBottomLeftCorner(CornerFamily.ROUNDED, panel.defaultCornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, panel.defaultCornerRadius)
                .build()
            Position.Middle -> template
                .setAllCornerSizes(0f)
                .build()
            Position.First -> template
                .setTopLeftCorner(CornerFamily.ROUNDED, panel.defaultCornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, panel.defaultCornerRadius)
                .setBottomRightCornerSize(0f)
                .setBottomLeftCornerSize(0f)
                .build()
        }
        panel.shapeAppearanceModel = shapeAppearanceModel
        // The last or only item hides the divider of its list item
        ((panel.children.elementAtOrNull(0) as ViewGroup).children.elementAtOrNull(0) as? ListItem)?.let { listItem ->
            listItem.divider.visibility = if (position != Position.Last && position != Position.OnlyOne) View.VISIBLE else View.GONE
        }

        // Redraws the panel so the new corners and divider state show.
        panel.invalidate()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val panel = view as? Panel ?: return
        val position = parent.getChildAdapterPosition(panel)
        // Only the item count of the first adapter, RetailersPagingAdapter, defines where the
        // group starts and ends.
        val adapter =
            (parent.adapter!! as ConcatAdapter).adapters[0] as RetailersPagingAdapter
        val last = adapter.itemCount - 1
        // OnlyOne is checked first, so a single row gets all four corners rounded. Example:
        // itemCount 3 gives last 2, so positions 0, 1 and 2 become First, Middle and Last.
        val type = when {
            last == 0 -> Position.OnlyOne
            position == 0 -> Position.First
            position == last -> Position.Last
            else -> Position.Middle
        }
        setFor(panel, type)
    }

    /**
     * Where a row sits within the retailer group, which selects the rounded corners and whether
     * the divider shows.
     */
    enum class Position {
        OnlyOne, First, Middle, Last
    }
}
