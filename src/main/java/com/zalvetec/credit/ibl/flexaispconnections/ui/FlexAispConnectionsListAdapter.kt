/*
 * Renders ConnectedAccount rows in a RecyclerView through ListAdapter, which diffs each submitted
 * list with DiffUtilItemCallback. The click listener is attached once when a holder is created and
 * looks up the current item by adapter position at click time. It does not capture the bound item.
 * bind fills each row: it hides the divider on the last row, sets the name, and sets a subtitle
 * whose text and colour depend on the days left. It also loads the logo.
 */
package com.zalvetec.credit.ibl.flexaispconnections.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ItemFlexAccountConnectionBinding
import com.zalvetec.credit.ibl.flexaispconnections.model.ConnectedAccount
import com.zalvetec.design.listItem.setTextColor

class FlexAispConnectionsListAdapter(
    private val onItemClick: (ConnectedAccount) -> Unit
) : ListAdapter<ConnectedAccount, FlexAispConnectionsListAdapter.ViewHolder>(
    DiffUtilItemCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemFlexAccountConnectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ).also { holder ->
        holder.binding.root.setOnClickListener {
            // The position is NO_POSITION while a row is being removed or has not been laid out
            // yet, and getItem would fail on it, so such clicks are dropped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class DiffUtilItemCallback : DiffUtil.ItemCallback<ConnectedAccount>() {

        /**
         * Rows match only when they are the same instance. A freshly built list of equal but new
         * objects therefore counts as removals plus insertions, not unchanged rows.
         */
        override fun areItemsTheSame(oldItem: ConnectedAccount, newItem: ConnectedAccount) =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: ConnectedAccount, newItem: ConnectedAccount) =
            oldItem == newItem
    }

    inner class ViewHolder(
        internal val binding: ItemFlexAccountConnectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Zero or negative days means the connection has expired and gets the expired text.
         */
        private fun noDaysLeft(daysLeft: Int): Boolean = daysLeft <= 0

        /**
         * Combined with noDaysLeft: 1 to 9 days shows the error colour, and 10 or more shows the
         * normal colour. For example, expiresIn = 5 gives the count in red, and 0 gives the
         * expired text.
         */
        private fun minimumDaysLeft(daysLeft: Int): Boolean = daysLeft < 10

        fun bind(item: ConnectedAccount, position: Int) {
            // Compares against the adapter's current list, so the divider is hidden only under the
            // final row.
            val isLast = currentList.size - 1 == position

            binding.run {
                itemFlexAccountConnectionListItem.run {
                    divider.isGone = isLast
                    title.text = item.name
                    if (noDaysLeft(item.expiresIn)) {
                        subtitle.setTextColor(
                            R.dimen.alpha_text_solid, R.attr.crvColorPrimary
                        )
                        subtitle.text = resources.getText(
                            R.string.flex_account_connection_item_expired
                        )
                    } else {
                        // The count picks the plural form and is also passed as the format
                        // argument, so 1 and 5 can get differently worded strings.
                        subtitle.text = resources.getQuantityString(
                            R.plurals.flex_account_connection_item, item.expiresIn, item.expiresIn
                        )
                        if (minimumDaysLeft(item.expiresIn)) {
                            subtitle.setTextColor(
                                R.dimen.alpha_text_solid, R.attr.crvColorError
                            )
                        } else {
                            subtitle.setTextColor(
                                R.dimen.alpha_text_solid, R.attr.crvColorOnBackground
                            )
                        }
                    }
                }
                itemFlexAccountConnectionListItemImage.image.run {
                    with(ImageLoader.Extensions) { loadFromUrl(
                        url = item.logoUrl
                    ) }
                    // Paints a white background behind the logo image.
                    setBackgroundColor(context.getColor(R.color.white))
                }
            }
        }
    }
}
