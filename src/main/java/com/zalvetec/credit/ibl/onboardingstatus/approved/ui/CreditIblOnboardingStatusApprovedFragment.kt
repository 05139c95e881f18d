/*
 * Shows the credit onboarding approval result. It sends Load when the fragment is created. It then
 * renders Loading or Loaded states by switching a progress view against the content and button
 * stack. Button clicks and system back are not acted on directly: they become intents, and the
 * view model answers with events that finish the host activity or go back. Screen-view tracking is
 * sent on every view creation, while Load is sent once per fragment instance.
 */
package com.zalvetec.credit.ibl.onboardingstatus.approved.ui

import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblOnboardingStatusApprovedBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.onboardingstatus.common.CreditIBlOnboardingStatusAnalytics
import com.zalvetec.credit.model.AmountExt
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for credit IBL onboarding approved status screen.
 *
 * Uses MVI pattern with ViewPresenter for state and event handling.
 * Displays the maximum granted credit amount.
 */
internal class CreditIblOnboardingStatusApprovedFragment :
    Fragment(R.layout.fragment_credit_ibl_onboarding_status_approved),
    AmountExt,
    CreditIBlOnboardingStatusAnalytics {

    private val binding by FragmentViewBindingDelegate(this, FragmentCreditIblOnboardingStatusApprovedBinding::bind)

    private val viewModel by viewModel<CreditIblOnboardingStatusApprovedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load is sent from onCreate rather than onViewCreated, so a view rebuilt on a surviving
        // fragment instance does not trigger another load.
        viewModel.onAction(
            CreditIblOnboardingStatusApprovedIntent.Load(
                analyticsValue
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.creditIblOnboardingStatusApprovedButtonGoToWallet.setOnClickListener {
            viewModel.onAction(CreditIblOnboardingStatusApprovedIntent.GoToWallet)
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Disabling the callback first lets the later navigateBack call reach the next back
            // handler instead of re-entering this one and sending GoBack again.
            isEnabled = false
            viewModel.onAction(CreditIblOnboardingStatusApprovedIntent.GoBack)
        }

        // States are collected against viewLifecycleOwner, and the when covers both Loading and
        // Loaded, so every state updates the views.
        with(ViewPresenterOfType) { viewLifecycleOwner.onStatesOfType<CreditIblOnboardingStatusApprovedState>(viewModel) {
            when (it) {
                is CreditIblOnboardingStatusApprovedState.Loading -> showLoading()
                is CreditIblOnboardingStatusApprovedState.Loaded -> showLoadedState(it)
            }
        } }

        with(CurveFlexErrorEventHandlerViewPresenter) {
            // binding.root is the view given for error snackbars, and onAction lets the error
            // handler send intents back into the same view model.
            onEventsWithError(
                viewModel,
                snackbarView = binding.root,
                onAction = { intent: CreditIblOnboardingStatusApprovedIntent -> viewModel.onAction(intent) },
                handleEvents = { viewEvent: CreditIblOnboardingStatusApprovedEvent ->
                    when (viewEvent) {
                        CreditIblOnboardingStatusApprovedEvent.GoBack -> navigateBack()
                        CreditIblOnboardingStatusApprovedEvent.Close -> close()
                        CreditIblOnboardingStatusApprovedEvent.GoToWallet -> goToWallet()
                    }
                },
            )
        }

        viewModel.onAction(
            CreditIblOnboardingStatusApprovedIntent.TrackScreenView(this@CreditIblOnboardingStatusApprovedFragment.analyticsValue)
        )
    }

    private fun close() {
        activity?.finish()
    }

    /**
     * This has the same effect as close: the host activity is finished.
     */
    private fun goToWallet() {
        activity?.finish()
    }

    private fun navigateBack() {
        // This runs after the back callback has disabled itself, so the dispatcher passes the
        // press on to the next handler.
        activity?.onBackPressed()
    }

    private fun showLoading() {
        binding.apply {
            creditIblOnboardingStatusApprovedContentContainer.isVisible = false

            creditIblOnboardingStatusApprovedButtonStack.isVisible = false

            creditIblOnboardingStatusApprovedLoading.isVisible = true
        }
    }

    private fun showLoadedState(state: CreditIblOnboardingStatusApprovedState.Loaded) {
        binding.apply {
            creditIblOnboardingStatusApprovedContentContainer.isVisible = true

            creditIblOnboardingStatusApprovedButtonStack.isVisible = true

            creditIblOnboardingStatusApprovedLoading.isVisible = false

            // A missing currency symbol falls back to an empty string, both in formatting and in
            // the span lookup below.
            creditIblOnboardingStatusApprovedGrantedAmount.text =
                CurrencyFormatUtil.formatCurrency(
                    context = creditIblOnboardingStatusApprovedGrantedAmount.context,
                    symbol = state.maxCreditGrantedAmount.currency.getSymbol() ?: "",
                    amount = state.maxCreditGrantedAmount.amount,
                    minorUnits = state.maxCreditGrantedAmount.exponent,
                ).apply {
                    // Only the first occurrence of the symbol gets the theme's primary colour. For
                    // example, with the text "€1,500.00" and the symbol "€", the span covers index
                    // 0 to 1.
                    val currencyDisplayText = state.maxCreditGrantedAmount.currency.getSymbol() ?: ""
                    setSpan(
                        ForegroundColorSpan(creditIblOnboardingStatusApprovedGrantedAmount.context.getThemeAttrColor(R.attr.crvColorPrimary)),
                        indexOf(currencyDisplayText),
                        indexOf(currencyDisplayText) + currencyDisplayText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
        }
    }

    companion object {
        /**
         * No arguments are passed, because the displayed amount comes only from the view model's
         * Loaded state.
         */
        fun newInstance() = CreditIblOnboardingStatusApprovedFragment()
    }
}
