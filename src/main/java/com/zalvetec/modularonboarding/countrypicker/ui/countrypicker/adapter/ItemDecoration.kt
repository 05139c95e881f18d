/*
 * Sets the corner shape and divider of one country row, which must be a Panel, from whether the
 * country is first, last, both or neither in its list. decorate turns those two flags into a
 * Position and hands it to setFor. setFor rebuilds the panel's shape model, rounding only the
 * outer corners of a run of rows so they read as one block. It then reaches two levels into the
 * panel's children to toggle the ListItem divider, and invalidates the panel.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.panel.Panel
import com.zalvetec.modularonboarding.countrypicker.R
import com.zalvetec.modularonboarding.countrypicker.model.CountryItem
import com.google.android.material.shape.CornerFamily

internal class ItemDecoration() {

    /**
     * Read from resources on each call; every rounded corner uses this one radius.
     */
    private fun defaultCornerRadius(root: Panel) = root
        .context
        .resources
        .getDimension(R.dimen.country_picker_list_radius)

    private fun setFor(root: Panel, position: Position) {
        // Starting from the current model keeps any shape attributes not set below.
        val builder = root.shapeAppearanceModel.toBuilder()
        root.shapeAppearanceModel      = when(position) {
            Position.OnlyOne -> builder
                .setTopLeftCorner(CornerFamily.ROUNDED, defaultCornerRadius(root))
                .setTopRightCorner(CornerFamily.ROUNDED, defaultCornerRadius(root))
                .setBottomRightCorner(CornerFamily.ROUNDED, defaultCornerRadius(root))
                .setBottomLeftCorner(CornerFamily.ROUNDED, defaultCornerRadius(root))
                .build()

            Position.First -> builder
                .setTopLeftCorner(CornerFamily.ROUNDED, defaultCornerRadius(root))
                .setTopRightCorner(CornerFamily.ROUNDED, defaultCornerRadius(root))
                .setBottomRightCornerSize(0f)
                .setBottomLeftCornerSize(0f)
                .build()

            Position.Middle -> builder
                .setAllCornerSizes(0f)
                .build()

            Position.Last -> builder
                .setTopLeftCornerSize(0f)
                .setTopRightCornerSize(0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, defaultCornerRadius(root))
                .setBottomLeftCorner(CornerFamily.ROUNDED, defaultCornerRadius(root))
                .build()
        }

        // The panel's first child wraps the list item; its divider is hidden on the last row
        root.children.elementAt(0).let {
            (it as ViewGroup).children.elementAt(0).let {
                if (it is ListItem) {
                    // Visible only for First and Middle rows, so the final row of a block never
                    // shows a divider.
                    it.divider.isVisible = position != Position.Last && position != Position.OnlyOne
                }
            }
        }

        root.invalidate()
    }

    fun decorate(
        view: View,
        country: CountryItem.Country
    ) {
        if (view !is Panel) return

        // OnlyOne is tested first. A list with a single country sets both flags, and would
        // otherwise be treated as First, leaving its bottom corners square.
        val position: Position =
            if (country.isFirstItem && country.isLastItem) {
                Position.OnlyOne
            } else if (country.isFirstItem) {
                Position.First
            } else if (country.isLastItem) {
                Position.Last
            } else {
                Position.Middle
            }

        setFor(view, position)

    }

    enum class Position {
        OnlyOne,
        First,
        Middle,
        Last
    }
}
