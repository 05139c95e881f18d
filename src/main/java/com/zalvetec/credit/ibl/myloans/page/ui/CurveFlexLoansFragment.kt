/*
 * Shows a paged list of flex loans for one page purpose, with a footer row that reflects the
 * append load state. Pages come from the view model's loansFlow and go into the paging adapter.
 * The adapter's refresh load states become intents sent to the view model. The view model answers
 * with events, which the fragment handles only between onStart and onStop to show or hide loading,
 * show the empty state, open loan details or go back. Purpose and flag are read lazily from the
 * arguments, so the fragment must be created through newInstance.
 */
package com.zalvetec.credit.ibl.myloans.page.ui

import android.view.View
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.CurveFlexMyLoansPageBinding
import com.zalvetec.credit.faafs.wallet.readytouse.usecase.CreditWalletFaafsLoanError
import com.zalvetec.credit.ibl.myloans.model.CurveFlexMyLoansPage
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoan
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoanPagePurpose
import com.zalvetec.credit.ibl.myloans.page.ui.adapters.CurveFlexLoanPagingLoadStateListAdapter
import com.zalvetec.credit.ibl.myloans.page.ui.adapters.CurveFlexLoansListAdapter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import com.zalvetec.presenter.ViewEvent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import androidx.core.os.bundleOf
import kotlin.LazyThreadSafetyMode

internal class CurveFlexLoansFragment : Fragment(R.layout.curve_flex_my_loans_page) {

    companion object {
        private const val PURPOSE_KEY = "PURPOSE_KEY"
        private const val FAAFS_KEY = "FAAFS_KEY"
        /**
         * Stores both values under the private keys that operation and isFaafs read back, so other
         * callers never touch the bundle layout.
         */
        fun newInstance(
            purpose: CurveFlexLoanPagePurpose,
            isFaafs: Boolean
        ): Fragment {
            val fragment: Fragment = CurveFlexLoansFragment()
            fragment.arguments = bundleOf(PURPOSE_KEY to purpose, FAAFS_KEY to isFaafs)
            return fragment
        }
    }

    private val operation: CurveFlexLoanPagePurpose? by lazy {
        // Null when arguments are missing or hold no CurveFlexLoanPagePurpose under the key. In
        // that case showNoLoans does nothing and the view model receives null.
        arguments?.getSerializable(PURPOSE_KEY) as? CurveFlexLoanPagePurpose
    }

    private val isFaafs: Boolean by lazy {
        // getBoolean already yields false for a missing key, so the elvis only covers a fragment
        // with no arguments at all.
        arguments?.getBoolean(FAAFS_KEY) ?: false
    }

