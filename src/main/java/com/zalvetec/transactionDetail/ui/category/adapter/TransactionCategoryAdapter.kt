/*
 * Shows Category items in a RecyclerView. The list adapter diffs each submitted list with
 * TransactionCategoryDiffUtil, onCreateViewHolder inflates one ItemCategoryBinding per row, and
 * onBindViewHolder passes the item and the shared click callback to the holder's bind.
 */
package com.zalvetec.transactionDetail.ui.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zalvetec.transactionDetail.databinding.ItemCategoryBinding
import com.zalvetec.transactionDetail.model.Category

class TransactionCategoryAdapter(
    private val onClickListener: (Category) -> Unit,
) : ListAdapter<Category, TransactionCategoryViewHolder>(TransactionCategoryDiffUtil()) {

    override fun onBindViewHolder(holderContact: TransactionCategoryViewHolder, position: Int) {
        val preCategory = getItem(position)
        // The listener is passed again on every bind, so a recycled holder reports the category it
        // currently shows.
        holderContact.bind(preCategory, onClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TransactionCategoryViewHolder {
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        val binding =
            ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return TransactionCategoryViewHolder(binding)
    }
}
