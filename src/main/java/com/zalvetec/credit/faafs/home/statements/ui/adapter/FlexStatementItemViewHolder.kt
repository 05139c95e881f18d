package com.zalvetec.credit.faafs.home.statements.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ListItemFlexStatementBinding
import com.zalvetec.credit.faafs.home.statements.model.FlexStatementListElement
import eu.k_2

class FlexStatementItemViewHolder(val binding: ListItemFlexStatementBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts from the card style's shape and adjusts it by the item's place in its group. An item
     * that is both first and last gets none of the overrides and keeps the style's shape.
     */
    private fun getShapeAppearanceModel(
        context: Context,
        isFirstItem: Boolean,
        isLastItem: Boolean
    ): k_2 {
        val shapeAppearanceModelBuilder = k_2.e(
            context,
            null,
            R.attr.materialCardViewStyle,
            R.style.Widget_MaterialComponents_CardView
        )
        if (isFirstItem && !isLastItem) {
            shapeAppearanceModelBuilder.v(0f)
            shapeAppearanceModelBuilder.A(0f)
        }
        if (isLastItem && !isFirstItem) {
            shapeAppearanceModelBuilder.F(0f)
            shapeAppearanceModelBuilder.K(0f)
        }
        // Middle items get one override, unlike the two used at each end of a group.
        if (!isFirstItem && !isLastItem) {
            shapeAppearanceModelBuilder.o(0f)
        }
        return shapeAppearanceModelBuilder.m()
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
        // The last item of a group never shows a divider below it.
        binding.listItemStatement.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
    }

}
