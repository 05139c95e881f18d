/*
 * Runs a loan-taking flow inside one fragment container and ends it with a result code for the
 * caller. On first creation, the purpose from the launch params picks the starting point: the loan
 * calculator, or a success or declined intent sent straight to the view model. After that, screens
 * advance through a loop. Handler callbacks from the implemented interfaces become view model
 * intents, the view model emits events, and the event handler below turns each event into a
 * fragment transaction, a dialog, or finish(). The view model and the container's back stack are
 * the state shared between steps.
 */
package com.zalvetec.credit.ibl.takeoutloan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ActivityCreditIblTakeOutLoanBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.repaymentcard.model.SetRepaymentCardSource
import com.zalvetec.credit.ibl.repaymentcard.ui.CreditIBLSetRepaymentCardFragment
import com.zalvetec.credit.ibl.repaymentday.ui.FlexSetDefaultRepaymentDayOptionsFragment
import com.zalvetec.credit.ibl.takeoutloan.applicationfailed.ui.CreditIBLApplicationFailedFragment
import com.zalvetec.credit.ibl.takeoutloan.introsetrepaymentcardandday.ui.CreditIBLIntroSetRepaymentCardAndDayFragment
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui.CreditIBLLoanCalculatorFragment
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.CreditIblReviewPlanFragment
import com.zalvetec.credit.ibl.takeoutloan.ui.CreditIBLTakeOutALoanEvent
import com.zalvetec.credit.ibl.takeoutloan.ui.CreditIBLTakeOutALoanIntent
import com.zalvetec.credit.ibl.takeoutloan.ui.CreditIBLTakeOutALoanViewModel
import com.zalvetec.credit.ibl.termsandconditions.model.CurveFlexTermsAndConditionsAgreementPurpose
import com.zalvetec.credit.ibl.termsandconditions.ui.CurveFlexTermsAndConditionsAgreementFragment
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.navigation.credit.CreditIblTakeOutALoanNavigationHandler
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import com.zalvetec.navigation.credit.FlexRepaymentCardNavigationHandler
import com.zalvetec.navigation.credit.FlexRepaymentDayNavigationHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements three navigation handler interfaces so that one activity can answer both the loan
 * screens and the repayment card and day screens hosted in its container.
 */
