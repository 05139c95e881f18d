/*
 * Binds one statement row into a card whose corner rounding depends on where the row sits in its
 * group, so that consecutive rows look like one joined card. Each bind builds a new shape from the
 * card style, sets the title and subtitle, and hides the divider under the last row of a group.
 */
package com.zalvetec.credit.faafs.home.statements.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ListItemFlexStatementBinding
import com.zalvetec.credit.faafs.home.statements.model.FlexStatementListElement
import com.google.android.material.shape.ShapeAppearanceModel

class FlexStatementItemViewHolder(val binding: ListItemFlexStatementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts from the default card shape and squares off the corners that touch a neighbouring
     * row. A first row keeps its top corners round, a last row keeps its bottom corners, and a
     * middle row loses all four. A row that is both first and last matches no branch and stays
     * fully rounded.
     */
    private fun getShapeAppearanceModel(
        context: Context,
        isFirstItem: Boolean,
        isLastItem: Boolean
    ): ShapeAppearanceModel {
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder(
            context,
            null,
            R.attr.materialCardViewStyle,
            R.style.Widget_MaterialComponents_CardView
        )
        if (isFirstItem && !isLastItem) {
            shapeAppearanceModelBuilder.setBottomLeftCornerSize(0f)
            shapeAppearanceModelBuilder.setBottomRightCornerSize(0f)
        }
        if (isLastItem && !isFirstItem) {
            shapeAppearanceModelBuilder.setTopLeftCornerSize(0f)
            shapeAppearanceModelBuilder.setTopRightCornerSize(0f)
        }
        if (!isFirstItem && !isLastItem) {
            shapeAppearanceModelBuilder.setAllCornerSizes(0f)
        }
        return shapeAppearanceModelBuilder.build()
    }

    fun bind(statement: FlexStatementListElement.Item, isFirstItem: Boolean, isLastItem: Boolean) {
        val context = this.binding.root.context
        binding.listItemStatementPanel.shapeAppearanceModel = getShapeAppearanceModel(
            context,
            isFirstItem,
            isLastItem
        )
        binding.listItemStatement.title.text = statement.title
        binding.listItemStatement.subtitle.text = statement.subtitle
        binding.listItemStatement.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
    }

}
