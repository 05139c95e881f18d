/*
 * Renders a paging load state in one row. NotLoading hides the root. Loading shows a spinner next
 * to an empty, fixed-width button. Error shows a retry button that calls onRetry.
 */
package com.zalvetec.cashback.retailers.ui

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.R
import com.zalvetec.cashback.databinding.ItemRetailerLoadingErrorBinding

class RetailerLoadingErrorViewHolder(
    private val binding: ItemRetailerLoadingErrorBinding,
    private val onRetry: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState) {
        when (loadState) {
            is LoadState.NotLoading -> binding.root.isVisible = false
            // LoadState.Loading is an object, so it is matched by equality rather than by type.
            LoadState.Loading -> bindLoading()
            is LoadState.Error -> bindError()
        }
    }

    private fun bindError() {
        binding.button.apply {
            isEnabled = true
            text = binding.root.context.getString(R.string.cashback_retailers_error_retry)
            icon = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_round_refresh_24)
            setOnClickListener { onRetry() }
            // Width goes back to wrap content because bindLoading fixes it to a dimension, and
            // requestLayout applies the change.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
            isVisible = true
        }
        binding.loader.isVisible = false
    }

    private fun bindLoading() {
        binding.button.apply {
            // The button stays visible but has no text, icon or click listener, so taps while
            // loading do nothing.
            text = ""
            icon = null
            setOnClickListener(null)
            layoutParams.width = binding.root.context.resources.getDimensionPixelSize(R.dimen.cashback_retailer_error_item_button_width)
            isVisible = true
        }
        binding.loader.isVisible = true
    }
}