class CreditIBLTakeOutALoanActivity : AppCompatActivity(),
    CreditIblTakeOutALoanNavigationHandler,
    FlexRepaymentCardNavigationHandler,
    FlexRepaymentDayNavigationHandler {

    private lateinit var binding: ActivityCreditIblTakeOutLoanBinding
    /**
     * Obtained through Koin and scoped to this activity, so intents sent on first creation keep
     * their effect after a configuration change.
     */
    private val viewModel: CreditIBLTakeOutALoanViewModel by viewModel()
    /**
     * Read lazily and only inside the first-creation branch of onCreate, so a recreated activity
     * never reads it. A missing input throws instead of falling back to defaults.
     */
    private val params: CreditIBLTakeOutALoanActivityContract.Input by lazy {
        CreditIBLTakeOutALoanActivityContract.getParams(this)
            ?: throw IllegalStateException("Activity $this has no params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditIblTakeOutLoanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only runs on a fresh start. On recreation the fragment manager restores the container
        // and back stack itself, and rerunning this would stack a second calculator or resend a
        // success or declined intent.
        if (savedInstanceState == null) {
            when (params.purpose) {
                CreditIBLTakeOutALoanActivityContract.Purpose.TakeOutALoan -> {
                    // Copied into a local so the null check smart-casts. The params property
                    // cannot be smart-cast directly.
                    val merchantTransactionId = params.merchantTransactionId
                    if (merchantTransactionId != null) {
                        // The view model receives the transaction id before the first screen
                        // appears, so later events such as review plan and loan terms can carry it
                        // back.
                        viewModel.onAction(
                            CreditIBLTakeOutALoanIntent.SetMerchantTransactionId(
                                merchantTransactionId
                            )
                        )
                        goToLoanCalculator(merchantTransactionId)
                    } else {
                        // Without an id the flow cannot start. The early return also skips the
                        // event subscription below, so nothing reacts while the activity finishes.
                        LOG.e("Called Ibl Loan calculator without transactionId for purpose of taking out a loan")
                        finish()
                        return
                    }
                }

                // No fragment is added for this purpose. The view model's response to the intent,
                // arriving as an event, decides what is shown.
                CreditIBLTakeOutALoanActivityContract.Purpose.LoanApplicationSuccess -> {
                    onFlexLoanApplicationSuccessful()
                }

                CreditIBLTakeOutALoanActivityContract.Purpose.LoanApplicationFailed -> {
                    onFlexLoanApplicationDeclined()
                }
            }
        }

        // Error events are shown as snackbars or dialogs, all other events are handled here
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Runs on every creation, including after recreation, so a restored activity still
            // receives events. viewModel::onAction is passed along so the presenter can send
            // intents back from its error UI.
            onEventsWithError(
                viewModel,
                binding.root,
                viewModel::onAction
            ) { event: CreditIBLTakeOutALoanEvent ->
                when (event) {
                    // Pops the top back stack entry. If the stack is empty, for example on the
                    // calculator, the activity finishes.
                    CreditIBLTakeOutALoanEvent.GoBack -> onBackPressed()
                    CreditIBLTakeOutALoanEvent.NavigateToFlexHome -> {
                        goToFlexHome()
                    }

                    CreditIBLTakeOutALoanEvent.NavigateToCurveFlex -> {
                        goToCurveFlexScreen()
                    }

                    is CreditIBLTakeOutALoanEvent.NavigateToLoanApplicationSuccessful -> {
                        goToLoanApplicationSuccessful(event)
                    }

                    is CreditIBLTakeOutALoanEvent.NavigateToLoanApplicationFailed -> {
                        goToLoanApplicationFailedScreen()
                    }

                    is CreditIBLTakeOutALoanEvent.NavigateToLoanTerms -> {
                        goToLoanTerms(event)
                    }

                    is CreditIBLTakeOutALoanEvent.NavigateToReviewPlan -> {
                        goToReviewPlan(event)
                    }

                    CreditIBLTakeOutALoanEvent.NavigateToSetRepaymentCard -> {
                        goToSetRepaymentCard()
                    }

                    CreditIBLTakeOutALoanEvent.NavigateToSetFlexConfigurations -> {
                        goToFlexConfigurationsIntro()
                    }
                }
            }
        }
    }

    /**
     * The calculator is the root screen: it is not added to the back stack, so pressing back from
     * it leaves the activity.
     */
    override fun goToLoanCalculator(merchantTransactionId: String) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                R.id.credit_ibl_take_out_loan_fragment_container,
                CreditIBLLoanCalculatorFragment.newInstance(merchantTransactionId)
            )
            .commit()
    }

    /**
     * The back stack entry name is a plain label. Nothing in this class pops by name.
     */
    override fun goToSetRepaymentDayOptions() {
        supportFragmentManager.beginTransaction()
            .addToBackStack(
                "FlexSetInitialRepaymentDayOptionsFragment"
            )
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                R.id.credit_ibl_take_out_loan_fragment_container,
                FlexSetDefaultRepaymentDayOptionsFragment.newInstance()
            )
            .commit()
    }

    /**
     * The source value lets the shared repayment card screen know it is running inside the
     * take-out-a-loan flow.
     */
    override fun goToSetRepaymentCard() {
        supportFragmentManager.beginTransaction()
            .addToBackStack("CreditIBLSetRepaymentCardFragment")
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                R.id.credit_ibl_take_out_loan_fragment_container,
                CreditIBLSetRepaymentCardFragment.newInstance(SetRepaymentCardSource.CURVE_FLEX_TAKE_OUT_A_LOAN)
            )
            .commit()
    }

    /**
     * Intro screen for setting both repayment card and day. It is pushed onto the back stack so
     * back returns to the previous screen.
     */
    override fun goToFlexConfigurationsIntro() {
        supportFragmentManager.beginTransaction()
            .addToBackStack("CreditIBLIntroSetRepaymentCardAndDayFragment")
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                R.id.credit_ibl_take_out_loan_fragment_container,
                CreditIBLIntroSetRepaymentCardAndDayFragment.newInstance()
            )
            .commit()
    }

    /**
     * Calling addToBackStack after replace makes no difference: the whole transaction is recorded
     * as one entry when committed.
     */
    private fun goToReviewPlan(event: CreditIBLTakeOutALoanEvent.NavigateToReviewPlan) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                R.id.credit_ibl_take_out_loan_fragment_container,
                CreditIblReviewPlanFragment.newInstance(
                    termLength = event.termLength,
                    merchantTransactionId = event.merchantTransactionId
                )
            )
            .addToBackStack("CreditIblReviewPlanFragment")
            .commit()
    }

    /**
     * The terms, term length and transaction id from the event are wrapped in the TakeOutALoanFlow
     * purpose, so the shared agreement screen can continue this flow.
     */
    private fun goToLoanTerms(event: CreditIBLTakeOutALoanEvent.NavigateToLoanTerms) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                R.id.credit_ibl_take_out_loan_fragment_container,
                CurveFlexTermsAndConditionsAgreementFragment.newInstance(
                    purpose = CurveFlexTermsAndConditionsAgreementPurpose.TakeOutALoanFlow(
                        flexLoanTerms = event.flexLoanTerms,
                        termLength = event.termLength,
                        merchantTransactionId = event.merchantTransactionId
                    )
                )
            )

            .addToBackStack("CurveFlexTermsAndConditionsAgreementFragment")
            .commit()
    }

    /**
     * Replaces the current screen without a back stack entry, so this screen itself cannot be
     * popped off with back.
     */
    private fun goToLoanApplicationFailedScreen() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                R.id.credit_ibl_take_out_loan_fragment_container,
                CreditIBLApplicationFailedFragment.newInstance()
            )
            .commit()
    }

    /**
     * The persistent success dialog stays until the user dismisses it. On dismissal the intent
     * carried in the event goes back to the view model, which then picks the next step.
     */
    private fun goToLoanApplicationSuccessful(event: CreditIBLTakeOutALoanEvent.NavigateToLoanApplicationSuccessful) {
        SuccessDialog.Builder()
            .setTitle(getString(event.titleResId))
            .setSubtitle(getString(event.subtitleResId))
            .setPositiveButtonText(getString(event.ctaResId))
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
            .dismissListener { viewModel.onAction(event.intent) }
            .build()
            .show(this.supportFragmentManager)
    }

    override fun goToFlexHome() {
        // Result code 100 tells the caller to go to the flex home. It is distinct from RESULT_OK
        // in close() and from 1070 in goToCurveFlexScreen().
        setResult(100)
        finish()
    }

    override fun close() {
        setResult(RESULT_OK)
        finish()
    }

    override fun goToCurveFlexScreen() {
        // Unlike the other exits, this result carries an Intent built by CurveFlexActivityContract
        // so the caller can open that screen.
        setResult(
            1070,
            CurveFlexActivityContract.getIntentForGoToCreditFlex()
        )
        finish()
    }

    /**
     * This callback and the ones below only forward intents. The view model decides where each
     * step leads, and its events come back through the handler in onCreate.
     */
    override fun onFlexConfigurationsToBeSet() {
        viewModel.onAction(CreditIBLTakeOutALoanIntent.OnReadyToConfigureFlex)
    }

    /**
     * Skips configuration entirely and goes straight to reviewing the plan.
     */
    override fun onFlexConfigurationsAlreadySet() {
        viewModel.onAction(CreditIBLTakeOutALoanIntent.OnReadyToReviewPlan)
    }

    /**
     * Once the day is set, the next step is the default repayment card, giving the order intro,
     * day, card, review.
     */
    override fun onRepaymentDaySet() {
        viewModel.onAction(CreditIBLTakeOutALoanIntent.OnReadyToSetDefaultRepaymentCard)
    }

    /**
     * Leads to the same review step as onFlexConfigurationsAlreadySet, so both paths join at the
     * plan review.
     */
    override fun onRepaymentCardSet(cardName: String) {
        viewModel.onAction(CreditIBLTakeOutALoanIntent.OnReadyToReviewPlan)
    }

    /**
     * After the plan is reviewed, the flow moves on to the loan terms.
     */
    override fun onFlexPlanReviewed() {
        viewModel.onAction(CreditIBLTakeOutALoanIntent.OnReadyToSeeLoanTerms)
    }

    /**
     * Also called directly from onCreate when the activity is launched with the success purpose.
     */
    override fun onFlexLoanApplicationSuccessful() {
        viewModel.onAction(CreditIBLTakeOutALoanIntent.OnLoanApplicationSuccessful)
    }

    /**
     * Also called directly from onCreate when the activity is launched with the failed purpose.
     */
    override fun onFlexLoanApplicationDeclined() {
        viewModel.onAction(CreditIBLTakeOutALoanIntent.OnLoanApplicationDeclined)
    }

}
