/*
 * Shows one funding source in the wallet sheet as a header plus a main content area. That area
 * holds a verify-card prompt, an empty state or a transaction list. onViewCreated starts the view
 * model with the id from the arguments. For each Loaded state it binds the header and swaps in the
 * matching content view. Content views are inflated with AsyncLayoutInflater and found again
 * through a shared tag, so the root keeps only one of them. The transaction callbacks open detail,
 * credit or swipe screens, and onResume tells the view model the sheet is shown.
 */
package com.zalvetec.wallet.payment.sheet.fundingSource.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexSwipeTransactionActivityContract
import com.zalvetec.navigation.credit.MyCreditActivityContract
import com.zalvetec.navigation.transaction.TransactionDetailsActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.transactions.list.TransactionsListView
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.databinding.FragmentSheetFundingSourceBinding
import com.zalvetec.wallet.payment.header.ui.HeaderView
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ContentTag = "wallet_sheet_funding_source_content"

class WalletSheetFundingSourceFragment :
    Fragment(R.layout.fragment_sheet_funding_source),
    TransactionsListView.Listener {

    /**
     * Parcelable wrapper that lets the id travel in the fragment's arguments bundle and survive
     * recreation.
     */
    @Parcelize
    internal data class Args(
        val fundingSourceId: String,
    ) : Parcelable

    companion object {
        private const val ARGS_NAME = "wallet_sheet_funding_source_args"

        /**
         * Builds the fragment with its id in the arguments. A fragment created without them makes
         * args throw on first read.
         */
        fun newInstance(fundingSourceId: String): WalletSheetFundingSourceFragment {
            val fragment = WalletSheetFundingSourceFragment()
            fragment.arguments = bundleOf(
                ARGS_NAME to Args(fundingSourceId = fundingSourceId)
            )
            return fragment
        }
    }

    /**
     * Read once, on first access. requireArguments throws if no arguments were set, and the !!
     * fails if the bundle has no Args under ARGS_NAME.
     */
    private val args: Args by lazy {
        requireArguments().getParcelable<Args>(ARGS_NAME)!!
    }

    internal val binding: FragmentSheetFundingSourceBinding by FragmentViewBindingDelegate(
        this,
        FragmentSheetFundingSourceBinding::bind
    )

    private val viewModel: WalletSheetFundingSourceViewModel by viewModel()

    /**
     * Created on the first inflation and then reused, so all content inflations share one
     * inflater.
     */
    internal val asyncLayoutInflater: AsyncLayoutInflater by lazy {
        AsyncLayoutInflater(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after the view is recreated.
        viewModel.init(fundingSourceId = args.fundingSourceId)

        with(ViewPresenterOfType) {
            // The header is rebound on every Loaded state. Content views are replaced only when
            // the content type changes, as inflateView decides.
            viewLifecycleOwner.onStatesOfType<WalletSheetFundingSourceState.Loaded>(viewModel) { state ->
                bindTo(binding.header, state)

                // Example: when mainContent changes from Empty to Transactions, the EmptyView is
                // removed and a TransactionsListView is inflated. A second Transactions state then
                // keeps the existing list and does not rebind it.
                when (state.mainContent) {
                    is WalletSheetFundingSourceState.MainContent.VerifyCard -> {
                        inflateView(R.layout.fragment_sheet_verify_card_view) { view: VerifyCardView ->
                            bindTo(view, state)
                        }
                    }

                    is WalletSheetFundingSourceState.MainContent.Empty -> {
                        inflateView(R.layout.fragment_sheet_empty_view) { view: EmptyView ->
                            bindTo(view, state)
                        }
                    }

                    is WalletSheetFundingSourceState.MainContent.Transactions -> {
                        inflateView(R.layout.fragment_sheet_transactions_view) { view: TransactionsListView ->
                            bindTo(view, state)
                        }
                    }
                }
            }
        }
    }

    // Swaps the tagged content view for a freshly inflated one unless it is already of type T.
    private inline fun <reified T : View> inflateView(
        @LayoutRes layoutId: Int,
        crossinline callback: (T) -> Unit,
    ) {
        // Finds the single content view by its tag. This is null on the first load, or while the
        // first async inflation is still pending.
        val currentView = binding.root.findViewWithTag<View>("wallet_sheet_funding_source_content")
        // If the same type is already shown, nothing is inflated and callback is skipped, so that
        // view keeps the data it was bound with earlier.
        if (currentView is T) {
            return
        }

        // Removing the old view right away leaves the content area empty until the async inflation
        // finishes.
        if (currentView != null && currentView !is T) {
            binding.root.removeView(currentView)
        }

        // Inflation runs off the main thread and this lambda runs back on the main thread. Passing
        // binding.root only supplies layout params; the view is added explicitly below.
        asyncLayoutInflater.inflate(layoutId, binding.root) { view, _, _ ->
            binding.root.findViewWithTag<View>("wallet_sheet_funding_source_content")
                ?.let { binding.root.removeView(it) }
            // Any tagged view still present, such as one from an earlier inflation that finished
            // in between, was removed just above. The tag lets later calls find this view.
            view.tag = "wallet_sheet_funding_source_content"
            binding.root.addView(view)
            // The root of layoutId must be a T, otherwise this cast throws ClassCastException.
            callback(view as T)
        }
    }

    /**
     * The bindTo overloads are chosen at compile time by view type. Each one passes the loaded
     * funding source, or its id, to that view's init.
     */
    private fun bindTo(view: VerifyCardView, state: WalletSheetFundingSourceState.Loaded) {
        view.init(fundingSourceId = state.fundingSource.id)
    }

    private fun bindTo(view: EmptyView, state: WalletSheetFundingSourceState.Loaded) {
        view.init(fundingSource = state.fundingSource)
    }

    private fun bindTo(view: TransactionsListView, state: WalletSheetFundingSourceState.Loaded) {
        // Passing this as the listener routes transaction clicks and swipes to the overrides
        // below.
        view.init(currentFundingSourceId = state.fundingSource.id, listener = this)
    }

    private fun bindTo(view: HeaderView, state: WalletSheetFundingSourceState.Loaded) {
        view.init(walletFundingSource = state.fundingSource)
    }

    /**
     * This and the other two listener callbacks start their activity with requireContext, which
     * throws if the fragment is no longer attached.
     */
    override fun onTransactionClicked(transactionId: String) {
        TransactionDetailsActivityContract.startActivity(
            requireContext(),
            TransactionDetailsActivityContract.Params(
                transactionId,
                false
            )
        )
    }

    override fun onFlexedTransactionClicked(transactionId: String) {
        MyCreditActivityContract.startActivity(
            requireContext(),
            MyCreditActivityContract.Params(
                transactionId
            )
        )
    }

    override fun onFlexTransactionSwiped(transactionId: String) {
        FlexSwipeTransactionActivityContract.startActivity(
            requireContext(),
            FlexSwipeTransactionActivityContract.Params(transactionId)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the sheet reports it as shown
        // again.
        viewModel.onSheetShown()
    }
}
