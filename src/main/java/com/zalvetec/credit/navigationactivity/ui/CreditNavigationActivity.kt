/*
 * Decides which credit screen to open. It then opens that screen or closes with a result for its
 * caller, depending on the events its view model emits. onCreate registers every result launcher,
 * wires the event listener and only then sends Init, so any event can already use its launcher.
 * Some child screens report back into the view model as new intents, which lead to more events.
 * Others pass their result straight to the caller through CreditNavigationActivityContract. The
 * listener is attached in onStart and removed in onStop, so events are handled only while the
 * activity is started.
 */
package com.zalvetec.credit.navigationactivity.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvetec.credit.databinding.ActivityCreditNavigationBinding
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import com.zalvetec.navigation.credit.CurveFlexAccountTermsAndConditionsActivityContract
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import com.zalvetec.navigation.credit.FlexHomeActivityContract
import com.zalvetec.navigation.credit.FlexHomeInactiveActivityContract
import com.zalvetec.navigation.debitToCreditOnboarding.DebitToCreditOnboardingActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.ViewEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditNavigationActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily and scopes it to the activity, so the same view model survives
     * configuration changes.
     */
    private val viewModel by viewModel<CreditNavigationViewModel>()

    private lateinit var binding: ActivityCreditNavigationBinding

    /**
     * onboardingLauncher and iblOnboardingLauncher share one contract but handle results
     * differently: the FAAFS one ignores the result code, while the IBL one checks for RESULT_OK.
     */
    private lateinit var onboardingLauncher: ActivityResultLauncher<OnboardingActivityContract.Params>
    private lateinit var flexHomeLauncher: ActivityResultLauncher<ActivityContract.Empty>
    private lateinit var flexHomeInactiveLauncher: ActivityResultLauncher<ActivityContract.Empty>
    private lateinit var flexAccountTermsAndConditionsLauncher: ActivityResultLauncher<ActivityContract.Empty>
    private lateinit var flexActivityLauncher: ActivityResultLauncher<CurveFlexActivityContract.Params>
    private lateinit var iblOnboardingLauncher: ActivityResultLauncher<OnboardingActivityContract.Params>
    private lateinit var debitToCreditOnboardingLauncher: ActivityResultLauncher<ActivityContract.Empty>
    private lateinit var creditIblOnboardingStatusActivityLauncher: ActivityResultLauncher<CreditIblOnboardingStatusActivityContract.StatusParams>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // registerForActivityResult has to be called before the activity is started, so the
        // launchers are set up here in onCreate and never lazily from an event.
        setupLaunchers()
        setupEventListeners()
        viewModel.onAction(CreditNavigationIntent.Init)
    }

    private fun setupLaunchers() {
        // These three callbacks are empty because every event branch that launches these screens
        // calls finish() right away, so no result is acted on here.
        flexAccountTermsAndConditionsLauncher = registerForActivityResult(
            CurveFlexAccountTermsAndConditionsActivityContract.activityResultContract
        ) {}
        flexActivityLauncher = registerForActivityResult(
            CurveFlexActivityContract.activityResultContract
        ) {}
        creditIblOnboardingStatusActivityLauncher = registerForActivityResult(
            CreditIblOnboardingStatusActivityContract.activityResultContract
        ) {}
        iblOnboardingLauncher = registerForActivityResult(
            OnboardingActivityContract.activityResultContract
        ) {
            // RESULT_OK lets the view model pick the next step; any other code, such as the user
            // backing out of onboarding, closes this activity.
            if (it.resultCode == Activity.RESULT_OK) {
                onCurveFlexOnboardingFinished()
            } else {
                finish()
            }
        }
        // Only NavigateToWallet keeps its scrollToFlex flag. Every other outcome becomes Default,
        // including null results, because the is-check fails and falls to else. Either way this
        // activity closes with that result.
        flexHomeLauncher = registerForActivityResult(
            FlexHomeActivityContract.activityResultContract
        ) { activityResult ->
            val result = when (val results = activityResult.results) {
                is FlexHomeActivityContract.Result.NavigateToWallet -> {
                    CreditNavigationActivityContract.Result.NavigateToWallet(results.scrollToFlex)
                }

                else -> {
                    CreditNavigationActivityContract.Result.Default
                }
            }

            CreditNavigationActivityContract.finishActivityWithResult(this, result)
        }

        flexHomeInactiveLauncher = registerForActivityResult(
            FlexHomeInactiveActivityContract.activityResultContract
        ) {
            // Whatever the inactive flex home screen returns, the caller gets a cancellation.
            CreditNavigationActivityContract.finishActivityWithCanceled(this)
        }

        debitToCreditOnboardingLauncher = registerForActivityResult(
            DebitToCreditOnboardingActivityContract.activityResultContract
        ) {
            val data = it.results

            // Null results and an isSuccessful that is false both count as failure; for example,
            // results of null gives null == true, which is false.
            viewModel.onAction(CreditNavigationIntent.OnCreditBinsOnboardingFinished(data?.isSuccessful == true))
        }

        onboardingLauncher = registerForActivityResult(
            OnboardingActivityContract.activityResultContract
        ) {
            // The FAAFS result is not inspected: the view model gets the same intent whatever the
            // child screen returned.
            viewModel.onAction(CreditNavigationIntent.OnFaafsOnboardingFinished)
        }
    }

    private fun setupEventListeners() {
        // ViewEvents of other types are ignored. The same lambda instance is passed to both add
        // and remove so that removal matches the registration.
        val listener: (ViewEvent) -> Unit = {
            if (it is CreditNavigationEvent) {
                when (it) {
                    // In this branch and the other branches that launch and then finish, this
                    // activity hands off to the launched screen and drops out of the back stack.
                    CreditNavigationEvent.OpenIBLCredit -> {
                        openIBLCredit()
                        finish()
                    }

                    CreditNavigationEvent.HideLoading -> {
                        showLoading(false)
                    }

                    CreditNavigationEvent.OpenFlexAccountTermsAndConditions -> {
                        openFlexAccountTermsAndConditions()
                        finish()
                    }

                    // There is no finish() here, because the IBL onboarding result comes back
                    // through iblOnboardingLauncher and decides whether to continue or close.
                    CreditNavigationEvent.OpenIBLCreditOnboarding -> {
                        openIBLCreditOnboarding()
                    }

                    CreditNavigationEvent.OpenIBLCreditOnboardingProcessApplication -> {
                        openIBLCreditStatus(
                            CreditIblOnboardingStatusActivityContract.StatusParams.PROCESS_APPLICATION
                        )
                        finish()
                    }

                    CreditNavigationEvent.OpenIBLCreditRejected -> {
                        openIBLCreditStatus(
                            CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED
                        )
                        finish()
                    }

                    CreditNavigationEvent.OpenIBLCreditUnderReview -> {
                        openIBLCreditStatus(
                            CreditIblOnboardingStatusActivityContract.StatusParams.UNDER_REVIEW
                        )
                        finish()
                    }

                    CreditNavigationEvent.ShowLoading -> {
                        showLoading(true)
                    }

                    is CreditNavigationEvent.OpenInactiveFlexHome -> {
                        openInactiveFlexHome()
                    }

                    CreditNavigationEvent.OpenFlexHome -> {
                        openFlexHome()
                    }

                    // A plain finish() returns no explicit result, unlike the contract helpers
                    // used elsewhere.
                    CreditNavigationEvent.GoBack -> {
                        finish()
                    }

                    // The activity stays open so that onboardingLauncher can report completion
                    // back to the view model.
                    CreditNavigationEvent.OpenFaafsOnboarding -> {
                        onboardingLauncher.launch(
                            OnboardingActivityContract.Params(journey = Journey.FAAFS)
                        )
                    }

                    // The activity stays open so that the success flag from debit-to-credit
                    // onboarding can be passed to the view model.
                    CreditNavigationEvent.OpenCreditBinsOnboarding -> {
                        debitToCreditOnboardingLauncher.launch(ActivityContract.Empty)
                    }

                    // This ends with Default, which carries no scrollToFlex flag, unlike the
                    // wallet result relayed from flex home.
                    CreditNavigationEvent.NavigateToWallet -> {
                        CreditNavigationActivityContract.finishActivityWithResult(
                            this, CreditNavigationActivityContract.Result.Default
                        )
                    }
                }
            }
        }

        // Events are only received while the activity is started
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Events sent while the activity is stopped are not seen by this listener.
                viewModel.addEventListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                viewModel.removeEventListener(listener)
            }
        })
    }

    private fun openIBLCreditStatus(status: CreditIblOnboardingStatusActivityContract.StatusParams) {
        creditIblOnboardingStatusActivityLauncher.launch(status)
    }

    private fun onCurveFlexOnboardingFinished() {
        viewModel.onAction(CreditNavigationIntent.OnboardingFinished)
    }

    private fun openFlexAccountTermsAndConditions() {
        flexAccountTermsAndConditionsLauncher.launch(ActivityContract.Empty)
    }

    private fun openFlexHome() {
        flexHomeLauncher.launch(ActivityContract.Empty)
    }

    private fun openIBLCredit() {
        // Params() is built with its default arguments only.
        flexActivityLauncher.launch(CurveFlexActivityContract.Params())
    }

    private fun openIBLCreditOnboarding() {
        iblOnboardingLauncher.launch(
            OnboardingActivityContract.Params(journey = Journey.IBL)
        )
    }

    private fun openInactiveFlexHome() {
        flexHomeInactiveLauncher.launch(ActivityContract.Empty)
    }

    private fun showLoading(show: Boolean) {
        // GONE removes the loader from layout as well as hiding it, so it takes no space while
        // idle.
        binding.loader.visibility = if (show) View.VISIBLE else View.GONE
    }
}