    // Resolved from the DI container, with the page purpose and the FAAFS flag as parameters
    private val viewModel: CurveFlexLoansViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // With NONE, the lazy value uses no locking and relies on its first read happening on a
        // single thread.
        getViewModel<CurveFlexLoansViewModel> { parametersOf(operation, isFaafs) }
    }
    private val binding: CurveFlexMyLoansPageBinding by FragmentViewBindingDelegate(this, CurveFlexMyLoansPageBinding::bind)

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created. The
     * result callback ignores whatever the details screen returns.
     */
    private val flexLoanDetailsLauncher =
        registerForActivityResult(CurveFlexLoanDetailsActivityContract.activityResultContract) { }

    val pagingAdapter: CurveFlexLoansListAdapter by lazy {
        // Only ListItem clicks become OnLoanClick intents. Clicks on any other CurveFlexLoan type
        // are dropped.
        CurveFlexLoansListAdapter({ loan ->
            (loan as? CurveFlexLoan.ListItem)?.let { item ->
                viewModel.onAction(
                    CurveFlexLoansIntent.OnLoanClick(
                        item.loanId,
                        item.repaidAmount,
                        item.completionProgress
                    )
                )
            }
        })
    }

    private val loansAdapter: ConcatAdapter by lazy {
        // Wraps the paging adapter in a ConcatAdapter whose footer follows the append load state.
        // The recycler view is given this adapter, not the paging adapter.
        pagingAdapter.withLoadStateFooter(
            CurveFlexLoanPagingLoadStateListAdapter(pagingAdapter)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event observer is attached before paging starts, so events caused by the first load
        // reach a started view.
        listenToEvents()
        setupListeners()
    }

    private fun goToLoanDetails(event: CurveFlexLoansEvent.GoToFlexLoanDetails) {
        val info = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo(
            event.loanId, event.showTermsAndConditions
        )
        // The loan id is passed both on its own and inside info. The last argument is always false
        // here.
        flexLoanDetailsLauncher.launch(
            CurveFlexLoanDetailsActivityContract.Params(
                info.loanID,
                info,
                false
            )
        )
    }

    private fun hideLoading() {
        binding.flexMyLoansLoading.setVisibility(View.GONE)
    }

    private fun listenToEvents() {
        val listener: (ViewEvent) -> Unit = { viewEvent ->
            if (viewEvent is CurveFlexLoansEvent) {
                when (viewEvent) {
                    is CurveFlexLoansEvent.GoToFlexLoanDetails -> goToLoanDetails(viewEvent)
                    CurveFlexLoansEvent.GoBack -> navigateBack()
                    CurveFlexLoansEvent.ShowNoLoans -> showNoLoans()
                    CurveFlexLoansEvent.HideLoading -> hideLoading()
                    CurveFlexLoansEvent.ShowLoading -> showLoading()
                }
            }
        }
        // Events are only delivered while the view is started
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // The same listener instance is added and removed, so removal matches the
                    // earlier add. Between onStop and the next onStart, the fragment handles no
                    // events.
                    viewModel.addEventListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    viewModel.removeEventListener(listener)
                }
            }
        )
    }

    private fun navigateBack() {
        // Does nothing while the fragment is detached and activity is null.
        activity?.onBackPressed()
    }

    private fun setupListeners() {
        pagingAdapter.addLoadStateListener { event: CombinedLoadStates ->
            event.source.refresh.let { loadState ->
                when (loadState) {
                    is LoadState.Loading -> {
                        viewModel.onAction(CurveFlexLoansIntent.ShowLoading)
                    }

                    is LoadState.Error -> {
                        // The dialog appears first, then loading is hidden, so the error replaces
                        // the spinner.
                        showErrorDialog(loadState)
                        viewModel.onAction(CurveFlexLoansIntent.HideLoading)
                    }

                    is LoadState.NotLoading -> {
                        // The empty state is requested only when the list's end is reached and the
                        // adapter has no items. HideLoading is sent afterwards in both cases.
                        if (event.append.endOfPaginationReached && pagingAdapter.itemCount < 1) {
                            viewModel.onAction(CurveFlexLoansIntent.ShowNoLoans)
                        }
                        viewModel.onAction(CurveFlexLoansIntent.HideLoading)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives. The
            // coroutine stops with the view lifecycle.
            viewModel.loansFlow.collectLatest { pagingAdapter.submitData(it) }
        }
        binding.flexMyLoansRecyclerview.setAdapter(loansAdapter)
    }

    private fun showErrorDialog(result: LoadState.Error) {
        // Errors of other types show no dialog, though HideLoading is still sent by the caller.
        val error = result.error as? CreditWalletFaafsLoanError
        error?.let {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(it.title))
                .setMessage(getString(it.description))
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    pagingAdapter.refresh()
                    dialog.dismiss()
                }.setNegativeButton(R.string.error_cta_go_back) { dialog, _ ->
                    viewModel.onAction(CurveFlexLoansIntent.GoBack)
                    dialog.dismiss()
                }.show()
        }
    }

    private fun showLoading() =
        binding.flexMyLoansLoading.setVisibility(View.VISIBLE)

    private fun showNoLoans() {
        binding.apply {
            // The when is exhaustive over both purposes, so each purpose picks its own icon and
            // texts.
            operation?.let { operation ->
                val info = when (operation) {
                    CurveFlexLoanPagePurpose.ACTIVE -> CurveFlexMyLoansPage.Info.ACTIVE
                    CurveFlexLoanPagePurpose.PAST -> CurveFlexMyLoansPage.Info.PAST
                }
                flexMyLoansEmptyStateIcon.setImageResource(info.icon)
                flexMyLoansEmptyStateTitle.apply {
                    this.title.setText(info.title)
                    this.description.setText(info.description)
                }
                // Nothing in this fragment shows the list again once the empty state replaces it.
                flexMyLoansRecyclerview.setVisibility(View.GONE)
                flexMyLoansEmptyStateContainer.setVisibility(View.VISIBLE)
            }
        }
    }
}
