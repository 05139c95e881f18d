/*
 * Rounds the corners of Panel items in a RecyclerView by asking a caller-supplied function for a
 * DecorationType, based on the view types of the item and its two neighbours. getItemOffsets does
 * this work for each child during layout and leaves outRect untouched, so no spacing is added.
 * setCornersFor then rewrites the Panel's corner shape and clipping.
 */
package com.zalvetec.subscription.productSelector.product.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.design.panel.Panel
import com.zalvetec.subscription.productSelector.R

private const val NO_RADIUS = 0f

/**
 * Rounds the corners of Panel items in a RecyclerView.
 * Which corners are rounded depends on the view types of the items above and below it.
 */
class PanelCornersDecoration(
    private val getDecorationTypeFor: (
        typeOfItemAbove: Int?,
        typeOfCurrentItem: Int?,
        typeOfItemBelow: Int?,
    ) -> DecorationType,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (view is Panel) {
            // Positions outside the list, such as position - 1 for the first item, give null
            // through getViewTypeOrNull, so the callback sees null for a missing neighbour.
            val position = parent.getChildAdapterPosition(view)
            val viewTypeAbove = parent.getViewTypeOrNull(position - 1)
            val currentViewType = parent.getViewTypeOrNull(position)
            val viewTypeBelow = parent.getViewTypeOrNull(position + 1)

            val decorationType = getDecorationTypeFor(viewTypeAbove, currentViewType, viewTypeBelow)

            view.setCornersFor(decorationType)
        }
    }

    private fun Panel.setCornersFor(decorationType: DecorationType) {
        val cardViewCornerRadius = context.resources.getDimension(R.dimen.product_selector_card_radius)
        // Building from the current shape model keeps its other settings, and only the four
        // corners are replaced.
        val shapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder()

        when (decorationType) {
            DecorationType.None -> shapeAppearanceModelBuilder.setAllCorners(0, NO_RADIUS)
            DecorationType.Top -> {
                shapeAppearanceModelBuilder
                    .setTopLeftCorner(0, cardViewCornerRadius)
                    .setTopRightCorner(0, cardViewCornerRadius)
                    .setBottomRightCorner(0, NO_RADIUS)
                    .setBottomLeftCorner(0, NO_RADIUS)
            }
            DecorationType.Bottom -> {
                shapeAppearanceModelBuilder
                    .setTopLeftCorner(0, NO_RADIUS)
                    .setTopRightCorner(0, NO_RADIUS)
                    .setBottomRightCorner(0, cardViewCornerRadius)
                    .setBottomLeftCorner(0, cardViewCornerRadius)
            }
            DecorationType.Both -> shapeAppearanceModelBuilder.setAllCorners(0, cardViewCornerRadius)
        }

        shapeAppearanceModel = shapeAppearanceModelBuilder.build()

        // Clipping to the outline makes the content follow the new rounded shape, and invalidate
        // redraws the view with it.
        clipToOutline = true
        invalidate()
    }

    /**
     * Returns null when there is no adapter, or when getItemViewType throws for a position, which
     * covers neighbours that are out of range.
     */
    private fun RecyclerView.getViewTypeOrNull(position: Int): Int? =
        try {
            adapter?.getItemViewType(position)
        } catch (e: Throwable) {
            null
        }

    enum class DecorationType {
        None,
        Top,
        Bottom,
        Both,
    }
}
