/*
 * Shows retailers in a RecyclerView, using RetailerDiffCallback to work out changes when a new
 * list is submitted. It tells each holder whether it is the final row.
 */
package com.zalvetec.cashback.active.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.cashback.api.model.Retailer
import com.zalvetec.cashback.databinding.ItemActiveRetailerBinding

class ActiveCashbackRetailersAdapter : ListAdapter<Retailer, ActiveCashbackRetailerViewHolder>(
    RetailerDiffCallback(),
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveCashbackRetailerViewHolder {
        val binding = ItemActiveRetailerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveCashbackRetailerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActiveCashbackRetailerViewHolder, position: Int) {
        val item = getItem(position)
        // Compares against currentList at bind time. With one item, 1 minus 1 equals position 0,
        // so that single row counts as last.
        val isLast = (currentList.size - 1) == position
        holder.bind(item, isLast)
    }
}
