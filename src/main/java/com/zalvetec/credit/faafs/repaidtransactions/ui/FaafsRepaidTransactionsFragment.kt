/*
 * Shows a paged list of past transactions, sending each user action to the view model as an intent
 * and reacting to the states and events it emits. onViewCreated wires the toolbar and the paging
 * load-state listener, attaches the adapter, and subscribes to states and events. Only then does
 * it send TrackScreenView and Load. A Loaded state hands its paging data to the adapter. The
 * adapter's refresh progress is turned into ShowLoading, HideLoading and ShowNoLoans intents, and
 * the view model answers them with events that toggle the spinner or the empty panel. A click on a
 * list item becomes an OnLoanClick intent, and the view model's reply event opens either loan
 * details or repayment details.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsRepaidTransactionsBinding
import com.zalvetec.credit.faafs.repaidtransactions.ui.adapter.CreditFaafsPastTransactionListAdapter
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoanPaginationError
import com.zalvetec.credit.ibl.myloans.page.ui.adapters.CurveFlexLoanPagingLoadStateListAdapter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout is inflated by the Fragment constructor, and the binding delegate binds to that
 * inflated view.
 */
internal class FaafsRepaidTransactionsFragment :
    Fragment(R.layout.fragment_faafs_repaid_transactions) {

    private val viewModel by viewModel<FaafsRepaidTransactionsViewModel>()

    private val binding by FragmentViewBindingDelegate(this, FragmentFaafsRepaidTransactionsBinding::bind)

    /**
     * Built lazily on first use in setupListeners. The click callback forwards only ListItem
     * entries, passing loanId and isRepayment so the view model can choose which details screen to
     * open.
     */
    private val pagingAdapter: CreditFaafsPastTransactionListAdapter by lazy {
        CreditFaafsPastTransactionListAdapter({ transaction ->
            if (transaction is CreditFaafsPastTransaction.ListItem) {
                viewModel.onAction(
                    FaafsRepaidTransactionsIntent.OnLoanClick(
                        loanId = transaction.loanId,
                        isRepayment = transaction.isRepayment,
                    )
                )
            }
            // Items other than list items trigger no action
        })
    }

    /**
     * The footer adapter watches the paging adapter's append state and renders below the items.
     * The RecyclerView must receive this ConcatAdapter rather than the paging adapter, or the
     * footer never appears.
     */
    private val loansAdapter: ConcatAdapter by lazy {
        pagingAdapter.withLoadStateFooter(
            CurveFlexLoanPagingLoadStateListAdapter(
                pagingAdapter,
            )
        )
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches the started state. The result is ignored.
     */
    private val repaymentDetailsLauncher = registerForActivityResult(
        FlexRepaymentDetailsActivityContract.activityResultContract
    ) {
        // Nothing to do here, no action required to be taken after returning from repayment details page
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The load-state listener and adapter must be in place before state collection starts, so
        // that a Loaded state arriving immediately already has listeners on the adapter it fills.
        setupListeners()

        listenToStates()
        listenToEvents()

        viewModel.onAction(FaafsRepaidTransactionsIntent.TrackScreenView)
        // Sent after both subscriptions so the states produced by loading are observed.
        viewModel.onAction(FaafsRepaidTransactionsIntent.Load)
    }

    private fun setupListeners() {
        binding.faafsRepaidTransactionsToolbar.setNavigationOnClickListener {
            viewModel.onAction(FaafsRepaidTransactionsIntent.GoBack)
        }

        // Only source.refresh drives the screen. Append-phase loading and errors are left to the
        // footer adapter.
        pagingAdapter.addLoadStateListener { loadStatesEvent ->
            when (val refreshState = loadStatesEvent.source.refresh) {
                is LoadState.Loading -> viewModel.onAction(FaafsRepaidTransactionsIntent.ShowLoading)

                is LoadState.Error -> {
                    // A dialog appears only when the error is a CurveFlexLoanPaginationError. Any
                    // other error just hides the spinner.
                    showPagingErrorDialog(refreshState)
                    viewModel.onAction(FaafsRepaidTransactionsIntent.HideLoading)
                }

                is LoadState.NotLoading -> {
                    // The empty state needs refresh finished and append at its end. For example,
                    // if the first page returns zero items and no further page exists, itemCount
                    // is 0 and ShowNoLoans is sent. itemCount counts only paging items, not the
                    // footer row.
                    if (loadStatesEvent.append.endOfPaginationReached) {
                        if (pagingAdapter.itemCount < 1) {
                            viewModel.onAction(FaafsRepaidTransactionsIntent.ShowNoLoans)
                        }
                    }

                    // Sent on every NotLoading refresh, whether the list is empty or not.
                    viewModel.onAction(FaafsRepaidTransactionsIntent.HideLoading)
                }
            }
        }

        binding.faafsRepaidTransactionsRecyclerview.adapter = loansAdapter
    }

    private fun listenToStates() {
        with(UniflowOfType) {
            // Loaded hides the spinner before submitting, and Error hides it before showing the
            // dialog, so the spinner never stays over a result.
            onStatesOfType<FaafsRepaidTransactionsState>(viewModel) {
                when (it) {
                    is FaafsRepaidTransactionsState.Loaded -> {
                        hideLoading()
                        updateUI(it)
                    }

                    FaafsRepaidTransactionsState.Loading -> showLoading()
                    is FaafsRepaidTransactionsState.Error -> {
                        hideLoading()
                        showErrorUI(it)
                    }
                }
            }
        }
    }

    private fun listenToEvents() {
        with(UniflowOfType) {
            onEventsOfType<FaafsRepaidTransactionsEvent>(viewModel) {
                when (it) {
                    is FaafsRepaidTransactionsEvent.GoToLoanDetails -> {
                        goToLoanDetails(it)
                    }

                    FaafsRepaidTransactionsEvent.GoBack -> {
                        navigateBack()
                    }

                    FaafsRepaidTransactionsEvent.HideLoading -> {
                        hideLoading()
                    }

                    FaafsRepaidTransactionsEvent.ShowLoading -> {
                        showLoading()
                    }

                    FaafsRepaidTransactionsEvent.ShowNoLoans -> {
                        showNoLoans()
                    }

                    is FaafsRepaidTransactionsEvent.GoToRepaymentDetails -> {
                        goToRepaymentDetails(it.loanId)
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        // If the fragment is no longer attached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    private fun updateUI(state: FaafsRepaidTransactionsState.Loaded) {
        // submitData suspends until newer data replaces it, so it runs in the view's lifecycle
        // scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter.submitData(state.pagingData)
        }
    }

    private fun showLoading() {
        binding.faafsRepaidTransactionsLoading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.faafsRepaidTransactionsLoading.visibility = View.GONE
    }

    private fun showErrorUI(state: FaafsRepaidTransactionsState.Error) {
        // The dialog cannot be dismissed by tapping outside, so the user must choose between
        // retry, which sends Load again through the view model, and going back.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(state.title))
            .setMessage(getString(state.description))
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                viewModel.onAction(FaafsRepaidTransactionsIntent.Load)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.error_cta_go_back) { dialog, _ ->
                viewModel.onAction(FaafsRepaidTransactionsIntent.GoBack)
                dialog.dismiss()
            }.show()
    }

    private fun showNoLoans() {
        binding.faafsRepaidTransactionsRecyclerview.visibility = View.GONE
        // The empty panel replaces the list area by hiding the RecyclerView.
        binding.faafsRepaidTransactionsEmptyStatePanel.visibility = View.VISIBLE
    }

    private fun showPagingErrorDialog(state: LoadState.Error) {
        when (val throwable = state.error) {
            is CurveFlexLoanPaginationError -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(throwable.title))
                    .setMessage(getString(throwable.description))
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry) { dialog, _ ->
                        pagingAdapter.refresh()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.error_cta_go_back) { dialog, _ ->
                        viewModel.onAction(FaafsRepaidTransactionsIntent.GoBack)
                        dialog.dismiss()
                    }.show()
            }
        }
    }

    private fun goToLoanDetails(event: FaafsRepaidTransactionsEvent.GoToLoanDetails) {
        val loanDetailsInfo = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo(
            loanID = event.loanId,
            showTermsAndConditions = event.showTermsAndConditions
        )
        // The loan id is passed twice, once inside info and once in Params, and isFaaFs is always
        // true for launches from this screen.
        CurveFlexLoanDetailsActivityContract.startActivity(
            requireContext(),
            params = CurveFlexLoanDetailsActivityContract.Params(
                loanID = loanDetailsInfo.loanID,
                info = loanDetailsInfo,
                isFaaFs = true

            )
        )
    }

    private fun goToRepaymentDetails(loanId: String) {
        // The loan id is wrapped as a past-charge purpose. Any result from that screen is dropped
        // by the launcher callback.
        repaymentDetailsLauncher.launch(
            FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.PastCharge(id = loanId)
        )
    }
}
