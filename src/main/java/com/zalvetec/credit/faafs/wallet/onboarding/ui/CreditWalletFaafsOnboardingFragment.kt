/*
 * Runs the credit wallet onboarding screen. Button taps and the shared view model's
 * OnOnboardingTapped both become a StartToFlex action on this screen's view model, which answers
 * with a navigation event. That event launches either the onboarding journey, which on success
 * leads to a status screen, or the debit-to-credit onboarding. Completion is reported to the
 * shared view model: debit-to-credit only on RESULT_OK, the status screen on any result.
 */
package com.zalvetec.credit.faafs.wallet.onboarding.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsWalletOnboardingBinding
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsEvent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsIntent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract.StatusParams
import com.zalvetec.navigation.debitToCreditOnboarding.DebitToCreditOnboardingActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.ViewEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents

internal class CreditWalletFaafsOnboardingFragment : Fragment(R.layout.fragment_faafs_wallet_onboarding) {
    private val viewModel by viewModel<CreditWalletFaafsOnboardingViewModel>()
    /**
     * Scoped to the host activity, so OnOnboardingFinished reaches the same instance that emits
     * OnOnboardingTapped.
     */
    private val sharedViewModel by sharedViewModel<CreditWalletFaafsViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentFaafsWalletOnboardingBinding::bind)

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the fragment is started; registering later throws.
     */
    private val debitToCreditOnboardingLauncher =
        registerForActivityResult(DebitToCreditOnboardingActivityContract.activityResultContract) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sharedViewModel.onAction(CreditWalletFaafsIntent.OnOnboardingFinished)
            }
        }

    /**
     * A cancelled or failed onboarding stops here and reports nothing to the shared view model.
     */
    private val onboardingLauncher = registerForActivityResult(
        OnboardingActivityContract.activityResultContract
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // statusLauncher is declared below but is initialized by the time this callback runs.
            statusLauncher.launch(StatusParams.PROCESS_APPLICATION)
        }
    }

    /**
     * The result is ignored, so leaving the status screen in any way still reports onboarding as
     * finished.
     */
    private val statusLauncher = registerForActivityResult(
        CreditIblOnboardingStatusActivityContract.activityResultContract
    ) {
        sharedViewModel.onAction(CreditWalletFaafsIntent.OnOnboardingFinished)
    }


    private fun listenToEvents() {
        // Only CreditWalletFaafsOnboardingEvent is handled; any other ViewEvent is dropped.
        val onEvent: (ViewEvent) -> Unit = { event ->
            when (event) {
                is CreditWalletFaafsOnboardingEvent -> when (event) {
                    CreditWalletFaafsOnboardingEvent.NavigateToFaafsOnboarding -> navigateToFaafsOnboarding()
                    CreditWalletFaafsOnboardingEvent.NavigateToCreditBinsOnboarding -> navigateToCreditBinsOnboarding()
                }
            }
        }
        // Tied to the view lifecycle, so navigation events are handled only between onStart and
        // onStop, and the listener never outlives the view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                viewModel.addEventListener(onEvent)
            }

            override fun onStop(owner: LifecycleOwner) {
                viewModel.removeEventListener(onEvent)
            }
        })

        // A tap on the shared wallet screen takes the same path as btnStartToFlex.
        onEvents(sharedViewModel) {
            when (it) {
                is CreditWalletFaafsEvent.OnOnboardingTapped -> {
                    viewModel.onAction(CreditWalletFaafsOnboardingIntent.StartToFlex)
                }
            }
        }
    }

    private fun navigateToCreditBinsOnboarding() {
        debitToCreditOnboardingLauncher.launch(ActivityContract.Empty)
    }

    private fun navigateToFaafsOnboarding() {
        onboardingLauncher.launch(OnboardingActivityContract.Params(journey = Journey.FAAFS))
    }

    private fun setupListeners() = with(binding) {
        btnStartToFlex.setOnClickListener { viewModel.onAction(CreditWalletFaafsOnboardingIntent.StartToFlex) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToEvents()

        // Runs on every view creation, including when the fragment comes back from the back stack.
        viewModel.onAction(CreditWalletFaafsOnboardingIntent.TrackScreenView)
    }

    companion object {
        fun newInstance() = CreditWalletFaafsOnboardingFragment()
    }
}
