/*
 * Shows the chosen retailers in a RecyclerView. ListAdapter compares each submitted list with the
 * callback at the bottom of this file. Every row gets the same delete callback.
 */
package com.zalvetec.cashback.retailers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.cashback.databinding.ItemSelectedRetailerBinding
import com.zalvetec.cashback.model.Retailer

class SelectedRetailersAdapter(
    private val onRetailerDeleted: (Retailer) -> Unit
) : ListAdapter<Retailer, SelectedRetailerViewHolder>(SelectedRetailerDiffUtilCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedRetailerViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return SelectedRetailerViewHolder(
            ItemSelectedRetailerBinding.inflate(LayoutInflater.from(parent.context), parent,
                false), onRetailerDeleted
        )
    }

    override fun onBindViewHolder(holder: SelectedRetailerViewHolder, position: Int) {
        getItem(position)?.let { retailer ->
            holder.bind(retailer)
        }
    }
}

/**
 * Rows match by id, so a retailer whose other fields change is redrawn in place and not removed
 * and reinserted.
 */
private val SelectedRetailerDiffUtilCallback = object : DiffUtil.ItemCallback<Retailer>() {

    override fun areItemsTheSame(oldItem: Retailer, newItem: Retailer): Boolean {
        return oldItem.id == newItem.id
    }

    // Compares with equals, so any field difference counts as changed content.
    override fun areContentsTheSame(oldItem: Retailer, newItem: Retailer): Boolean {
        return oldItem == newItem
    }
}
