/*
 * Shows the details of the current subscription in a fragment. The fragment draws the states of
 * ManageSubscriptionDetailsViewModel and acts on its one-off events. Taps, activity results and
 * fragment results become ManageSubscriptionDetailsIntent actions. The view model answers with a
 * state, which updateUI draws, or with an event, which becomes an activity launch, a navigation in
 * the graph, a dialog or finishing the activity. The upgrade, card and downgrade return paths and
 * the retry button all end in the same DownloadSubscriptionDetails reload, and onCreate must
 * register the launchers before onViewCreated wires the events that launch them.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.subscription.subscriptioncardfailure.SubscriptionActivityContract
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.FragmentManageSubscriptionDetailsBinding
import com.zalvetec.subscribe.model.PaymentSelectionAction
import com.zalvetec.subscribe.model.PaymentState
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceFragment
import com.zalvetec.subscribe.ui.manageSubscriptionDetails.adapter.ManageSubscriptionBenefitAdapter

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Currency

/**
 * The layout id goes to the Fragment constructor, so the framework inflates the view and the
 * binding delegate only binds it.
 */
class ManageSubscriptionDetailsFragment : Fragment(R.layout.fragment_manage_subscription_details) {

    /**
     * Koin scopes the view model to this fragment, so its state outlives configuration changes and
     * the new view redraws from the latest state.
     */
    private val viewModel by viewModel<ManageSubscriptionDetailsViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentManageSubscriptionDetailsBinding::bind)
    /**
     * Created once per fragment instance, so the same adapter is attached to each new view in
     * setupUI and detached again in onDestroyView.
     */
    private val adapter by lazy { ManageSubscriptionBenefitAdapter() }

    private lateinit var productSelectorRootActivityLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>
    /**
     * This launcher and changeCardLauncher use the same contract and the same launch Params. They
     * differ only in the event that launches them.
     */
    private lateinit var paymentFailedLauncher: ActivityResultLauncher<SubscriptionActivityContract.Params>
    private lateinit var changeCardLauncher: ActivityResultLauncher<SubscriptionActivityContract.Params>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Registered in onCreate, so each launcher is registered once per fragment. For all three
        // launchers, only RESULT_OK triggers a reload, and any other result leaves the current
        // state as it is.
        productSelectorRootActivityLauncher = registerForActivityResult(
            ProductSelectorRootActivityContract.activityResultContract
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.onAction(ManageSubscriptionDetailsIntent.DownloadSubscriptionDetails)
                }
            }
        }

        paymentFailedLauncher = registerForActivityResult(
            SubscriptionActivityContract.activityResultContract
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.onAction(ManageSubscriptionDetailsIntent.DownloadSubscriptionDetails)
                }
            }
        }

        changeCardLauncher = registerForActivityResult(
            SubscriptionActivityContract.activityResultContract
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.onAction(ManageSubscriptionDetailsIntent.DownloadSubscriptionDetails)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListeners()
        onStateListener()
        // The lateinit launchers are assigned in onCreate, before any event can call launch on
        // them.
        onEventListener()
    }

    override fun onDestroyView() {
        // The held adapter lets go of the list, so the fragment keeps no destroyed view.
        binding.manageSubscriptionBenefitRecyclerview.adapter = null
        super.onDestroyView()
    }

    /**
     * Draws one Loaded state from scratch. Every payment block is hidden first, and then only the
     * blocks that this state calls for are shown, so nothing from an earlier state stays on
     * screen. When paymentDetails is null, the screen shows only the title, the benefit list and
     * the upgrade and downgrade rows that are allowed.
     */
    private fun updateUI(state: ManageSubscriptionDetailsState.Loaded) {
        adapter.submitList(state.subscriptionBenefits)

        binding.manageSubscriptionUpgradeContainer.isVisible = state.canUpgrade
        binding.manageSubscriptionDowngradeContainer.isVisible = state.canDowngrade

        val title = state.title
        binding.manageSubscriptionTitle.title.text = title

        binding.manageSubscriptionSummaryHeader.isVisible = false
        binding.manageSubscriptionPaymentContainer.isVisible = false
        binding.manageSubscriptionPaymentFailedInformation.isVisible = false
        binding.manageSubscriptionPaymentSuccessInformation.isVisible = false
        binding.manageSubscriptionPaymentCancelledInformation.isVisible = false
        binding.manageSubscriptionErrorInformationContainer.isVisible = false

        // A present paymentDetails shows the summary header and the card row, then one of the
        // failure, cancelled or success blocks, or none of them when paymentState is null.
        state.paymentDetails?.let { paymentDetails ->

            binding.manageSubscriptionSummaryHeader.isVisible = true

            binding.manageSubscriptionPaymentContainer.isVisible = true
            binding.manageSubscriptionCardDetails.title.text = paymentDetails.title
            binding.manageSubscriptionCardDetails.subtitle.text = paymentDetails.subtitle

            binding.manageSubscriptionCardImage.image.loadFromUrl(
                url = paymentDetails.image,
                configuration = {
                    fit = true
                }
            )

            when (val paymentState = paymentDetails.paymentState) {
                is PaymentState.Failure -> {
                    binding.manageSubscriptionErrorInformation.text = paymentState.reason

                    binding.manageSubscriptionPaymentFailedInformation.apply {
                        subtitle.text = paymentState.summary

                        isVisible = true
                        // Manual billing swaps the Pay now button for the end icon. The row's own
                        // click listener in setupListeners still sends PayForFailedSubscription in
                        // both cases.
                        binding.manageSubscriptionPaymentFailedInformationPayNow.isVisible = !state.isManualBilling
                        iconEnd.isVisible = state.isManualBilling
                    }

                    binding.manageSubscriptionErrorInformationContainer.isVisible = true
                    // Failure and Cancelled both push the summary header down by space_x6 below
                    // the error banner, and Success resets it to 0. setMargin needs the header's
                    // parent to be a ConstraintLayout.
                    binding.manageSubscriptionSummaryHeader.layoutParams.setMargin(resources.getDimension(R.dimen.space_x6).toInt())
                }
                is PaymentState.Cancelled -> {
                    binding.manageSubscriptionErrorInformation.text = getString(
                        R.string.manage_subscription_cancelled, paymentState.dateDayMonth
                    )
                    binding.manageSubscriptionPaymentCancelledInformation.apply {

                        subtitle.text = paymentState.dateDayMonthYear
                        isVisible = true

                    }

                    binding.manageSubscriptionErrorInformationContainer.isVisible = true
                    // The cancel button shows only when the state allows the pending change to be
                    // undone. Its tap sends RevertPendingDowngrade.
                    binding.manageSubscriptionPaymentCancelledInformationCancel.isVisible =
                        paymentState.canCancel
                    binding.manageSubscriptionSummaryHeader.layoutParams.setMargin(resources.getDimension(R.dimen.space_x6).toInt())

                    // While loading, the spinner shows and the cancel button is disabled, so the
                    // revert cannot be sent twice until a later state clears isLoadingDisplayed.
                    if (paymentState.isLoadingDisplayed) {
                        binding.manageSubscriptionPaymentCancelledInformationLoading.isVisible = true
                        binding.manageSubscriptionPaymentCancelledInformationCancel.button.isEnabled =
                            false
                    } else {
                        binding.manageSubscriptionPaymentCancelledInformationLoading.isVisible =
                            false
                        binding.manageSubscriptionPaymentCancelledInformationCancel.button.isEnabled =
                            true
                    }
                }
                is PaymentState.Success -> {
                    binding.manageSubscriptionPaymentSuccessInformation.title.text =
                        paymentState.date

                    // The amount goes to the formatter as minor units together with its exponent.
                    // Currency.getInstance throws IllegalArgumentException when currency.value is
                    // not a known ISO 4217 code.
                    binding.manageSubscriptionPaymentSuccessCurrency.currency.text =
                        CurrencyFormatUtil.formatCurrency(
                            amount = paymentState.amountData.minorUnits,
                            symbol = with(CurrencySymbols) { (
                                Currency.getInstance(paymentState.amountData.currency.value)
                            ).getDisplaySymbol() },
                            minorUnits = paymentState.amountData.exponent,
                        )

                    // A tap on this row sends ChangeCard (see setupListeners).
                    binding.manageSubscriptionPaymentSuccessInformation.isVisible = true
                    binding.manageSubscriptionSummaryHeader.layoutParams.setMargin(0)
                }
                // With no payment state, only the summary header and the card row stay visible.
                null -> Unit
            }

        }
    }

    /**
     * Maps each one-off event to a launch, a navigation or a dialog. NavigateBack finishes the
     * whole hosting activity instead of popping the navigation graph. RefreshSubscriptionDetails
     * loops straight back into the view model as a reload.
     */
    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is ManageSubscriptionDetailsEvent.NavigateBack -> activity?.finish()
                is ManageSubscriptionDetailsEvent.NavigateToChangeCard -> navigateToChangeCard()
                is ManageSubscriptionDetailsEvent.NavigateToNewChangeCard -> navigateToNewChangeCard()
                is ManageSubscriptionDetailsEvent.DowngradeSubscription -> navigateToDowngradeSubscription()
                is ManageSubscriptionDetailsEvent.NavigateToPayForFailedSubscription -> navigateToFailedSubscription()
                is ManageSubscriptionDetailsEvent.NavigateToNewPayForFailedSubscription -> navigateToNewFailedSubscription()
                is ManageSubscriptionDetailsEvent.NavigateToUpgradeSubscription -> onUpgradeSubscription(
                    event.minimumTier
                )
                is ManageSubscriptionDetailsEvent.OpenDialog -> displayDialog(
                    title = event.title,
                    message = event.message,
                    positiveAction = event.positiveAction,
                    negativeAction = event.negativeAction
                )
                is ManageSubscriptionDetailsEvent.RefreshSubscriptionDetails -> viewModel.onAction(
                    ManageSubscriptionDetailsIntent.DownloadSubscriptionDetails
                )
            }
        }
    }

    /**
     * Loaded clears both the error and the spinner before drawing. Loading hides only the error
     * and keeps the last content under the spinner. Error hides the spinner but leaves the content
     * views as they were. Empty starts the first download, so the screen loads itself without any
     * call in onCreate.
     */
    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is ManageSubscriptionDetailsState.Loaded -> {
                    hideError()
                    hideLoading()
                    updateUI(state)
                }
                is ManageSubscriptionDetailsState.Loading -> {
                    hideError()
                    displayLoading()
                }
                is ManageSubscriptionDetailsState.Error -> {
                    hideLoading()
                    displayError(state.title, state.message)
                }
                is UIState.Empty -> {
                    viewModel.onAction(ManageSubscriptionDetailsIntent.DownloadSubscriptionDetails)
                }
            }
        }
    }

    /**
     * The title, the message and the button labels are string resource ids. The dialog cannot be
     * cancelled, so only a button closes it. A null intent in a pair only dismisses the dialog,
     * and the negative button is added only when negativeAction is not null.
     */
    private fun displayDialog(
        title: Int,
        message: Int,
        positiveAction: Pair<Int, ManageSubscriptionDetailsIntent?>,
        negativeAction: Pair<Int, ManageSubscriptionDetailsIntent?>?
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveAction.first) { dialog, _ ->
                positiveAction.second?.let {
                    viewModel.onAction(it)
                }
                dialog.dismiss()
            }
            .apply {
                negativeAction?.let {
                    setNegativeButton(it.first) { dialog, _ ->
                        it.second?.let {
                            viewModel.onAction(it)
                        }
                        dialog.dismiss()
                    }
                }
            }
            .show()
    }

    /**
     * The arguments are string resource ids. The error container overlays the screen without
     * hiding the content views.
     */
    private fun displayError(title: Int, description: Int) {
        binding.errorContainer.visibility = View.VISIBLE
        binding.errorCollectionView.title.text = getString(title)
        binding.errorCollectionView.description.text = getString(description)
    }

    private fun hideError() {
        binding.errorContainer.visibility = View.GONE
    }

    private fun displayLoading() {
        binding.manageSubscriptionLoadingViewContainer.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.manageSubscriptionLoadingViewContainer.visibility = View.GONE
    }

    /**
     * Opens the product selector at minimumTier, marked as coming from ManageYourPlan. A RESULT_OK
     * from it reloads the details.
     */
    private fun onUpgradeSubscription(minimumTier: Tier) {
        productSelectorRootActivityLauncher.launch(
            ProductSelectorRootActivityContract.Params(
                origin = ProductSelectorRootActivityContract.Origin.ManageYourPlan,
                tier = minimumTier
            )
        )
    }

    /**
     * Sends the ManageSubscription action to the card screen. A RESULT_OK reloads the details
     * through changeCardLauncher's callback.
     */
    private fun navigateToChangeCard() {
        changeCardLauncher.launch(
            SubscriptionActivityContract.Params(
                action = SubscriptionActivityContract.Action.ManageSubscription
            )
        )
    }

    /**
     * Goes to the funding source screen inside the navigation graph, with ChangeFundingSource as
     * the action.
     */
    private fun navigateToNewChangeCard() {
        val param = SubscribeSelectFundingSourceFragment.Params(
            action = PaymentSelectionAction.ChangeFundingSource
        )
        findNavController().navigate(
            ManageSubscriptionDetailsFragmentDirections.navigateToFundingSourceSelection(
                param
            )
        )
    }

    /**
     * The fragment result listener in setupListeners reloads the details when a result comes back
     * under UPDATE_DOWNGRADE_SUBSCRIPTION.
     */
    private fun navigateToDowngradeSubscription() {
        findNavController().navigate(
            ManageSubscriptionDetailsFragmentDirections.navigateToDowngrade()
        )
    }

    /**
     * Same launch as navigateToChangeCard, but RESULT_OK arrives in paymentFailedLauncher's
     * callback.
     */
    private fun navigateToFailedSubscription() {
        paymentFailedLauncher.launch(
            SubscriptionActivityContract.Params(
                action = SubscriptionActivityContract.Action.ManageSubscription
            )
        )
    }

    /**
     * Same destination as navigateToNewChangeCard, with the Failure action instead.
     */
    private fun navigateToNewFailedSubscription() {
        val param = SubscribeSelectFundingSourceFragment.Params(
            action = PaymentSelectionAction.Failure
        )
        findNavController().navigate(
            ManageSubscriptionDetailsFragmentDirections.navigateToFundingSourceSelection(
                param
            )
        )
    }

    /**
     * Attaches the adapter before onStateListener can submit a list. It also colours the
     * failed-payment title and the downgrade title with the theme's crvColorError.
     */
    private fun setupUI() {

        binding.manageSubscriptionBenefitRecyclerview.adapter = adapter

        binding.manageSubscriptionPaymentFailedInformation.title.setTextColor(
            requireContext().getThemeAttrColor(R.attr.crvColorError)
        )
        binding.manageSubscriptionDowngrade.title.setTextColor(
            requireContext().getThemeAttrColor(R.attr.crvColorError)
        )

        updateColorForErrorInformation()

    }

    /**
     * Integer maths gives 0xFF * 10 / 100 = 2550 / 100 = 25. An opaque error colour (alpha 255)
     * becomes alpha 25, and a theme colour with alpha 20 keeps 20. The RGB channels stay
     * unchanged.
     */
    private fun updateColorForErrorInformation() {
        val colorError = requireContext().getThemeAttrColor(R.attr.crvColorError)
        // Error colour at no more than about 10% opacity
        val alpha = (0xFF * 10 / 100).coerceAtMost(Color.alpha(colorError))
        val red = Color.red(colorError)
        val green = Color.green(colorError)
        val blue = Color.blue(colorError)
        val translucentErrorColor = Color.argb(alpha, red, green, blue)
        binding.manageSubscriptionErrorInformationContainer.setBackgroundColor(
            translucentErrorColor
        )
    }

    /**
     * Each control only sends an intent, and the result comes back through onStates or onEvents.
     */
    private fun setupListeners() {
        binding.errorViewRetry.setOnClickListener {
            // Reload
            viewModel.onAction(ManageSubscriptionDetailsIntent.DownloadSubscriptionDetails)
        }

        binding.manageSubscriptionDowngrade.setOnClickListener {
            viewModel.onAction(ManageSubscriptionDetailsIntent.DowngradeSubscription)
        }

        binding.manageSubscriptionUpgrade.setOnClickListener {
            viewModel.onAction(ManageSubscriptionDetailsIntent.UpgradeSubscription)
        }

        binding.manageSubscriptionPaymentFailedInformationPayNow.button.setOnClickListener {
            viewModel.onAction(ManageSubscriptionDetailsIntent.PayForFailedSubscription)
        }

        // Both the whole row and its Pay now button send the same intent, so the row still works
        // when manual billing hides the button.
        binding.manageSubscriptionPaymentFailedInformation.setOnClickListener {
            viewModel.onAction(ManageSubscriptionDetailsIntent.PayForFailedSubscription)
        }

        binding.manageSubscriptionPaymentSuccessInformation.setOnClickListener {
            viewModel.onAction(ManageSubscriptionDetailsIntent.ChangeCard)
        }

        binding.manageSubscriptionToolbar.setNavigationOnClickListener {
            viewModel.onAction(ManageSubscriptionDetailsIntent.NavigateBack)
        }

        binding.manageSubscriptionPaymentCancelledInformationCancel.button.setOnClickListener {
            viewModel.onAction(ManageSubscriptionDetailsIntent.RevertPendingDowngrade)
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. It disables itself
        // before sending NavigateBack, so a second back press goes to the next callback or to the
        // default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            isEnabled = false
            viewModel.onAction(ManageSubscriptionDetailsIntent.NavigateBack)
        }

        // Reload once the downgrade flow reports back
        setFragmentResultListener("UPDATE_DOWNGRADE_SUBSCRIPTION") { _, _ ->
            viewModel.onAction(ManageSubscriptionDetailsIntent.DownloadSubscriptionDetails)
        }
    }

    /**
     * Sets the top margin and zeroes the left, right and bottom margins, changing the existing
     * params in place. It throws ClassCastException when the params are not
     * ConstraintLayout.LayoutParams.
     */
    private fun ViewGroup.LayoutParams.setMargin(topMargin: Int) {
        (this as ConstraintLayout.LayoutParams).setMargins(
            0,
            topMargin,
            0,
            0
        )
    }

}
