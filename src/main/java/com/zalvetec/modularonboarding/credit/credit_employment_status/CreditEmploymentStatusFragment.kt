/*
 * Shows the list of employment statuses for a credit onboarding step and sends the user's choices
 * to the view model, which owns all decisions. When the view is created, the fragment subscribes
 * to states and events, wires the continue button and then asks for the statuses. Each state
 * redraws the list and shows, hides or enables the controls. Events show or hide the loading view,
 * show a retry dialog or an error snackbar, or move onboarding to its next state.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_employment_status.ui.CreditEmploymentStatusEvent
import com.zalvetec.modularonboarding.credit.credit_employment_status.ui.CreditEmploymentStatusListAdapter
import com.zalvetec.modularonboarding.credit.credit_employment_status.ui.CreditEmploymentStatusViewModel
import com.zalvetec.modularonboarding.credit.credit_employment_status.ui.CreditEmploymentStatusesState
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditOnboardingEmploymentStatusBinding
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.core.parameter.parametersOf

class CreditEmploymentStatusFragment :
    OnboardingStepFragment(R.layout.fragment_credit_onboarding_employment_status) {

    /**
     * The view model is created through Koin with the current journey and step as parameters, so
     * it is tied to the step this fragment shows.
     */
    private val vm: CreditEmploymentStatusViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding by FragmentViewBindingDelegate(this, FragmentCreditOnboardingEmploymentStatusBinding::bind)

    /**
     * The adapter is created once with the fragment and is not rebuilt with the view, and every
     * checkbox toggle goes straight to the view model, which sends back the new state.
     */
    private val creditEmploymentStatusListAdapter = CreditEmploymentStatusListAdapter { item, isChecked ->
        vm.onEmploymentStatusChanged(item, isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the fetch on the last line, so the loading and error
        // events caused by that fetch are received.
        listenToStates()
        listenToEvents()
        addViewListeners()
        vm.getAvailableEmploymentStatuses()
    }

    private fun addViewListeners() {
        binding.ctaCreditEmploymentStatusContinue.setOnClickListener { vm.onEmploymentStatusSubmitClicked() }
    }

    private fun listenToStates() {
        onStates(vm) { state ->
            when (state) {
                is CreditEmploymentStatusesState -> updateViewStates(state)
            }
        }
    }

    private fun updateViewStates(viewState: CreditEmploymentStatusesState) {
        binding.listEmploymentStatuses.apply {
            // The layout manager and adapter are assigned again on every state, and then update
            // pushes in the latest list of statuses.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = creditEmploymentStatusListAdapter
        }
        creditEmploymentStatusListAdapter.update(viewState.statuses)
        binding.apply {
            ctaCreditEmploymentStatusContinue.isEnabled = viewState.isContinueEnabled
            // The button and the footer share one flag, so they always show and hide together,
            // while isContinueEnabled alone decides whether the button can be pressed.
            ctaCreditEmploymentStatusContinue.isVisible = viewState.shouldShowNextButton
            onboardingCreditEmploymentFooter.isVisible = viewState.shouldShowNextButton
            creditEmploymentStatusQuestion.isVisible = viewState.shouldShowQuestion
            // The title and description come from the state as string resource ids, so the view
            // model can change them without touching the views.
            onboardingCreditEmploymentStatusTitle.setTitle(getString(viewState.title))
            onboardingCreditEmploymentStatusTitle.description.setText(viewState.description)
        }
    }

    private fun listenToEvents() {
        onEvents(vm) { event ->
            when (event) {
                is CreditEmploymentStatusEvent.ShowLoading -> showLoading()
                is CreditEmploymentStatusEvent.HideLoading -> hideLoading()
                is CreditEmploymentStatusEvent.LoadingStatusError -> showErrorDialog(
                    title = event.title,
                    desc = event.message
                )

                // NoInternet is a single object and is matched without is.
                CreditEmploymentStatusEvent.NoInternet -> showErrorSnackbar(getString(R.string.no_internet_body))
                is CreditEmploymentStatusEvent.ServerError -> showErrorSnackbar(
                    event.fallbackMessage ?: getString(R.string.generic_error_v3)
                )

                is CreditEmploymentStatusEvent.Next -> changeState(event.onboardingState)
            }
        }
    }

    private fun hideLoading() {
        binding.creditEmploymentStatusLoadingView.visibility = View.GONE
    }

    private fun showLoading() {
        binding.creditEmploymentStatusLoadingView.visibility = View.VISIBLE
    }

    /**
     * Nothing is shown if the fragment has no activity. The dialog cannot be dismissed, so the
     * user must either retry, which runs the status fetch again, or go back.
     */
    private fun showErrorDialog(@StringRes title: Int, @StringRes desc: Int) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(getString(title))
                .setMessage(getString(desc))
                .setPositiveButton(R.string.retry) { _, _ -> vm.getAvailableEmploymentStatuses() }
                .setNegativeButton(R.string.error_cta_go_back) { _, _ ->
                    activity?.onBackPressed()
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun showErrorSnackbar(message: String) {
        activity?.let {
            // Both colours are read from the theme's error attributes, so the snackbar follows the
            // current theme.
            val backgroundColor = ContextExtensions.getThemeAttrColor(it, R.attr.crvColorError)
            val textColor = ContextExtensions.getThemeAttrColor(it, R.attr.crvColorOnError)

            // A duration of 0 equals Snackbar.LENGTH_LONG.
            Snackbar.make(binding.onboardingCreditEmploymentStatusRoot, message, 0)
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }
}
