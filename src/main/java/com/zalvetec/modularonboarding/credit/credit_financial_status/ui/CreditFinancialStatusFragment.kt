/*
 * Runs the credit onboarding step where the user answers financial-status questions shown in a
 * list, then continues. Every user action (list row answers, the continue tap, dialog buttons)
 * goes to the view model as an intent, and the initial Load intent is sent once in onCreate. The
 * view model answers with states that redraw the list, continue button, loading overlay and title,
 * and with one-off events that advance onboarding, show a snackbar or blocking dialog, or navigate
 * back.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditFinancialStatusBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CreditFinancialStatusFragment :
    OnboardingStepFragment(R.layout.fragment_credit_financial_status) {

    // Resolved with the current journey and step as parameters
    private val viewModel: CreditFinancialStatusViewModel by viewModel { parametersOf(journey(), step()) }

    private val binding by FragmentViewBindingDelegate(this, FragmentCreditFinancialStatusBinding::bind)

    /**
     * Assigned in onViewCreated before onStates is registered, so the state callback can always
     * use it.
     */
    private lateinit var questionsAdapter: CreditFinancialStatusListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onViewCreated so loading happens once per fragment
        // instance, not again whenever the view is recreated.
        viewModel.onAction(CreditFinancialStatusIntent.Load)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.onboardingCreditFinancialStatusQuestions) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BottomMarginNotLastItemDecoration())
            // Rows forward their intents straight to the view model, so answers reach it without
            // passing through this fragment's logic.
            questionsAdapter = CreditFinancialStatusListAdapter { viewModel.onAction(it) }
            adapter = questionsAdapter
        }

        binding.ctaContinue.setOnClickListener {
            viewModel.onAction(CreditFinancialStatusIntent.OnContinueTapped)
        }

        // States of any other type are ignored rather than rendered.
        onStates(viewModel) { state ->
            if (state !is CreditFinancialStatusState) return@onStates

            questionsAdapter.submitList(state.questions)
            // Enabled only when every required answer is given and nothing is loading; visibility
            // is controlled separately by shouldShowNextButton.
            binding.ctaContinue.isEnabled = state.isFormCompleted() && !state.isLoading
            binding.ctaContinue.isVisible = state.shouldShowNextButton
            binding.creditFinancialStatusLoadingView.isVisible = state.isLoading
            // Disables the non-loading content while a request runs, alongside showing the loading
            // view.
            binding.onboardingCreditFinancialStatusNonLoadingItems.isEnabled = !state.isLoading
            binding.onboardingCreditFinancialStatusExpenseTitle.apply {
                setTitle(getString(state.title))
                description.setText(state.description)
            }
        }
        // Events are handled once each, unlike states, which redraw the whole screen.
        onEvents(viewModel) { event ->
            when (event) {
                is CreditFinancialStatusEvent.Next -> changeState(event.onboardingState)
                is CreditFinancialStatusEvent.CooperativeError -> showSnackbarError(event)
                is CreditFinancialStatusEvent.ObstructiveError -> showError(event)
                is CreditFinancialStatusEvent.NavigateBack -> activity?.onBackPressed()
            }
        }
    }

    private fun showError(event: CreditFinancialStatusEvent.ObstructiveError) {
        // Not cancelable, so the user must pick one of the two buttons; each button's pair holds
        // its label and the intent sent back to the view model.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(event.positiveCta.first) { dialog, _ ->
                viewModel.onAction(event.positiveCta.second)
                dialog.dismiss()
            }
            .setNegativeButton(event.negativeCta.first) { dialog, _ ->
                viewModel.onAction(event.negativeCta.second)
                dialog.dismiss()
            }
            .show()
    }

    private fun showSnackbarError(event: CreditFinancialStatusEvent.CooperativeError) {
        // The fragment may be detached with no activity, in which case the snackbar is skipped.
        val activity = this.activity
        if (activity != null) {
            // Colors come from theme attributes of the activity, so the snackbar follows the
            // current theme.
            val backgroundColor = ContextExtensions.getThemeAttrColor(activity, R.attr.crvColorError)
            val textColor = ContextExtensions.getThemeAttrColor(activity, R.attr.crvColorOnError)

            Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }
}
