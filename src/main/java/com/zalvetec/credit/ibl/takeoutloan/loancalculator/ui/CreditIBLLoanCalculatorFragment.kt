/*
 * Shows a loan calculator for one merchant transaction. User actions go as intents to this
 * fragment's own view model, and the fragment renders the Loading and Loaded states that model
 * emits. It also reacts to one-off events, which save the chosen term, hand the next step to the
 * host activity, or go back. In onViewCreated the state and event subscriptions are set up before
 * TrackScreenView and Load are sent. The chosen term is passed to a view model shared with the
 * activity, and continuing the flow is left to the activity when it implements
 * CreditIblTakeOutALoanNavigationHandler.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblLoanCalculatorBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.takeoutloan.ui.CreditIBLTakeOutALoanIntent
import com.zalvetec.credit.ibl.takeoutloan.ui.CreditIBLTakeOutALoanViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CreditIblTakeOutALoanNavigationHandler
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditIBLLoanCalculatorFragment : Fragment(R.layout.fragment_credit_ibl_loan_calculator) {

    companion object {
        const val TAG = "CreditIBLLoanCalculatorFragment"
        private const val MERCHANT_TRANSACTION_ID = "MERCHANT_TRANSACTION_ID"
        /**
         * The id is kept in the arguments Bundle rather than a field, so the framework restores it
         * when the fragment is recreated.
         */
        fun newInstance(merchantTransactionId: String): CreditIBLLoanCalculatorFragment {
            return CreditIBLLoanCalculatorFragment().apply {
                arguments = bundleOf(
                    MERCHANT_TRANSACTION_ID to merchantTransactionId
                )
            }
        }
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentCreditIblLoanCalculatorBinding::bind)
    private val viewModel: CreditIBLLoanCalculatorViewModel by viewModel()

    private val sharedViewModel: CreditIBLTakeOutALoanViewModel by sharedViewModel()

    /**
     * Tapping a plan does not change the list directly; it sends SelectTerm, and the list is
     * refreshed from the next Loaded state.
     */
    private val planAdapter by lazy {
        FlexLoanPlanSelectorListAdapter { plan ->
            viewModel.onAction(CreditIBLLoanCalculatorIntent.SelectTerm(plan))
        }
    }

    /**
     * A missing argument becomes an empty string, and that empty id is still passed to Load.
     */
    private val merchantTransactionId: String
        get() = arguments?.getString(MERCHANT_TRANSACTION_ID).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()
        setupListeners()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // turns itself off before sending GoBack, so a later onBackPressed from navigateBack skips
        // it instead of coming back here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(CreditIBLLoanCalculatorIntent.GoBack)
        }

        // The lazy adapter is created here on first access, after the subscriptions, and reused
        // for every later list.
        binding.creditIblLoanCalculatorTermSelectorList.adapter = planAdapter

        viewModel.onAction(CreditIBLLoanCalculatorIntent.TrackScreenView)
        viewModel.onAction(CreditIBLLoanCalculatorIntent.Load(merchantTransactionId))
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // States are collected per view lifecycle, so rendering stops once the view is
            // destroyed.
            viewLifecycleOwner.onStatesOfType<CreditIBLLoanCalculatorState>(viewModel) { state ->
                when (state) {
                    is CreditIBLLoanCalculatorState.Loading -> {
                        showLoading()
                    }

                    is CreditIBLLoanCalculatorState.Loaded -> {
                        // The content is filled in before hideLoading reveals it.
                        buildLoadedUI(state)
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        binding.creditIblLoanCalculatorLoading.isVisible = true
        binding.creditIblLoanCalculatorContent.isVisible = false
        binding.creditIblLoanCalculatorButtonStack.isVisible = false
    }

    private fun hideLoading() {
        binding.creditIblLoanCalculatorLoading.isVisible = false
        binding.creditIblLoanCalculatorContent.isVisible = true
        binding.creditIblLoanCalculatorButtonStack.isVisible = true
    }

    private fun buildLoadedUI(state: CreditIBLLoanCalculatorState.Loaded) {
        // The header shows the selected plan's transaction details, while the list below shows
        // every simulated plan.
        val plan = state.getSelectedPlan()
        binding.run {
            creditIblLoanCalculatorTransactionName.text =
                plan.originalTransactionTitle
            creditIblLoanCalculatorTransactionAmount.text =
                plan.originalTransactionAmount
            creditIblLoanCalculatorTransactionIcon.image.setImageResource(
                plan.originalTransactionCategory
            )
            creditIblLoanCalculatorTransactionDate.text =
                plan.originalTransactionDateTime
            planAdapter.submitList(state.simulatedPlans)
            // A Loaded state can still have isLoading set. Then the button label is blanked and
            // the button disabled while its loader shows; when the flag clears, the label and the
            // button come back.
            creditIblLoanCalculatorReviewPlan.let {
                it.text = getText(R.string.credit_ibl_loan_calculator_select_plan_term_selector_review_plan)
                    .takeIf { state.isLoading.not() } ?: ""
                it.isEnabled = !state.isLoading
            }
            creditIblLoanCalculatorReviewPlanLoader.isVisible = state.isLoading
        }
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Errors are presented on binding.root, and any intent the error presenter raises is
            // sent back to the view model.
            onEventsWithError(
                viewModel,
                binding.root,
                { intent: CreditIBLLoanCalculatorIntent -> viewModel.onAction(intent) }
            ) { event: CreditIBLLoanCalculatorEvent ->
                when (event) {
                    is CreditIBLLoanCalculatorEvent.RememberUserChoiceOfTermLength -> selectTerm(event)
                    is CreditIBLLoanCalculatorEvent.FlexConfigurationsAlreadySet ->
                        onFlexConfigurationsAlreadySet()

                    is CreditIBLLoanCalculatorEvent.UserActionRequiredToSetRepaymentCardOrDay ->
                        onFlexConfigurationsToBeSet()

                    is CreditIBLLoanCalculatorEvent.GoBack -> navigateBack()
                }
            }
        }
    }

    private fun navigateBack() {
        // Goes through the activity's back handling instead of popping this fragment directly.
        activity?.onBackPressed()
    }

    /**
     * Safe cast: if the host activity does not implement the handler, the event is dropped.
     */
    private fun onFlexConfigurationsAlreadySet() {
        (activity as? CreditIblTakeOutALoanNavigationHandler)?.onFlexConfigurationsAlreadySet()
    }

    private fun onFlexConfigurationsToBeSet() {
        (activity as? CreditIblTakeOutALoanNavigationHandler)?.onFlexConfigurationsToBeSet()
    }

    private fun selectTerm(event: CreditIBLLoanCalculatorEvent.RememberUserChoiceOfTermLength) {
        // The term is stored in the activity-scoped view model, so it outlives this fragment's own
        // view model.
        sharedViewModel.onAction(CreditIBLTakeOutALoanIntent.SetTermLength(event.term))
    }

    private fun setupListeners() {
        // The button and the toolbar only send intents; any navigation happens later, in response
        // to the view model's events.
        binding.creditIblLoanCalculatorReviewPlan.setOnClickListener {
            viewModel.onAction(CreditIBLLoanCalculatorIntent.ReviewPlan)
        }
        binding.creditIblLoanCalculatorToolbar.setNavigationOnClickListener {
            viewModel.onAction(CreditIBLLoanCalculatorIntent.GoBack)
        }
    }
}
