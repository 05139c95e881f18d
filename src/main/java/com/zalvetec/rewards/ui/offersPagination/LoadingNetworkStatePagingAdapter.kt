/*
 * Footer adapter for a Paging list that shows the current load state as one row: a spinner while
 * loading, or an error message with a retry button on failure. When a view holder is created, its
 * retry button is wired to call retry on the wrapped PagingDataAdapter, so the footer needs no
 * other link to the paging data. bind sets all three views' visibility for every load state, so a
 * recycled row never keeps a stale spinner or error.
 */
package com.zalvetec.rewards.ui.offersPagination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.rewards.databinding.ItemLoadingNetworkPaginationStateBinding
import com.zalvetec.rewards.models.PaginationOfferError

/**
 * Shows a loading item, or an error message with a retry action, at the end of the pagination list.
 */
class LoadingNetworkStatePagingAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val adapter: PagingDataAdapter<T, VH>
) : LoadStateAdapter<LoadingNetworkStatePagingAdapter.NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * The retry lambda captures the outer paging adapter, so every holder created here retries the
     * same list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = NetworkStateItemViewHolder(
        ItemLoadingNetworkPaginationStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        adapter.retry()
    }

    class NetworkStateItemViewHolder(
        private val binding: ItemLoadingNetworkPaginationStateBinding,
        private val retryCallback: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once here rather than in bind because the callback does not
            // depend on the load state.
            binding.paginationNetworkStateErrorAction.setOnClickListener { retryCallback() }
        }

        fun bind(loadState: LoadState) = with(binding) {
            val isError = loadState is LoadState.Error
            if (isError) {
                // Only errors of type PaginationOfferError get a message; any other error, for
                // example an IOException, shows empty text while the retry button stays visible.
                paginationNetworkStateErrorMessage.text =
                    (loadState.error as? PaginationOfferError)?.let { paginationError ->
                        binding.root.resources.getString(paginationError.description)
                    } ?: ""
            }

            // Only Loading shows the spinner; both Error and NotLoading hide it.
            paginationNetworkStateLoading.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            paginationNetworkStateErrorAction.visibility =
                if (isError) View.VISIBLE else View.GONE
            paginationNetworkStateErrorMessage.visibility =
                if (isError) View.VISIBLE else View.GONE
        }
    }
}
