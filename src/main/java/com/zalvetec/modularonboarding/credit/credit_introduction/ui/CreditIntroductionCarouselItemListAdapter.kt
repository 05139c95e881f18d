/*
 * Renders each page of the credit introduction carousel as a RecyclerView item and diffs each
 * submitted list of pages so only changed items rebind. onCreateViewHolder inflates the page
 * binding, onBindViewHolder takes the page at the position, and the ViewHolder fills the
 * collection view, the optional info card row and its icon. Texts carry a string resource id plus
 * optional format arguments, resolved by the private getString helper.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.modularonboarding.credit.databinding.ItemCreditIntroductionCarouselPageBinding

internal class CreditIntroductionCarouselItemListAdapter : ListAdapter<CreditIntroductionUIState.Page, CreditIntroductionCarouselItemListAdapter.ViewHolder>(DiffUtilCallback()) {

    inner class ViewHolder(private val binding: ItemCreditIntroductionCarouselPageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(page: CreditIntroductionUIState.Page) {
            with(binding) {

                itemCreditIntroductionCarouselPageCollectionView.apply {
                    // Resolved with the item view's context so resources match the current
                    // configuration.
                    title.text = getString(page.title, itemView.context)
                    description.text = getString(page.description, itemView.context)
                    image.setImageResource(page.illustration)
                }

                itemCreditIntroductionCarouselPageListItem.apply {
                    // Visibility is set on every bind because recycled holders keep the state of
                    // the page they showed before.
                    isVisible = page.pageInfoCard != null

                    page.pageInfoCard?.let {
                        title.setText(it.title)
                        // No line limit and a bold face, so the whole card title is shown.
                        title.maxLines = Int.MAX_VALUE
                        title.typeface = Typeface.DEFAULT_BOLD
                    }
                }

                itemCreditIntroductionCarouselPageListItemIcon.apply {
                    isVisible = page.pageInfoCard != null

                    page.pageInfoCard?.let {
                        image.setImageResource(it.icon)
                    }
                }
            }
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<CreditIntroductionUIState.Page>() {
        override fun areItemsTheSame(oldItem: CreditIntroductionUIState.Page, newItem: CreditIntroductionUIState.Page): Boolean {
            // Reference identity: an equal but newly created Page counts as a different item and
            // is removed and inserted rather than updated.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CreditIntroductionUIState.Page, newItem: CreditIntroductionUIState.Page): Boolean {
            // Only reached for pairs that passed the identity check above.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself; the parent is
        // passed only for layout params.
        return ViewHolder(ItemCreditIntroductionCarouselPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private fun getString(text: CreditIntroductionUIState.Text, context: Context): String {
        // Example: args ["5"] calls getString(id, "5") to fill the format placeholder; with no
        // args the plain string is returned.
        return if (text.args.isEmpty()) {
            context.getString(text.stringResId)
        } else {
            context.getString(text.stringResId, *text.args.toTypedArray())
        }
    }
}
