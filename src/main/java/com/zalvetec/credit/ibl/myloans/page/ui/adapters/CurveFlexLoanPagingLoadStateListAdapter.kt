/*
 * Load-state row for a PagingDataAdapter. It shows a spinner while a page loads, and an error
 * message with a retry button when a load fails. In any other state all three views are hidden.
 * Retry is passed to the wrapped adapter's retry(), which re-attempts the failed load.
 */
package com.zalvetec.credit.ibl.myloans.page.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.credit.databinding.ListItemPaginationNetworkStateBinding
import com.zalvetec.credit.faafs.wallet.readytouse.usecase.CreditWalletFaafsLoanError

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter

class CurveFlexLoanPagingLoadStateListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val adapter: PagingDataAdapter<T, VH>,
) : LoadStateAdapter<CurveFlexLoanPagingLoadStateListAdapter.NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        val binding = ListItemPaginationNetworkStateBinding.inflate(
            /* inflater = */
            LayoutInflater.from(parent.context),
            /* parent = */
            parent,
            /* attachToParent = */
            false,
        )
        // The retry lambda captures the wrapped adapter, so every holder created here retries the
        // same list.
        return NetworkStateItemViewHolder(
            binding = binding,
            retryCallback = {
                adapter.retry()
            },
        )
    }

    class NetworkStateItemViewHolder(private val binding: ListItemPaginationNetworkStateBinding, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set once when the holder is created, not in bind, because the
         * callback stays the same between binds.
         */
        init {
            binding.paginationNetworkStateErrorAction.setOnClickListener {
                retryCallback()
            }
        }

        fun bind(loadState: LoadState) {
            val isError = loadState is LoadState.Error
            if (isError) {
                // Text comes only from a CreditWalletFaafsLoanError's description resource. Any
                // other error type gives an empty message while the retry button is still shown.
                // Outside the error state the text is left as it was, but the view is hidden.
                binding.paginationNetworkStateErrorMessage.text = (loadState.error as? CreditWalletFaafsLoanError)?.description?.let {
                    binding.root.resources.getString(it)
                }.orEmpty()
            }
            binding.paginationNetworkStateLoading.isVisible = loadState is LoadState.Loading
            binding.paginationNetworkStateErrorAction.isVisible = isError
            binding.paginationNetworkStateErrorMessage.isVisible = isError
        }
    }
}
