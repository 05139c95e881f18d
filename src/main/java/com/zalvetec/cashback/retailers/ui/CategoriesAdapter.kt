/*
 * Feeds category chips into a RecyclerView. ListAdapter diffs each submitted list with
 * CategoryDiffUtilCallback. Each row inflates its own item binding and a CategoryViewHolder, and
 * taps travel back through the shared onCategorySelected callback.
 */
package com.zalvetec.cashback.retailers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.cashback.databinding.ItemRetailersCategoryBinding

class CategoriesAdapter(
    private val onCategorySelected: (RetailersState.CategoryWithSelection) -> Unit,
) : ListAdapter<RetailersState.CategoryWithSelection, CategoryViewHolder>(
    CategoryDiffUtilCallback,
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemRetailersCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return CategoryViewHolder(binding, onCategorySelected)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Runs on every rebind of a recycled view, so the holder's bind must reset its own
        // listeners.
        getItem(position)?.let { holder.bind(it) }
    }
}
