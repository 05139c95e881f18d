/*
 * Renders the plan summary onboarding step and turns user actions into view-model intents. In
 * onViewCreated, observers for states and one-off events are set up first, then the pay button
 * listener, then a TrackScreenView intent. Content fills in the plan name, the prices and the
 * shipping address. OrderSucceeded shows a persistent success dialog, and dismissing it sends
 * WelcomeMessageAcknowledged. NavigateToNextStep passes the new onboarding state to the host
 * activity. Errors appear as an indefinite snackbar, and the loading flag both shows the progress
 * bar and disables the pay button.
 */
package com.zalvetec.onboarding_v2.plan_summary.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentPlanSummaryBinding
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlanSummaryFragment : OnboardingStepFragment(R.layout.fragment_plan_summary) {

    /**
     * Built lazily with the host activity's onboarding params and this step; requireActivity means
     * the first access must happen while the fragment is attached.
     */
    private val viewModel by viewModel<PlanSummaryViewModel> {
        parametersOf(OnboardingActivityContract.getParams(requireActivity()), step())
    }
    private val binding by FragmentViewBindingDelegate(this, FragmentPlanSummaryBinding::bind)
    /**
     * Holds the error snackbar currently shown so the next error can dismiss it first; it is
     * cleared in onDestroyView so it does not outlive the view.
     */
    private var errorSnackBar: Snackbar? = null

    private fun configureUI() {
        // While loading, renderLoadingState disables this button, so taps during a pending request
        // do not send another order intent.
        binding.planSummaryPayNow.setOnClickListener {
            viewModel.onAction(PlanSummaryIntent.OrderCurveCard)
        }
    }

    private fun listenToEvents() {
        // Events carry string resource ids, which are resolved here with getString before
        // rendering.
        onEvents(viewModel) { event ->
            when (event) {
                is PlanSummaryEvent.GenericError -> renderGenericError(
                    getString(event.message),
                    getString(event.actionText),
                )
            }
        }
    }

    private fun listenToStates() {
        // Only Loading turns the progress on; every other branch calls renderLoadingState(false)
        // first, so any state that follows a load hides it.
        onStates(viewModel) { state ->
            when (state) {
                is PlanSummaryState.Content -> renderContent(state)
                is PlanSummaryState.OrderSucceeded -> onOrderSuccess(state.planName)
                is PlanSummaryState.NavigateToNextStep -> navigateToNextStep(state.onboardingState)
                is UIState.Loading -> renderLoadingState(true)
            }
        }
    }

    /**
     * If the fragment is detached, nothing happens; if the host does not implement
     * OnboardingStateHandler, this throws instead of silently skipping navigation.
     */
    private fun navigateToNextStep(onboardingState: OnboardingState) {
        renderLoadingState(false)
        // Without a host activity there is nothing to notify
        activity?.let { hostActivity ->
            (hostActivity as? OnboardingStateHandler
                ?: throw IllegalStateException("Host activity should implement OnboardingStateHandler")).changeState(
                onboardingState,
            )
        }
    }

    private fun onOrderSuccess(planName: String) {
        renderLoadingState(false)
        val dialog = SuccessDialog.Builder()
            .setTitle(getString(R.string.plan_summary_success_title, planName))
            .setSubtitle(getString(R.string.plan_summary_success_subtitle))
            .setPositiveButtonText(getString(R.string.card_selector_free_card_cta))
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT).dismissListener {
                viewModel.onAction(PlanSummaryIntent.WelcomeMessageAcknowledged)
            }
            .build()
        dialog.show(childFragmentManager)
    }

    private fun renderContent(content: PlanSummaryState.Content) {
        renderLoadingState(false)
        binding.planSummaryScrollContainer.isVisible = true

        binding.planSummaryPlanName.title.text = getString(
            R.string.plan_summary_plan_name,
            content.planInfo.planName,
        )
        binding.planSummaryPayNowButtonStack.isVisible = true
        binding.planSummaryPayNow.isEnabled = true

        // In a qualified market the full price breakdown is shown, and the button label embeds the
        // total cost. Otherwise the total, delivery fee and total cost rows are hidden, the plan
        // cost reads as a bold free label in the theme success colour, and the button simply
        // confirms.
        if (content.planInfo.isAQualifiedMarket) {
            binding.planSummaryTotal.title.typeface = Typeface.DEFAULT_BOLD
            binding.planSummaryTotalCost.currency.typeface = Typeface.DEFAULT_BOLD
            binding.planSummaryPlanCost.title.text = content.planInfo.planCost
            binding.planSummaryDeliveryCost.title.text = content.planInfo.deliveryFee
            binding.planSummaryTotalCost.currency.text = content.planInfo.totalCost
            binding.planSummaryShippingAddress.text = content.shippingAddress
            binding.planSummaryPayNow.text =
                getString(R.string.plan_summary_pay_now, content.planInfo.totalCost)
        } else {
            binding.planSummaryTotal.isVisible = false
            binding.planSummaryDeliveryFee.isVisible = false
            binding.planSummaryTotalCost.isVisible = false

            binding.planSummaryShippingAddress.text = content.shippingAddress
            binding.planSummaryPlanCost.title.text =
                SpannableString(getString(R.string.card_selector_free))
                    .bold()
                    .color(
                        color = ContextExtensions.getThemeAttrColor(
                            requireContext(),
                            R.attr.crvColorSuccess,
                        ),
                    )
            // The divider and the caption above the button are hidden too, since they only frame
            // the missing price rows.
            binding.planSummaryPlanName.divider.isVisible = false
            binding.planSummaryPayNowButtonStack.captionTop.isVisible = false
            binding.planSummaryPayNow.text = getString(R.string.confirm)
        }
    }

    private fun renderGenericError(message: String, actionText: String) {
        renderLoadingState(false)
        errorSnackBar?.dismiss()
        // LENGTH_INDEFINITE keeps the message up until the action is tapped or a newer error
        // replaces it.
        errorSnackBar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
            .apply {
                setBackgroundTint(
                    ContextExtensions.getThemeAttrColor(
                        requireContext(),
                        R.attr.crvColorError,
                    ),
                )
                setTextColor(
                    ContextExtensions.getThemeAttrColor(
                        requireContext(),
                        R.attr.crvColorOnError,
                    ),
                )
                setAction(actionText) { dismiss() }
            }.also { it.show() }
    }

    /**
     * Progress visibility and button enablement are always set as opposites, so the button is
     * clickable exactly when no load is shown.
     */
    private fun renderLoadingState(isVisible: Boolean) {
        binding.planSummaryProgress.isVisible = isVisible
        binding.planSummaryPayNow.isEnabled = !isVisible
    }

    override fun onDestroyView() {
        super.onDestroyView()
        errorSnackBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()
        configureUI()
        // Sent after the observers are registered, so any state the view model emits in response
        // is observed here.
        viewModel.onAction(PlanSummaryIntent.TrackScreenView)
    }
}
