/*
 * Shows the details of a flex repayment and lets the user pay an overdue charge, with a view model
 * doing the work: the fragment sends it intents and renders the states and one-off events it
 * emits. onViewCreated subscribes to states and events, builds the dialog and listeners, registers
 * a back callback, and only then sends Load with the purpose read from the arguments. Each state
 * goes to updateUI, which sets every section's content and visibility and writes the purpose back
 * into the arguments. Events drive loading indicators, the breakdown bottom sheet, the pay-overdue
 * confirmation dialog and navigation. Navigation is delegated to the host activity when it
 * implements FlexRepaymentDetailsNavigationHandler. Both dialogs are kept in fields so that they
 * can be dismissed again, including in onDestroy.
 */
package com.zalvetec.credit.ibl.charges.details.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.BottomSheetFlexRepaymentBreakdownDetailsBinding
import com.zalvetec.credit.databinding.FragmentFlexScheduledChargeDetailsBinding
import com.zalvetec.credit.ibl.charges.details.model.FlexLoanBreakdown
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetails
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetailsPurpose
import com.zalvetec.credit.ibl.charges.details.ui.adapter.FlexRepaymentBreakdownListAdapter
import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.listItem.ListItemTextAlphaType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexRepaymentDetailsNavigationHandler
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Screen for one repayment; it is built through newInstance so that the purpose argument is
 * present when loadScreen runs.
 */
