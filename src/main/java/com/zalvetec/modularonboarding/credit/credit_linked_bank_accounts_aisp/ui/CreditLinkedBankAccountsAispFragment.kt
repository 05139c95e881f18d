/*
 * Shows the connected bank accounts for one onboarding step and turns taps and results into
 * intents for a view model whose states and events it renders. The Load intent is sent once in
 * onCreate. onViewCreated wires the list adapter and the two buttons, then observes events and
 * states. Events open dialogs, a snackbar, the account-link journey or navigation, while each
 * state swaps loading and content, sets the button text and enablement and refreshes the list.
 * Dialog buttons send back whichever intent the triggering event carries, and a successful
 * account-link result sends Load again.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui.adapter.CreditLinkedBankAccountsAispListAdapter
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditLinkedBankAccountsAispBinding
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CreditLinkedBankAccountsAispFragment :
    OnboardingStepFragment(R.layout.fragment_credit_linked_bank_accounts_aisp) {

    /**
     * The view model receives the current journey and step as Koin parameters.
     */
    private val viewModel: CreditLinkedBankAccountsAispViewModel by viewModel {
        parametersOf(journey(), step())
    }

    private val binding: FragmentCreditLinkedBankAccountsAispBinding by FragmentViewBindingDelegate(
        this,
        FragmentCreditLinkedBankAccountsAispBinding::bind
    )

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is started; a cancelled or failed link leaves the list as it was.
     */
    private val aispLauncher = registerForActivityResult(OnboardingActivityContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onAction(CreditLinkedBankAccountsAispIntent.Load)
        }
    }

    /**
     * Assigned in onViewCreated before the state observer starts, since that observer calls
     * submitList on it.
     */
    private lateinit var adapter: CreditLinkedBankAccountsAispListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, not onViewCreated, so recreating only the view does not reload the
        // list.
        viewModel.onAction(CreditLinkedBankAccountsAispIntent.Load)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter is created for each new view, because the previous RecyclerView goes
        // away with its view.
        adapter = CreditLinkedBankAccountsAispListAdapter()

        with(binding) {
            creditOnboardingLinkedBankAccountsRecyclerView.adapter = adapter
            onboardingCreditLinkedBankAccountsConnectAnotherAccount.setOnClickListener {
                viewModel.onAction(CreditLinkedBankAccountsAispIntent.ConnectAccount)
            }
            onboardingCreditLinkedBankAccountsCta.setOnClickListener {
                viewModel.onAction(CreditLinkedBankAccountsAispIntent.CompleteApplication)
            }
        }

        with(UniflowOfType) {
            // Each event is handled once as it arrives, unlike states, which describe the whole
            // screen.
            onEventsOfType<CreditLinkedBankAccountsAispEvent>(viewModel) {
                when (it) {
                    is CreditLinkedBankAccountsAispEvent.ConfirmAccountsDialog ->
                        showConfirmAccountsDialog(it)

                    is CreditLinkedBankAccountsAispEvent.MoveToNextStep ->
                        changeState(it.onboardingState)

                    CreditLinkedBankAccountsAispEvent.LaunchConnectAccount ->
                        launchConnectAccount()

                    is CreditLinkedBankAccountsAispEvent.CooperativeError ->
                        showSnackbar(it)

                    is CreditLinkedBankAccountsAispEvent.ObstructiveError ->
                        showError(it)

                    CreditLinkedBankAccountsAispEvent.Close ->
                        activity?.finish()

                    // Uses the activity's back handling to leave this step rather than finishing
                    // the activity as Close does.
                    CreditLinkedBankAccountsAispEvent.GoToCreditConnectOpenBanking ->
                        activity?.onBackPressed()
                }
            }

            onStatesOfType<CreditLinkedBankAccountsAispState>(viewModel) { state ->
                with(binding) {
                    // The content and the loader are never visible together.
                    onboardingCreditLinkedBankAccountsContent.isVisible = !state.isLoading
                    onboardingCreditLinkedBankAccountsLoadView.isVisible = state.isLoading
                    // The state holds a string resource ID, which getText resolves.
                    onboardingCreditLinkedBankAccountsConnectAnotherAccount.title.text =
                        getText(state.connectAccountCta)
                    onboardingCreditLinkedBankAccountsCta.isEnabled = state.isCompleteApplicationCtaEnabled
                    // The whole list from each state is submitted, so the adapter shows exactly
                    // the latest accounts.
                    adapter.submitList(state.connectedAccounts)
                }
            }
        }
    }

    private fun launchConnectAccount() {
        aispLauncher.launch(
            OnboardingActivityContract.Params(
                journey = Journey.AISP
            )
        )
    }

    /**
     * Not cancellable, so the user must pick one of the two buttons; each button pair holds its
     * label and the intent sent on tap.
     */
    private fun showError(event: CreditLinkedBankAccountsAispEvent.ObstructiveError) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(
                event.positiveCta.first,
            ) { dialog, _ ->
                viewModel.onAction(
                    intent = event.positiveCta.second
                )
                dialog.dismiss()
            }
            .setNegativeButton(
                event.negativeCta.first,
            ) { dialog, _ ->
                viewModel.onAction(
                    intent = event.negativeCta.second
                )
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Shows nothing if the fragment is not attached to an activity; colours come from the theme's
     * error attributes.
     */
    private fun showSnackbar(event: CreditLinkedBankAccountsAispEvent.CooperativeError) {
        activity?.let {
            val backgroundColor = ContextExtensions.getThemeAttrColor(it, R.attr.crvColorError)
            val textColor = ContextExtensions.getThemeAttrColor(it, R.attr.crvColorOnError)

            Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }

    /**
     * Unlike the error dialog this one is cancellable, so dismissing it outside the buttons sends
     * no intent.
     */
    private fun showConfirmAccountsDialog(event: CreditLinkedBankAccountsAispEvent.ConfirmAccountsDialog) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.message)
            .setPositiveButton(
                event.positiveCta.first,
            ) { dialog, _ ->
                viewModel.onAction(
                    intent = event.positiveCta.second
                )
                dialog.dismiss()
            }
            .setNegativeButton(
                event.negativeCta.first,
            ) { dialog, _ ->
                viewModel.onAction(
                    intent = event.negativeCta.second
                )
                dialog.dismiss()
            }
            .show()
    }
}
