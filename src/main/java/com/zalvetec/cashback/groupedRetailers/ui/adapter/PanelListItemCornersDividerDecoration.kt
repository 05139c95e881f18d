/*
 * Rounds the corners of Panel rows only at the ends of a run of accepted view types, and hides the
 * divider on the last row of each run. The work happens in getItemOffsets. It reads the adapter's
 * view types before and after the row, builds a two-bit mask and rewrites the panel's shape. No
 * offsets are set, so outRect stays as passed in.
 */
package com.zalvetec.cashback.groupedRetailers.ui.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import com.zalvetec.cashback.R
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.panel.Panel
import com.google.android.material.shape.CornerFamily

/**
 * Bit 1 rounds the top and bit 0 rounds the bottom, so 0x3 rounds all four corners and 0x0 squares
 * them.
 */
private const val MASK_TOP_ROUNDED = 0x2
private const val MASK_BOTTOM_ROUNDED = 0x1

internal class PanelListItemCornersDividerDecoration(private val canApplyToViewType: (viewType: Int) -> Boolean) :
  ItemDecoration() {

    private fun Panel.defaultCornerRadius(): Float {
        return context.resources.getDimension(R.dimen.cashback_retailer_list_radius)
    }

    private fun RecyclerView.getViewTypeOrNull(position: Int): Int? {
        // An out-of-range position or a missing adapter throws inside, which comes back as null
        // and is treated like the edge of the list.
        return runCatching { adapter!!.getItemViewType(position) }.getOrNull()
    }

    private fun Panel.setFor(mask: Int) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
            if (mask and MASK_TOP_ROUNDED == MASK_TOP_ROUNDED) {
                setTopLeftCorner(CornerFamily.ROUNDED, defaultCornerRadius())
                setTopRightCorner(CornerFamily.ROUNDED, defaultCornerRadius())
            } else {
                setTopLeftCornerSize(0f)
                setTopRightCornerSize(0f)
            }
            if (mask and MASK_BOTTOM_ROUNDED == MASK_BOTTOM_ROUNDED) {
                setBottomLeftCorner(CornerFamily.ROUNDED, defaultCornerRadius())
                setBottomRightCorner(CornerFamily.ROUNDED, defaultCornerRadius())
            } else {
                setBottomLeftCornerSize(0f)
                setBottomRightCornerSize(0f)
            }
        }.build()

        // The divider shows whenever the bottom is square, that is, on every row of a run except
        // the last.
        val shouldDivide = mask and MASK_BOTTOM_ROUNDED != MASK_BOTTOM_ROUNDED

        // The list item sits inside the panel's first child container
        ((children.elementAtOrNull(0) as ViewGroup).children.elementAtOrNull(0) as? ListItem)?.divider?.isVisible = shouldDivide

        // Redraws the panel so the new shape and divider state appear.
        invalidate()
    }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
    if (view !is Panel) return

    val adapterPosition = parent.getChildAdapterPosition(view)
    val previousViewType = parent.getViewTypeOrNull(adapterPosition - 1)
    val nextViewType = parent.getViewTypeOrNull(adapterPosition + 1)

    // Example: header at 0, retailers at 1 to 3. Row 1 has a header above it, which gives 0x2. Row
    // 2 has retailers on both sides, which gives 0x0. Row 3 has nothing below it, which gives 0x1.
    val topMask = if (previousViewType != null && canApplyToViewType(previousViewType)) 0x0 else MASK_TOP_ROUNDED
    val mask = if (nextViewType == null || !canApplyToViewType(nextViewType)) topMask or MASK_BOTTOM_ROUNDED else topMask

    view.setFor(mask)
  }
}
