/*
 * Binds the flattened rows. Headers show a formatted value inside a string resource, and retailer
 * rows load an icon and show a name. The view type comes from the item class, the holder from the
 * view type, and bind casts the item back by holder class, so these three mappings must stay in
 * step. Diffing compares whole items by equality.
 */
package com.zalvetec.cashback.groupedRetailers.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zalvetec.cashback.R
import com.zalvetec.cashback.databinding.ItemRetailersHeaderBinding
import com.zalvetec.cashback.databinding.ItemRetailersRetailerBinding
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import java.text.DecimalFormat

private const val VIEW_TYPE_HEADER = 0
/**
 * Public because the list uses it to tell the decoration which rows form rounded runs.
 */
const val VIEW_TYPE_RETAILER = 1

internal class GroupedRetailersListAdapter :
  ListAdapter<GroupedRetailersListItem, ViewHolder>(GroupedRetailersDiffUtil()) {

  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is GroupedRetailersListItem.Header -> VIEW_TYPE_HEADER
      is GroupedRetailersListItem.Item -> VIEW_TYPE_RETAILER
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return when (viewType) {
      VIEW_TYPE_HEADER -> HeaderViewHolder(
        ItemRetailersHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
      VIEW_TYPE_RETAILER -> RetailerViewHolder(
        ItemRetailersRetailerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
      else -> throw IllegalStateException("View type must be $VIEW_TYPE_HEADER or $VIEW_TYPE_RETAILER, found $viewType")
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The casts hold because each holder was created from the view type of the item at that
    // position.
    when (holder) {
      is HeaderViewHolder -> holder.bind(getItem(position) as GroupedRetailersListItem.Header)
      is RetailerViewHolder -> holder.bind(getItem(position) as GroupedRetailersListItem.Item)
    }
  }

  class GroupedRetailersDiffUtil : DiffUtil.ItemCallback<GroupedRetailersListItem>() {
    /**
     * Identity is full equality, so a retailer whose data changed is diffed as a removal plus an
     * insertion rather than an in-place update.
     */
    override fun areItemsTheSame(oldItem: GroupedRetailersListItem, newItem: GroupedRetailersListItem): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GroupedRetailersListItem, newItem: GroupedRetailersListItem): Boolean {
      return oldItem == newItem
    }
  }

  inner class RetailerViewHolder(private val binding: ItemRetailersRetailerBinding) :
    ViewHolder(binding.root) {
    fun bind(item: GroupedRetailersListItem.Item) {
      // Both the icon and the name come from the Retailer model carried by the item.
      binding.retailerIcon.image.loadFromUrl(url = item.retailer.icon)
      binding.retailerItem.title.setText(item.retailer.name)
    }
  }

  class HeaderViewHolder(private val binding: ItemRetailersHeaderBinding) :
    ViewHolder(binding.root) {
    fun bind(header: GroupedRetailersListItem.Header) {
      binding.root.setText(
        binding.root.context.getString(
          R.string.cashback_retailers_confirm_header,
          DecimalFormat("#.##").format(header.value)
        )
      )
    }
  }
}
