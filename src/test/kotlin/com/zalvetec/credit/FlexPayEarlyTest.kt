package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.databinding.FragmentFlexPayEarlyBinding
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsActivity
import com.zalvetec.credit.ibl.payearly.ui.FlexPayEarlyFragment
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Paying a loan off early from its details asks the gateway for an early repayment of the loan's early
 * repayment amount from the repayment card, and tells the user it is pending.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlexPayEarlyTest {

    companion object {
        private const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2000,"exponent":2,"currency":"GBP"}"""
        private const val PAID = """{"status":"CAPTURED","total":$GBP,"createdAt":"2026-10-01T09:00:00Z","updatedAt":"2026-10-01T09:00:00Z"}"""
        private const val CARD = """{"__typename":"WalletItem","id":"card-1","nickname":"Everyday","imageUrl":null,
            "details":{"lastFour":"4242","expiry":{"year":2029,"month":12}}}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"repaymentFundingSource":$CARD,"accounts":[{"earlyRepaymentAmount":{"totalAmount":$GBP},
            "loanApplications":[],"loans":[{"__typename":"Loan","id":"loan-1",
            "createdAt":"2026-09-01T09:00:00Z","updatedAt":"2026-12-01T09:00:00Z","interestRate":0.0,"termLength":3,"status":"LIVE",
            "permittedActions":["PAY_OFF_LOAN_EARLY"],"gracePeriodEndsAt":"2026-09-15T09:00:00Z","title":"Books","category":3,
            "repaymentSchedules":[{"totalAmount":$GBP,"dueDate":"2027-01-01T09:00:00Z"}],"repaymentFundingSource":$CARD,
            "repayments":[$PAID],"earlyRepaymentAmount":{"interest":$GBP,"principal":$GBP,"total":$GBP},
            "principalAmount":$GBP,"paidOffAmount":$GBP,"completionProgress":60.0}]}]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun payingALoanOffEarlyAsksForTheEarlyRepayment() {
        val info = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo("loan-1", false)
        val intent = CurveFlexLoanDetailsActivityContract.getIntent(AppScreens.app, CurveFlexLoanDetailsActivityContract.Params("loan-1", info, false))
        val activity = AppScreens.open<CurveFlexLoanDetailsActivity>(intent)
        val payEarly = activity.findViewById<android.view.View>(R.id.flex_loan_details_pay_early)
        awaitUntil { payEarly.visibility == android.view.View.VISIBLE }
        payEarly.performClick()

        val screen = FragmentFlexPayEarlyBinding.bind(activity.shown<FlexPayEarlyFragment>().requireView())
        awaitUntil { screen.payEarlyConfirmCta.isEnabled && screen.payEarlyRepaymentCardItem.title.text.toString() == "Everyday" }
        screen.payEarlyConfirmCta.performClick()
        activity.tap(activity.getString(R.string.yes))
        activity.awaitText(activity.getString(R.string.loan_pay_early_pending_title))

        val loan = backend.store.getAsJsonObject("customer").getAsJsonObject("credit").getAsJsonArray("accounts")[0]
            .asJsonObject.getAsJsonArray("loans")[0].asJsonObject
        val repayment = loan.getAsJsonArray("earlyRepayments").single().asJsonObject
        assertEquals(2000, repayment.getAsJsonObject("amount")["minorUnits"].asInt)
        assertEquals("card-1", repayment.getAsJsonObject("fundingSource")["id"].asString)
    }

    @Test
    fun aZeroAmountWrittenWithOneDecimalCannotBeConfirmed() {
        val info = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo("loan-1", false)
        val intent = CurveFlexLoanDetailsActivityContract.getIntent(AppScreens.app, CurveFlexLoanDetailsActivityContract.Params("loan-1", info, false))
        val activity = AppScreens.open<CurveFlexLoanDetailsActivity>(intent)
        val payEarly = activity.findViewById<android.view.View>(R.id.flex_loan_details_pay_early)
        awaitUntil { payEarly.visibility == android.view.View.VISIBLE }
        payEarly.performClick()

        val screen = FragmentFlexPayEarlyBinding.bind(activity.shown<FlexPayEarlyFragment>().requireView())
        awaitUntil { screen.payEarlyConfirmCta.isEnabled && screen.payEarlyRepaymentCardItem.title.text.toString() == "Everyday" }
        screen.payEarlyInputEdittext.setText("0.0")
        awaitUntil { !screen.payEarlyConfirmCta.isEnabled }

        assertFalse(screen.payEarlyConfirmCta.isEnabled)
    }

    @Test
    fun theRepaymentCardShowsWithoutItsLoaderOnceTheDetailsLoad() {
        val info = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo("loan-1", false)
        val intent = CurveFlexLoanDetailsActivityContract.getIntent(AppScreens.app, CurveFlexLoanDetailsActivityContract.Params("loan-1", info, false))
        val activity = AppScreens.open<CurveFlexLoanDetailsActivity>(intent)
        val payEarly = activity.findViewById<android.view.View>(R.id.flex_loan_details_pay_early)
        awaitUntil { payEarly.visibility == android.view.View.VISIBLE }
        payEarly.performClick()

        val screen = FragmentFlexPayEarlyBinding.bind(activity.shown<FlexPayEarlyFragment>().requireView())
        awaitUntil { screen.payEarlyRepaymentCardItem.title.text.toString() == "Everyday" && screen.payEarlyCardItemLoader.visibility != android.view.View.VISIBLE }

        assertEquals("Everyday", screen.payEarlyRepaymentCardItem.title.text.toString())
        assertEquals(android.view.View.GONE, screen.payEarlyCardItemLoader.visibility)
    }
}
