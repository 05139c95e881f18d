/*
 * Binds one category entry to a checkable root view and turns a user check into a selection
 * callback. bind clears the old listener, then sets the text and checked state. It then installs a
 * listener that either reports a newly checked category or forces an already selected one to stay
 * checked.
 */
package com.zalvetec.cashback.retailers.ui

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.R
import com.zalvetec.cashback.databinding.ItemRetailersCategoryBinding

class CategoryViewHolder(
    private val binding: ItemRetailersCategoryBinding,
    private val onCategorySelected: (RetailersState.CategoryWithSelection) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: RetailersState.CategoryWithSelection) {
        binding.root.text = category.text()
        // Cleared before isChecked is set, so restoring the state of a recycled view does not fire
        // the previous row's listener.
        binding.root.setOnCheckedChangeListener(null)
        binding.root.isChecked = category.selected
        if (!category.selected) {
            binding.root.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onCategorySelected.invoke(category)
                }
            }
        } else {
            // A selected category cannot be unchecked by tapping it again
            binding.root.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    binding.root.isChecked = true
                }
            }
        }
    }

    /**
     * A null category is shown with the all-categories string resource instead of a name.
     */
    private fun RetailersState.CategoryWithSelection.text() = when (category) {
        null -> binding.root.context.getString(R.string.cashback_retailers_category_all)
        else -> category.name
    }
}
