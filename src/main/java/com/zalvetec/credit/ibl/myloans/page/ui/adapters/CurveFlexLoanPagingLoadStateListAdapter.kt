package com.zalvetec.credit.ibl.myloans.page.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.credit.databinding.ListItemPaginationNetworkStateBinding
import com.zalvetec.credit.faafs.wallet.readytouse.usecase.CreditWalletFaafsLoanError

import v7.r0_2
import v7.v_2
import v7.w_2

/**
 * Load-state footer for a paged list. Retry is forwarded to the wrapped list adapter.
 */
class CurveFlexLoanPagingLoadStateListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val adapter: r0_2<T, VH>,
) : w_2<CurveFlexLoanPagingLoadStateListAdapter.NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: v_2) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: v_2): NetworkStateItemViewHolder {
        val binding = ListItemPaginationNetworkStateBinding.inflate(
            /* inflater = */
            LayoutInflater.from(parent.context),
            /* parent = */
            parent,
            /* attachToParent = */
            false,
        )
        return NetworkStateItemViewHolder(
            binding = binding,
            retryCallback = {
                adapter.retry()
            },
        )
    }

    /**
     * The click listener is set once in init because the holder is reused across binds.
     */
    class NetworkStateItemViewHolder(private val binding: ListItemPaginationNetworkStateBinding, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.paginationNetworkStateErrorAction.setOnClickListener {
                retryCallback()
            }
        }

        fun bind(loadState: v_2) {
            val isError = loadState is v_2.a_2
            // The message is rewritten only on error. Otherwise it keeps its old text but is
            // hidden below.
            if (isError) {
                // Only a CreditWalletFaafsLoanError supplies a string resource. Any other error,
                // or a null description, leaves the message empty.
                binding.paginationNetworkStateErrorMessage.text = ((loadState as v_2.a_2).b() as? CreditWalletFaafsLoanError)?.description?.let {
                    binding.root.resources.getString(it)
                }.orEmpty()
            }
            // Loading and error views are set independently, so a state that is neither shows
            // nothing.
            binding.paginationNetworkStateLoading.isVisible = loadState is v_2.b_2
            binding.paginationNetworkStateErrorAction.isVisible = isError
            binding.paginationNetworkStateErrorMessage.isVisible = isError
        }
    }
}