internal class FlexRepaymentDetailsFragment :
    Fragment(R.layout.fragment_flex_scheduled_charge_details), CurrencyExt {

    /**
     * Created in setupUI and reused for every breakdown item; onDestroy checks isInitialized
     * before touching it.
     */
    private lateinit var breakdownBottomSheetDialog: BottomSheetDialog

    /**
     * Binds the layout given to the Fragment constructor through the generated bind function.
     */
    private val binding: FragmentFlexScheduledChargeDetailsBinding by FragmentViewBindingDelegate(
        this,
        FragmentFlexScheduledChargeDetailsBinding::bind
    )

    /**
     * Obtained from Koin through its viewModel() fragment extension.
     */
    private val viewModel: FlexRepaymentDetailsViewModel by viewModel()

    /**
     * Holds the confirmation dialog so that repeated show events do not stack dialogs and so that
     * a dismiss event or onDestroy can close it; it is null until the dialog is first shown.
     */
    private var payOverdueDialog: AlertDialog? = null

    /**
     * The safe calls make this a no-op when the dialog was never created or is already closed.
     */
    private fun dismissPayOverdueConfirmationDialog() {
        if (payOverdueDialog?.isShowing == true) {
            payOverdueDialog?.dismiss()
        }
    }

    /**
     * If the host activity does not implement the navigation handler, the safe cast yields null
     * and nothing happens; the other navigation helpers behave the same way.
     */
    private fun goToFlexSupport() {
        (activity as? FlexRepaymentDetailsNavigationHandler)?.navigateToFlexSupport()
    }

    private fun hideLoading() {
        binding.apply {
            flexScheduledChargeDetailsLoading.isVisible = false
        }
    }

    /**
     * Puts back the button label that showPayNowLoading cleared.
     */
    private fun hidePayNowLoading() {
        binding.apply {
            flexScheduledChargePayNowLoading.isVisible = false
            flexScheduledChargePayNowCta.text = getString(R.string.flex_repayment_details_pay_now)
        }
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // The helper gets the view model, the root view and a callback for sending intents
            // back; the trailing block handles each regular event. PollChargeStatus is forwarded
            // to the view model straight away as a PollOverdueChargeStatus intent carrying the
            // same id.
            onEventsWithError<FlexRepaymentDetailsIntent, FlexRepaymentDetailsEvent>(
                viewModel,
                binding.root,
                { viewModel.onAction(it) },
            ) { event ->
                when (event) {
                    is FlexRepaymentDetailsEvent.ShowLoading -> showLoading()
                    is FlexRepaymentDetailsEvent.HideLoading -> hideLoading()
                    is FlexRepaymentDetailsEvent.GoBack -> navigateBack()
                    is FlexRepaymentDetailsEvent.NavigateToSupport -> goToFlexSupport()
                    is FlexRepaymentDetailsEvent.OpenBreakdownDetails -> openRepaymentBreakdownDetails(event.breakdown)
                    is FlexRepaymentDetailsEvent.PollChargeStatus -> viewModel.onAction(
                        FlexRepaymentDetailsIntent.PollOverdueChargeStatus(event.id)
                    )
                    is FlexRepaymentDetailsEvent.HideButtonLoading -> hidePayNowLoading()
                    is FlexRepaymentDetailsEvent.ShowButtonLoading -> showPayNowLoading()
                    is FlexRepaymentDetailsEvent.ShowOverdueConfirmationDialog -> showPayOverdueConfirmationDialog(event)
                    is FlexRepaymentDetailsEvent.DismissPayOverdueConfirmationDialog -> dismissPayOverdueConfirmationDialog()
                    is FlexRepaymentDetailsEvent.ShowOverdueChargeProcessing -> showChargeProcessing()
                    is FlexRepaymentDetailsEvent.ShowOverdueChargeFailed -> showChargeFailed()
                    is FlexRepaymentDetailsEvent.ShowOverdueChargeSuccessful -> showChargeSuccessfulDialog()
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // States are collected against the view lifecycle, and each one is rendered by
            // updateUI.
            viewLifecycleOwner.onStatesOfType<FlexRepaymentDetailsState>(viewModel, ::updateUI)
        }
    }

    private fun loadScreen() {
        // A missing arguments bundle or missing purpose sends ShowGenericError instead of loading,
        // so the screen view is tracked only on the load path.
        arguments?.getParcelable<FlexRepaymentDetailsPurpose>(KEY_FLEX_REPAYMENT_PURPOSE)?.let {
            viewModel.onAction(FlexRepaymentDetailsIntent.Load(it))
            viewModel.onAction(FlexRepaymentDetailsIntent.TrackScreenView)
        } ?: run {
            viewModel.onAction(FlexRepaymentDetailsIntent.ShowGenericError)
        }
    }

    private fun navigateBack() {
        (activity as? FlexRepaymentDetailsNavigationHandler)?.close()
    }

    /**
     * isDueAmount receives state.amountGrey: true draws the amount in the LIGHT alpha, false in
     * SOLID.
     */
    private fun setAmount(
        show: Boolean,
        details: FlexRepaymentDetails,
        isDueAmount: Boolean,
    ) {
        binding.apply {
            flexRepaymentDetailsAmount.title.text = getString(details.amountTitle)

            flexRepaymentDetailsAmountValue.currency.text = details.amount
            flexRepaymentDetailsAmountValue.currency.setTypeface(Typeface.DEFAULT_BOLD)
            flexRepaymentDetailsAmountValue.setCurrencyTextAlpha(
                if (isDueAmount) ListItemTextAlphaType.LIGHT else ListItemTextAlphaType.SOLID
            )

            flexRepaymentDetailsAmount.isVisible = show
        }
    }

    /**
     * Visibility always follows show, but the list is rebuilt only for a non-empty list; a null or
     * empty list leaves whatever adapter was set before. Each non-empty update creates a fresh
     * adapter.
     */
    private fun setBreakdownSection(show: Boolean, list: List<FlexLoanBreakdown>? = null) {
        binding.apply {
            flexScheduledChargeBreakdownHeader.isVisible = show
            flexScheduledChargeBreakdownPanel.isVisible = show
            if (list != null && list.isNotEmpty()) {
                // Item clicks go through the view model; the sheet itself opens when an
                // OpenBreakdownDetails event comes back.
                val adapter = FlexRepaymentBreakdownListAdapter { item ->
                    viewModel.onAction(FlexRepaymentDetailsIntent.OpenBreakdownDetails(item))
                }
                flexScheduledChargeBreakdownList.setAdapter(adapter)
                adapter.update(list)
            }
        }
    }

    /**
     * A null dateLabel keeps the title already in the layout.
     */
    private fun setDate(show: Boolean, details: FlexRepaymentDetails) {
        binding.apply {
            details.dateLabel?.let { flexRepaymentDetailsDate.title.text = getString(it) }
            flexRepaymentDetailsDateValue.title.text = details.date

            flexRepaymentDetailsDate.isVisible = show
        }
    }

    /**
     * A null or empty amount keeps the previous text; the panel's visibility depends only on show.
     */
    private fun setLateFeeSection(show: Boolean, lateFeeAmount: String?) {
        binding.apply {
            if (!lateFeeAmount.isNullOrEmpty()) {
                flexScheduledChargeBreakdownLateFeeValue.currency.text = lateFeeAmount
                flexScheduledChargeBreakdownLateFeeValue.currency.setTypeface(Typeface.DEFAULT_BOLD)
            }
            flexScheduledChargeBreakdownLateFeePanel.isVisible = show
        }
    }

    private fun setOverdueSection(show: Boolean, details: FlexRepaymentDetails) {
        binding.apply {
            flexRepaymentOverdueMessage.isVisible = show

            flexRepaymentOverdueMessage.subtitle.setTypeface(Typeface.DEFAULT_BOLD)
            // Removes the line limit so that a long overdue message is not cut off.
            flexRepaymentOverdueMessage.title.setMaxLines(Int.MAX_VALUE)
            // A null overdueDescription leaves the title unchanged. The resource is formatted with
            // the date as its first argument and the potential late fee as its second; if either
            // is null or blank, the unformatted string is used.
            details.overdueDescription?.let { stringResId ->
                // The formatted message needs both the due date and the potential late fee
                flexRepaymentOverdueMessage.title.text =
                    if (!details.date.isNullOrBlank() && !details.potentialLateFeeAmount.isNullOrBlank()) {
                        flexRepaymentOverdueMessage.context?.getString(
                            stringResId,
                            details.date,
                            details.potentialLateFeeAmount
                        )
                    } else {
                        getString(stringResId)
                    }
            }

            flexScheduledChargePayNowContainer.isVisible = show
            // Registered again on every state, replacing the previous listener.
            flexScheduledChargePayNowCta.setOnClickListener {
                viewModel.onAction(FlexRepaymentDetailsIntent.PayOverdueNow)
            }
        }
    }

    /**
     * A null card leaves the previous card content in place, but the panel's visibility is still
     * set from show.
     */
    private fun setRepaymentCardSection(show: Boolean, repaymentCard: FlexRepaymentCard?) {
        repaymentCard?.let { card ->
            binding.apply {
                val panel = flexScheduledChargeRepaymentCardPanel

                flexScheduledChargeRepaymentCard.apply {
                    title.text = card.nickname
                    subtitle.text = card.toLastFourDigitsAndExpiryText(panel.context)
                }
                // The card image is scaled to fit and centre-cropped.
                flexScheduledChargeRepaymentCardImg.image.loadFromUrl(url = card.image) {
                    fit = true
                    center = LoadImageRequest.Center.Crop()
                }
            }
        }
        binding.flexScheduledChargeRepaymentCardPanel.isVisible = show
    }

    /**
     * A null subtitle keeps the previous description text.
     */
    private fun setTitleSection(show: Boolean, details: FlexRepaymentDetails) {
        binding.apply {
            flexScheduledChargeTitle.title.text = getString(details.title)
            details.subtitle?.let {
                flexScheduledChargeTitle.description.text = getString(it)
            }
            flexScheduledChargeTitle.isVisible = show
        }
    }

    private fun setupUI() {
        // A new themed sheet is created each time the view is created.
        breakdownBottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.Curve_AppTheme_Credit_BottomSheet
        )

        binding.flexScheduledChargeDetailsToolbar.setNavigationOnClickListener {
            // The activity's back press runs through the dispatcher, so the callback registered in
            // onViewCreated sends GoBack while it is still enabled.
            activity?.onBackPressed()
        }

        binding.flexScheduledChargeDetailsSupportButton.setOnClickListener {
            viewModel.onAction(FlexRepaymentDetailsIntent.NavigateToSupport)
        }
    }

    private fun showChargeFailed() {
        (activity as? FlexRepaymentDetailsNavigationHandler)?.navigateToRepaymentDeclined()
    }

    private fun showChargeProcessing() {
        (activity as? FlexRepaymentDetailsNavigationHandler)?.navigateToRepaymentProcessing()
    }

    /**
     * A TEMPORARY success dialog is shown through the child fragment manager.
     */
    private fun showChargeSuccessfulDialog() {
        SuccessDialog.Builder()
            .setTitle(getString(R.string.flex_repayment_overdue_repayment_successful))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .build()
            .show(childFragmentManager)
    }

    private fun showLoading() {
        binding.apply {
            flexScheduledChargeDetailsLoading.isVisible = true
        }
    }

    private fun showPayNowLoading() {
        binding.apply {
            flexScheduledChargePayNowLoading.isVisible = true
            // The label is cleared so that only the progress indicator shows on the button;
            // hidePayNowLoading restores it.
            flexScheduledChargePayNowCta.text = EMPTY_STRING
        }
    }

    private fun showPayOverdueConfirmationDialog(event: FlexRepaymentDetailsEvent.ShowOverdueConfirmationDialog) {
        // Only one dialog is shown at a time. Each button uses the first element of its Pair as
        // the label and sends the second, an intent, to the view model.
        if (payOverdueDialog?.isShowing != true) {
            payOverdueDialog =
                MaterialAlertDialogBuilder(requireContext())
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
     * Storing the purpose means that a recreated view reloads with the latest purpose rather than
     * the original one.
     */
    private fun updateUI(state: FlexRepaymentDetailsState) {
        arguments?.putParcelable(KEY_FLEX_REPAYMENT_PURPOSE, state.purpose)
        setTitleSection(state.showTitle, state.details)
        setRepaymentCardSection(state.showCard, state.details.repaymentCard)
        setDate(state.showDate, state.details)
        setAmount(state.showAmount, state.details, state.amountGrey)
        setBreakdownSection(
            state.showBreakdown,
            state.details.loanBreakdown
        )
        setLateFeeSection(show = state.showLateFees, lateFeeAmount = state.details.lateFeeAmount)
        setOverdueSection(state.showOverdue, state.details)
        // The whole content group appears only once a state has been rendered.
        binding.flexScheduledChargeGroup.isVisible = true
    }

    /**
     * Closes both dialogs so that none outlives the fragment, then drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::breakdownBottomSheetDialog.isInitialized && breakdownBottomSheetDialog.isShowing) {
            breakdownBottomSheetDialog.dismiss()
        }
        dismissPayOverdueConfirmationDialog()
        payOverdueDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscriptions come before loadScreen so that the states and events triggered by Load
        // are received.
        listenToStates()
        listenToEvents()
        setupUI()

        // The callback disables itself before sending GoBack, so later back presses skip it; it is
        // removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(FlexRepaymentDetailsIntent.GoBack)
        }

        loadScreen()
    }

    private fun openRepaymentBreakdownDetails(breakdown: FlexLoanBreakdown) {
        // An open sheet is closed before its content is replaced.
        if (breakdownBottomSheetDialog.isShowing) {
            breakdownBottomSheetDialog.dismiss()
        }

        val bottomSheetBinding =
            BottomSheetFlexRepaymentBreakdownDetailsBinding.inflate(layoutInflater)

        bottomSheetBinding.apply {
            flexRepaymentBreakdownPrincipalValue.title.text = breakdown.principalAmount
            flexRepaymentBreakdownInterestValue.title.text = breakdown.interestAmount
            flexRepaymentBreakdownTotalValue.currency.text = breakdown.totalAmount
            flexRepaymentBreakdownTotal.title.setTypeface(Typeface.DEFAULT_BOLD)
        }

        breakdownBottomSheetDialog.setContentView(bottomSheetBinding.root)

        // The screen view is tracked each time the sheet appears, not when it is built.
        breakdownBottomSheetDialog.setOnShowListener {
            viewModel.onAction(FlexRepaymentDetailsIntent.TrackBreakdownScreenView)
        }

        breakdownBottomSheetDialog.show()
    }

    companion object {
        /**
         * Used to blank the pay-now label while loading.
         */
        private const val EMPTY_STRING = ""

        const val TAG: String = "FlexRepaymentDetailsFragment"
        /**
         * The one key shared by newInstance, loadScreen and updateUI.
         */
        private const val KEY_FLEX_REPAYMENT_PURPOSE: String = "FlexRepaymentIntent"

        /**
         * Puts the purpose into the arguments, where loadScreen reads it after creation or
         * recreation.
         */
        @JvmStatic
        fun newInstance(detailsPurpose: FlexRepaymentDetailsPurpose): FlexRepaymentDetailsFragment {
            return FlexRepaymentDetailsFragment()
                .apply {
                    arguments = bundleOf(KEY_FLEX_REPAYMENT_PURPOSE to detailsPurpose)
                }
        }
    }
}
