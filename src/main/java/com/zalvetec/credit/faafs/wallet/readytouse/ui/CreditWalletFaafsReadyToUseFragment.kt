/*
 * Shows a wallet section with balances, a paged list of loans, and empty, loading and error
 * layouts, driven by a screen view model and an activity-scoped shared one. onViewCreated builds
 * the loading view, subscribes to states and events, attaches the adapter, then sends Load and
 * TrackScreenView. Each Loaded state fills the texts, submits its paging data and starts a
 * page-update collector that picks the visible layouts from the adapter's item count and the
 * state's flags. Error states and paging refresh errors share one no-network layout. A successful
 * return from loan details, or a refresh event from the shared view model, sends Load again with
 * the same id.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsWalletReadyToUseBinding
import com.zalvetec.credit.faafs.wallet.readytouse.ui.adapter.CreditWalletFaafsReadyToUseLoansListAdapter
import com.zalvetec.credit.faafs.wallet.readytouse.usecase.CreditWalletFaafsLoanError
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsEvent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsViewModel
import com.zalvetec.credit.ibl.myloans.page.ui.adapters.CurveFlexLoanPagingLoadStateListAdapter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import com.zalvetec.navigation.credit.FaafsRepaidTransactionsActivityContract
import com.zalvetec.navigation.credit.FlexHomeActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditWalletFaafsReadyToUseFragment : Fragment(R.layout.fragment_faafs_wallet_ready_to_use) {

    private val binding by FragmentViewBindingDelegate(this, FragmentFaafsWalletReadyToUseBinding::bind)

    private val viewModel: CreditWalletFaafsReadyToUseViewModel by viewModel()
    private val sharedViewModel: CreditWalletFaafsViewModel by sharedViewModel()

    /**
     * Holds the page-update collector started by the latest Loaded state, so the next Loaded state
     * can cancel it before starting its own.
     */
    private var pagesUpdatedJob: Job? = null

    /**
     * Read once, on first use; a null or missing id becomes an empty string, and that value goes
     * into every Load and OnRetry intent. requireArguments throws if the fragment was made without
     * an arguments bundle.
     */
    private val faafsId: String by lazy {
        requireArguments().getString(FAAFS_ID).orEmpty()
    }

    /**
     * Activity-result launchers are registered as fields because registration has to happen before
     * the fragment is created. The result of this one is ignored.
     */
    private val faafsRepaidTransactionsLauncher = registerForActivityResult(
        FaafsRepaidTransactionsActivityContract.activityResultContract
    ) {
        // nothing to do here
    }

    private val loanDetailsLauncher =
        registerForActivityResult(CurveFlexLoanDetailsActivityContract.activityResultContract) { response ->
            if (response.resultCode == Activity.RESULT_OK) {
                viewModel.onAction(CreditWalletFaafsReadyToUseIntent.Load(faafsId))
            }
        }

    /**
     * Created lazily on the fragment rather than the view, so the same adapter is reused when the
     * view is recreated. A click on a loan is sent to the view model, which decides the navigation
     * event.
     */
    private val loansAdapter: CreditWalletFaafsReadyToUseLoansListAdapter by lazy {
        CreditWalletFaafsReadyToUseLoansListAdapter(
            onItemClick = {
                viewModel.onAction(CreditWalletFaafsReadyToUseIntent.OnLoanClicked(it))
            }
        ).apply {
            withLoadStateFooter(CurveFlexLoanPagingLoadStateListAdapter(this))
        }
    }

    /**
     * Observers and the adapter are set up before Load is sent, so the states it produces reach
     * the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        listenToStates()
        listenToEvents()
        setupListeners()

        viewModel.onAction(CreditWalletFaafsReadyToUseIntent.Load(faafsId = faafsId))
        viewModel.onAction(CreditWalletFaafsReadyToUseIntent.TrackScreenView)
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is CreditWalletFaafsReadyToUseEvent.NavigateToFlexHome -> navigateToFlexHome()
                is CreditWalletFaafsReadyToUseEvent.NavigateToLoanDetails -> navigateToLoanDetails(
                    loanId = event.loanId,
                    showTermsAndConditions = event.showTermsAndConditions
                )

                is CreditWalletFaafsReadyToUseEvent.NavigateToRepaidTransactions -> navigateToRepaidTransactions()
            }
        }

        // Only the refresh event from the shared view model is handled here; any other event is
        // ignored.
        onEvents(sharedViewModel) { event ->
            when (event) {
                is CreditWalletFaafsEvent.RefreshFaafsScreeen -> {
                    viewModel.onAction(CreditWalletFaafsReadyToUseIntent.Load(faafsId))
                }
                else -> {}
            }
        }
    }

    private fun listenToStates() {
        // Loading hides the error layout, while Error and Loaded hide the indicator, so only one
        // of the two shows at a time.
        onStates(viewModel) { state ->
            when (state) {
                is CreditWalletFaafsReadyToUseState.Error -> {
                    hideLoading()
                    showErrorUI(state)
                }

                is CreditWalletFaafsReadyToUseState.Loaded -> {
                    hideLoading()
                    updateUI(state)
                }

                is CreditWalletFaafsReadyToUseState.Loading -> {
                    hideErrorUI()
                    showLoading()
                }
            }
        }
    }

    private fun showLoading() {
        binding.faafsWalletReadyToUseLoading.isVisible = true
    }

    private fun hideLoading() {
        binding.faafsWalletReadyToUseLoading.isVisible = false
    }

    private fun hideErrorUI() {
        binding.faafsWalletNoNetworkLayout.isVisible = false
    }

    /**
     * The retry listener is set again on each error, and retry uses the same faafsId as the first
     * load.
     */
    private fun showErrorUI(state: CreditWalletFaafsReadyToUseState.Error) {
        binding.faafsWalletNoNetworkLayout.isVisible = true
        binding.noNetworkCallout.title.text = getString(state.title)
        binding.noNetworkCallout.description.text = getString(state.description)
        binding.btnRetryGetLoans.setOnClickListener {
            viewModel.onAction(CreditWalletFaafsReadyToUseIntent.OnRetry(faafsId))
        }
    }

    /**
     * The default term is put into the section title through a format string, for example a
     * defaultTerm of "3 months" fills the title's placeholder.
     */
    private fun updateUI(state: CreditWalletFaafsReadyToUseState.Loaded) {
        binding.faafsWalletReadyToUseDefaultTerm.isVisible = true
        binding.faafsWalletReadyToUseDefaultTerm.text =
            getString(R.string.empty_state_faafs_ready_to_use_section_title, state.defaultTerm)
        binding.creditAvailable.text = state.maxCreditAvailable
        binding.spentBalance.text = state.currentBalance

        // submitData suspends until newer data replaces it, so it runs in a coroutine bound to the
        // view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loansAdapter.submitData(state.pagingData)
        }

        // These visibilities are set on every page update, the first among them (a list that fits
        // one page has no other). Each Loaded state replaces the previous collector in the view
        // lifecycle scope, and the new one keeps the state it was created with.
        pagesUpdatedJob?.cancel()
        pagesUpdatedJob = loansAdapter.onPagesUpdatedFlow.onEach {
            // For example, with hasLoans true and zero items, balances and the list are hidden,
            // the no-active-loans layout shows and the content stays visible; with hasLoans false
            // and zero items, only the education block shows and the content is hidden.
            val hasActiveLoans = loansAdapter.itemCount > 0

            binding.balancesContainer.isVisible = hasActiveLoans
            binding.faafsWalletReadyToUseEducation.isVisible =
                !state.hasLoans && !hasActiveLoans
            binding.faafsWalletNoActiveLoansLayout.isVisible =
                state.hasLoans && !hasActiveLoans
            binding.faafsWalletReadyToUseLoans.isVisible = hasActiveLoans

            // The repaid transactions button depends only on the state flag, not on the item
            // count.
            binding.faafsWalletRepaidTransactionsBtn.isVisible = state.hasRepaidLoans

            binding.faafsWalletReadyToUseContent.isVisible =
                hasActiveLoans || state.hasLoans
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun navigateToLoanDetails(loanId: String, showTermsAndConditions: Boolean) {
        loanDetailsLauncher.launch(
            CurveFlexLoanDetailsActivityContract.Params(
                loanID = loanId,
                info = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo(
                    loanID = loanId,
                    showTermsAndConditions = showTermsAndConditions
                ),
                isFaaFs = true

            )
        )
    }

    private fun navigateToRepaidTransactions() {
        faafsRepaidTransactionsLauncher.launch(ActivityContract.Empty)
    }

    private fun navigateToFlexHome() {
        // Starts the flex home screen directly, with no result expected.
        FlexHomeActivityContract
            .startActivity(requireContext(), ActivityContract.Empty)
    }

    private fun setupListeners() {
        // Paging refresh drives the same loading indicator as the Loading state. A refresh Error
        // hides the indicator and shows the error layout with the error's texts.
        loansAdapter.loadStateFlow.onEach { combinedLoadStates ->
            when (val refresh = combinedLoadStates.source.refresh) {
                is LoadState.NotLoading -> hideLoading()
                is LoadState.Loading -> showLoading()
                is LoadState.Error -> {
                    // The indicator is hidden for every refresh error, but the error layout
                    // appears only when the error is a CreditWalletFaafsLoanError; any other error
                    // leaves the screen with no indicator and no message.
                    hideLoading()
                    (refresh.error as? CreditWalletFaafsLoanError)?.let {
                        showErrorUI(CreditWalletFaafsReadyToUseState.Error(title = it.title, description = it.description))
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The adapter is attached after its load-state collector starts, so the first refresh
        // state is observed.
        binding.faafsWalletReadyToUseLoans.adapter = loansAdapter
        binding.balancesContainer.setOnClickListener {
            viewModel.onAction(CreditWalletFaafsReadyToUseIntent.OnBalances)
        }
        binding.faafsWalletRepaidTransactionsBtn.setOnClickListener {
            viewModel.onAction(CreditWalletFaafsReadyToUseIntent.OnNoActiveLoanRepaidTransactionClicked)
        }
    }

    /**
     * The loading indicator is a Compose host; this strategy disposes its composition when it
     * leaves the window or is released from a pool.
     */
    private fun setupView() {
        binding.faafsWalletReadyToUseLoading.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                CurveFlexLoadingAnimation()
            }
        }
    }

    companion object {
        private const val FAAFS_ID = "FAAFS_ID"
        /**
         * A null id is stored as null and later read back as an empty string by faafsId.
         */
        fun newInstance(faafsId: String?): CreditWalletFaafsReadyToUseFragment {
            val args = bundleOf(Pair(FAAFS_ID, faafsId))
            return CreditWalletFaafsReadyToUseFragment().apply {
                arguments = args
            }
        }
    }
}
