/*
 * Runs the screen for one swiped merchant transaction: on a fresh view model it sends a Load
 * action with the transaction id from the launch params, and shows a loading indicator while the
 * state is Loading. One-off events from the view model decide what follows. Some swap a fragment
 * into the container, which also hides the indicator. Others start another activity and finish
 * this one. The take-out-a-loan event goes through a result launcher, whose callback picks the
 * next screen and then finishes.
 */
package com.zalvetec.credit.ibl.swipetranscation.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.databinding.ActivityFlexSwipeTranscationBinding
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsFragment
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.swipeineligble.ui.FlexSwipeIneligibleFragment
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import com.zalvetec.navigation.credit.FlexHomeActivityContract
import com.zalvetec.navigation.credit.FlexSwipeTransactionActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexSwipeTransactionActivity : AppCompatActivity() {
    private val viewModel: FlexSwipeTransactionViewModel by viewModel()
    /**
     * Resolved on first use in onCreate; missing params throw IllegalStateException at once rather
     * than loading without a transaction id.
     */
    private val params: FlexSwipeTransactionActivityContract.Params by lazy {
        FlexSwipeTransactionActivityContract.getParams(this)
            ?: error("Activity $this has no params")
    }

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires; registering later throws.
     */
    private val takeOutLoanLauncher =
        registerForActivityResult(CreditIBLTakeOutALoanActivityContract.activityResultContract) { result: ActivityContract.ResultContractResponse<ActivityContract.Empty> ->
            // Result codes reported back by the take-out-a-loan flow
            when (result.resultCode) {
                1070 -> CurveFlexActivityContract.startActivity(this, CurveFlexActivityContract.Params())

                100 -> FlexHomeActivityContract.startActivity(this, ActivityContract.Empty)
            }
            // Runs for every result code, matched or not, so this activity never stays open once
            // the loan flow returns.
            finish()
        }
    /**
     * Readable from outside but set only here, in onCreate, before any listener touches it.
     */
    lateinit var binding: ActivityFlexSwipeTranscationBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlexSwipeTranscationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both listeners read binding, so they must come after the inflate and setContentView
        // above.
        listenToStates()
        listenToEvents()
        // A retained view model has already looked up (its state is Loading); a new one, also
        // after process death, has not.
        if (viewModel.getState() !is FlexSwipeTransactionState) {
            viewModel.onAction(FlexSwipeTransactionIntent.Load(params.merchantTransactionId))
        }
    }

    private fun close() {
        // Reports a cancelled result to whoever launched this screen before it closes.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                binding.root,
                viewModel::onAction,
            ) { event: FlexSwipeTransactionEvent ->
                when (event) {
                    FlexSwipeTransactionEvent.Close -> close()
                    is FlexSwipeTransactionEvent.NavigateToIneligibleTransaction -> navigateToIneligibleTransaction(
                        event
                    )


                    is FlexSwipeTransactionEvent.NavigateToTakeOutALoan -> navigateToTakeOutALoanFlow(event)
                    FlexSwipeTransactionEvent.NavigateToBreathingSpaceDetails -> navigateToBreathingSpaceDetails()
                    FlexSwipeTransactionEvent.NavigateToDeclined -> navigateToDeclined()
                    FlexSwipeTransactionEvent.NavigateToOnboarding -> navigateToOnboarding()
                    FlexSwipeTransactionEvent.NavigateToUnderReview -> navigateToUnderReview()
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            onStatesOfType(viewModel) { viewState: FlexSwipeTransactionState ->
                when (viewState) {
                    // Only Loading is handled; the indicator is hidden again only by show(), not
                    // by any later state.
                    FlexSwipeTransactionState.Loading -> binding.flexSwipeTransactionLoading.isVisible =
                        true
                }
            }
        }
    }

    private fun navigateToBreathingSpaceDetails() {
        show(FlexBreathingSpaceDetailsFragment.newInstance())
    }


    private fun navigateToDeclined() {
        // Declined and under-review outcomes open the same status screen with different
        // StatusParams, then finish so Back does not return here.
        CreditIblOnboardingStatusActivityContract.startActivity(
            this,
            CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED
        )
        finish()
    }

    private fun navigateToIneligibleTransaction(event: FlexSwipeTransactionEvent.NavigateToIneligibleTransaction) {
        show(FlexSwipeIneligibleFragment.newInstance(event.purpose))
    }

    private fun navigateToOnboarding() {
        // Starts onboarding for the IBL journey and finishes this activity.
        OnboardingActivityContract.startActivity(
            this,
            OnboardingActivityContract.Params(journey = Journey.IBL)

        )
        finish()
    }

    private fun navigateToTakeOutALoanFlow(
        event: FlexSwipeTransactionEvent.NavigateToTakeOutALoan,
    ) {
        // Uses the transaction id carried by the event, not the one from params, and leaves this
        // activity open until the launcher callback finishes it.
        takeOutLoanLauncher.launch(
            CreditIBLTakeOutALoanActivityContract.Input(
                purpose = CreditIBLTakeOutALoanActivityContract.Purpose.TakeOutALoan,
                merchantTransactionId = event.merchantTransactionId
            )
        )
    }

    private fun navigateToUnderReview() {
        CreditIblOnboardingStatusActivityContract.startActivity(
            this,
            CreditIblOnboardingStatusActivityContract.StatusParams.UNDER_REVIEW
        )
        finish()
    }

    private fun show(fragment: Fragment) {
        // Hides the loading indicator first, so a fragment never appears beneath it.
        binding.flexSwipeTransactionLoading.isVisible = false
        // replace removes any fragment already in the container, so only one outcome shows at a
        // time; commit is asynchronous and throws if called after state is saved.
        supportFragmentManager.beginTransaction()
            .replace(binding.flexSwipeTransactionContainer.id, fragment)
            .commit()
    }
}
