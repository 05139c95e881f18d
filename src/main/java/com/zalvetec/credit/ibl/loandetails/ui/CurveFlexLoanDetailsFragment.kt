/*
 * Shows the details of one loan: the view model emits states that updateUI renders in full and
 * one-off events that drive loading, dialogs, navigation and the activity result. Every user
 * action, including back presses and toolbar taps, is turned into an intent passed to
 * viewModel.onAction rather than handled here. onViewCreated registers the state and event
 * subscriptions before it wires the listeners and sends Load and TrackScreenView. The
 * showCancelLoanDialog and dismissCancelLoanDialog methods share the cancelLoanDialog field, which
 * tracks the single confirmation dialog that may be open.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.core.ext.NavigationExt
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexLoanDetailsBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.loandetails.ui.adapter.CurveFlexLoanDetailsRepaymentsAdapter
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CurveFlexLoanDetailsFragment : Fragment(R.layout.fragment_flex_loan_details), CurrencyExt {

    /**
     * Resolved through Koin. It is the only place intents go, and it is the source of both the
     * state and the event streams.
     */
    private val viewModel: CurveFlexLoanDetailsViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentFlexLoanDetailsBinding::bind)
    /**
     * A single adapter instance lives as long as the fragment object, and setupUI attaches it to
     * the list each time the view is created.
     */
    private val adapter: CurveFlexLoanDetailsRepaymentsAdapter by lazy { CurveFlexLoanDetailsRepaymentsAdapter() }

    /**
     * Kept so that a repeated OpenCancelLoanDialog does not stack a second dialog, and so that
     * DismissCancelLoanDialog can close the open one. It is null when no dialog has been built or
     * after a dismissal completes.
     */
    private var cancelLoanDialog: AlertDialog? = null

    private val args: CurveFlexLoanDetailsFragmentArgs by navArgs()

    /**
     * Acts only on a dialog that is showing. The dismiss listener is set before dismiss() so the
     * field is cleared once dismissal finishes, which lets the next OpenCancelLoanDialog build a
     * fresh dialog. A dialog that exists but is not showing is left in the field, and
     * showCancelLoanDialog replaces it anyway.
     */
    private fun dismissCancelLoanDialog() {
        if (cancelLoanDialog != null && cancelLoanDialog?.isShowing == true) {
            cancelLoanDialog?.setOnDismissListener {
                cancelLoanDialog = null
            }
            cancelLoanDialog?.dismiss()
        }
    }

    private fun hideLoading() {
        binding.flexLoanDetailsLoading.isVisible = false
    }

    /**
     * The presenter receives the container view and a callback that forwards intents to the view
     * model along with this handler. The when below maps each listed event type to one private
     * method.
     */
    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                binding.flexContainer,
                { intent: CurveFlexLoanDetailsIntent -> viewModel.onAction(intent) }
            ) { event: CurveFlexLoanDetailsEvent ->
                when (event) {
                    is CurveFlexLoanDetailsEvent.ShowLoading -> {
                        showLoading()
                    }

                    is CurveFlexLoanDetailsEvent.HideLoading -> {
                        hideLoading()
                    }

                    is CurveFlexLoanDetailsEvent.OpenCancelLoanDialog -> {
                        showCancelLoanDialog(event)
                    }

                    is CurveFlexLoanDetailsEvent.DismissCancelLoanDialog -> {
                        dismissCancelLoanDialog()
                    }

                    is CurveFlexLoanDetailsEvent.LoanCancelledSuccessfully -> {
                        // Marks the hosting activity's result as OK so its caller can see that the
                        // loan was cancelled. This does not close the screen; leaving still
                        // depends on a later GoBack.
                        setActivityResultToOK()
                    }

                    is CurveFlexLoanDetailsEvent.GoBack -> {
                        navigateBack()
                    }

                    is CurveFlexLoanDetailsEvent.NavigateToTermsAndConditions -> {
                        navigateToTermsAndConditions(event)
                    }

                    is CurveFlexLoanDetailsEvent.NavigateToFlexLoanDetailsPaymentSchedule -> {
                        navigateToFlexLoanDetailsPaymentSchedule(event)
                    }

                    is CurveFlexLoanDetailsEvent.NavigateToPayEarly -> {
                        navigateToPayEarly(event)
                    }

                    is CurveFlexLoanDetailsEvent.EmailSentSuccessfully -> {
                        showEmailSuccessDialog(event)
                    }
                }
            }
        }
    }

    /**
     * Only emissions of type CurveFlexLoanDetailsState reach updateUI, and they are observed
     * against viewLifecycleOwner rather than the fragment.
     */
    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<CurveFlexLoanDetailsState>(viewModel) { state ->
                updateUI(state)
            }
        }
    }

    /**
     * Goes through the activity's back dispatcher, so the callback registered in onViewCreated may
     * see this press if it is still enabled.
     */
    private fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * Both values come from the event, which the view model builds from the args sent with the
     * NavigateToPaymentSchedule intent.
     */
    private fun navigateToFlexLoanDetailsPaymentSchedule(event: CurveFlexLoanDetailsEvent.NavigateToFlexLoanDetailsPaymentSchedule) {
        val action =
            CurveFlexLoanDetailsFragmentDirections.actionCurveFlexLoanDetailsFragmentToCurveFlexPaymentScheduleFragment(
                loanDetailsInfo = event.info,
                isFaafs = event.isFaafs
            )
        with(NavigationExt) {
            findNavController().navigateSafely(action)
        }
    }

    private fun navigateToPayEarly(event: CurveFlexLoanDetailsEvent.NavigateToPayEarly) {
        val action =
            CurveFlexLoanDetailsFragmentDirections.actionCurveFlexLoanDetailsFragmentToFlexPayEarlyFragment(
                loanId = event.loanId,
                loanName = event.loanName,
                loanCategoryIcon = event.loanCategoryIcon,
                loanRemainingAmount = event.loanRemainingAmount,
                isFaafs = event.isFaafs
            )
        with(NavigationExt) {
            findNavController().navigateSafely(action)
        }
    }

    /**
     * Opens a separate activity instead of a navigation destination. loanId may be null because
     * args.loanDetailsInfo is nullable.
     */
    private fun navigateToTermsAndConditions(event: CurveFlexLoanDetailsEvent.NavigateToTermsAndConditions) {
        FlexTermsAndConditionsActivityContract.startActivity(
            requireContext(),
            FlexTermsAndConditionsActivityContract.TermsAndConditionsPurpose.LoanTermsAndConditions(
                loanId = event.loanID
            )
        )
    }

    private fun setActivityResultToOK() {
        activity?.setResult(Activity.RESULT_OK)
    }

    /**
     * Each click only sends an intent. Any navigation or dialog follows from the event the view
     * model emits in response.
     */
    private fun setupListeners() {
        binding.flexLoanDetailsToolbar.setNavigationOnClickListener {
            viewModel.onAction(CurveFlexLoanDetailsIntent.GoBack)
        }

        binding.flexLoanDetailsCancel.setOnClickListener {
            viewModel.onAction(CurveFlexLoanDetailsIntent.CancelLoan)
        }

        binding.flexLoanDetailsTermsAndConditionsListItem.setOnClickListener {
            viewModel.onAction(CurveFlexLoanDetailsIntent.NavigateToTermsAndConditions(args.loanDetailsInfo?.loanID))
        }

        binding.flexLoanDetailsViewAll.setOnClickListener {
            viewModel.onAction(
                CurveFlexLoanDetailsIntent.NavigateToPaymentSchedule(
                    info = args.loanDetailsInfo, isFaafs = args.isFaafs
                )
            )
        }

        binding.flexLoanDetailsEmailReceiptListItem.setOnClickListener {
            viewModel.onAction(CurveFlexLoanDetailsIntent.SendEmailReceipt)
        }
    }

    private fun setupUI() {
        binding.flexLoanDetailsRepayments.adapter = adapter
        binding.flexLoanDetailsPayEarly.setOnClickListener {
            viewModel.onAction(CurveFlexLoanDetailsIntent.OnNavigateToPayEarly(args.isFaafs))
        }
    }

    /**
     * A dialog is built only when none exists or the previous one is no longer showing, so a
     * repeated event is ignored while the dialog is open. In each CTA pair, first is the button
     * label and second is the intent sent back when that button is pressed.
     */
    private fun showCancelLoanDialog(event: CurveFlexLoanDetailsEvent.OpenCancelLoanDialog) {
        if (cancelLoanDialog == null || cancelLoanDialog?.isShowing == false) {
            cancelLoanDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(event.title)
                .setMessage(event.message)
                .setPositiveButton(event.positiveCta.first) { _, _ ->
                    viewModel.onAction(event.positiveCta.second)
                }
                .setNegativeButton(event.negativeCta.first) { _, _ ->
                    viewModel.onAction(event.negativeCta.second)
                }
                .show()
        }
    }

    /**
     * The TEMPORARY dialog type is hosted on childFragmentManager, so it is tied to this fragment
     * rather than the activity.
     */
    private fun showEmailSuccessDialog(event: CurveFlexLoanDetailsEvent.EmailSentSuccessfully) {
        SuccessDialog.Builder()
            .setTitle(getString(event.titleRes))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .build()
            .show(childFragmentManager)
    }

    private fun showLoading() {
        binding.flexLoanDetailsLoading.isVisible = true
    }

    /**
     * Re-applies the whole state on every emission. Each visibility is set explicitly so that a
     * later state can hide what an earlier one showed. Texts guarded by let are only overwritten
     * when the value is non-null.
     */
    internal fun updateUI(state: CurveFlexLoanDetailsState) {
        binding.apply {
            flexLoanDetailsTransactionTitle.text = state.loanDetails.transactionTitle

            // A missing amount yields an empty string instead of leaving the previous state's text
            // in place.
            val transactionAmount = state.loanDetails.transactionAmount?.let {
                CurrencyFormatUtil.formatCurrency(
                    symbol = it.currency.getSymbol(),
                    amount = it.amount,
                    minorUnits = it.exponent,
                )
            }.orEmpty()
            categoryImage.setImageResource(state.loanDetails.transactionCategory)
            flexLoanDetailsTransactionAmount.text = transactionAmount
            flexLoanDetailsCreatedAtValue.text = state.loanDetails.loanCreationTime
            flexLoanDetailsCreatedAtValue.isVisible = state.loanDetails.loanCreationTime.isNotEmpty()
            summaryContainer.isVisible = state.showSummary
            flexLoanDetailsTotalPaidValue.text = state.loanDetails.paidOffAmount
            // When the title resource is null, the earlier text stays. Whether the title is shown
            // is decided separately by showUpdatedTitle.
            state.loanDetails.loanUpdatedTitle?.let {
                flexLoanDetailsUpdatedAt.text = getString(it)
            }
            flexLoanDetailsUpdatedAtValue.text = state.loanDetails.loanUpdatedTime
            flexLoanDetailsUpdatedAt.isVisible = state.loanDetails.showUpdatedTitle
            flexLoanDetailsTotalRemainingValue.text = state.loanDetails.outstandingAmount
            listItemCurveFlexLoanProgressIndicator.progress = state.loanDetails.completionProgress

            // The term is both the plural quantity and the format argument, so 3 selects the
            // plural form for 3 and inserts 3 into it. A null term hides the title.
            state.loanDetails.termLength?.let {
                flexLoanDetailsTermsValue.title.text =
                    flexLoanDetailsTermsValue.resources.getQuantityString(R.plurals.loan_details_months, it, it)
            }
            flexLoanDetailsTermsValue.title.isVisible = state.loanDetails.termLength != null
            flexLoanDetailsTermsAndConditionsPanel.isVisible =
                state.showTermsAndConditions
            flexLoanDetailsInterestValue.title.text = state.loanDetails.interestRate
            flexLoanDetailsInterestValue.title.isVisible =
                state.loanDetails.interestRate.isNotEmpty()

            // cancelLoanMessage is a string resource id. The view is shown only when that id is
            // present.
            state.loanDetails.cancelLoanMessage?.let {
                flexCancelLoanMessage.text = getString(it)
            }
            flexCancelLoanMessage.isVisible = state.loanDetails.cancelLoanMessage != null
            // The grace period end value is inserted into the format string. The message is hidden
            // when the value is null.
            state.loanDetails.gracePeriodEndsAt?.let {
                flexGracePeriodMessage.text =
                    getString(R.string.flex_loan_details_grace_period_message, it)
            }
            flexGracePeriodMessage.isVisible = state.loanDetails.gracePeriodEndsAt != null
            flexLoanDetailsCancelLoader.isVisible = state.loanDetails.cancelLoanLoading
            flexLoanDetailsCancel.isVisible = state.loanDetails.canCancelLoan()
            flexLoanDetailsPayEarly.isVisible = state.canPayEarly
            flexLoanDetailsGroup.isVisible = true

            // The last row's divider is drawn only when the View all button follows the list.
            adapter.showLastDivider = state.shouldShowViewAll

            adapter.submitList(state.displayableRepayments)

            flexLoanDetailsViewAll.isVisible = state.shouldShowViewAll
            // The list is hidden when the adapter reports no items after the new list is
            // submitted.
            flexLoanDetailsRepayments.isVisible = adapter.itemCount > 0

            // The panel is shown only while at least one of its views is visible
            flexLoanDetailsRepaymentsPanel.isVisible = flexLoanDetailsRepaymentsPanel.layout.allViews.any { it.isVisible }
        }
    }

    /**
     * The subscriptions are registered before Load is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenToStates()
        listenToEvents()
        setupListeners()
        setupUI()

        // Replaces the default back behaviour so that leaving goes through the view model as
        // GoBack. The callback is bound to viewLifecycleOwner.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabled first, so when the resulting GoBack event calls navigateBack, the
            // dispatcher skips this callback and the activity's default back handling runs. On a
            // toolbar tap, navigateBack first reaches this still-enabled callback, which disables
            // itself and sends a second GoBack; that second event then performs the actual back
            // navigation.
            isEnabled = false
            viewModel.onAction(CurveFlexLoanDetailsIntent.GoBack)
        }

        // Passes the nav-args loan info, which may be null, followed by the screen-view tracking
        // intent.
        viewModel.onAction(CurveFlexLoanDetailsIntent.Load(args.loanDetailsInfo))
        viewModel.onAction(CurveFlexLoanDetailsIntent.TrackScreenView)
    }
}
