package com.zalvetec.features.address.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.features.address.ui.AddressListEntry

/**
 * An Adapter to display the Address List
 */
class AddressListAdapter(private val clickAction: (AddressListEntry) -> Unit) :
    ListAdapter<AddressListEntry, AddressListAdapter.ViewHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // the view type doubles as the layout resource inflated in onCreateViewHolder
        return android.R.layout.simple_list_item_1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // False leaves attaching the row to RecyclerView; the view type passed in is the layout
        // id.
        val view = layoutInflater.inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    /**
     * On bind the view holder, display the entry's text as the primary text of the list item
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) as AddressListEntry

        holder.title.text = item.text

        // Set on every bind so a recycled view reports the entry it now shows, not an earlier one.
        holder.containerView?.setOnClickListener {
            clickAction(item)
        }
    }

    // items are never treated as the same one; contents are compared by equality
    class DiffCallback : DiffUtil.ItemCallback<AddressListEntry>() {
        /**
         * Returning false makes DiffUtil treat every entry of a new list as removed and
         * reinserted, so each submitList rebinds all rows and areContentsTheSame is not reached.
         */
        override fun areItemsTheSame(oldItem: AddressListEntry, newItem: AddressListEntry): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: AddressListEntry, newItem: AddressListEntry): Boolean {
            return oldItem == newItem
        }
    }

    // vh is just a wrapped view for the adapter to not need to know anything about that view
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val containerView: View?
            get() = itemView

        /**
         * Looked up once per holder; simple_list_item_1 supplies text1.
         */
        val title: TextView = itemView.findViewById(android.R.id.text1)
    }
}
