package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.view.View
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsActivity
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvetec.credit.ibl.paymentschedule.ui.CurveFlexPaymentScheduleFragment
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract

/**
 * A loan's details show the loan from the gateway; its receipt is e-mailed, the loan is cancelled at the
 * gateway, and its payment schedule opens from them.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveFlexLoanDetailsTest {

    companion object {
        private const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2000,"exponent":2,"currency":"GBP"}"""
        private const val PAID1 = """{"status":"CAPTURED","total":$GBP,"createdAt":"2026-10-01T09:00:00Z","updatedAt":"2026-10-01T09:00:00Z"}"""
        private const val PAID2 = """{"status":"CAPTURED","total":$GBP,"createdAt":"2026-11-01T09:00:00Z","updatedAt":"2026-11-01T09:00:00Z"}"""
        private const val PAID3 = """{"status":"CAPTURED","total":$GBP,"createdAt":"2026-12-01T09:00:00Z","updatedAt":"2026-12-01T09:00:00Z"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"accounts":[{"loanApplications":[],"loans":[{"__typename":"Loan","id":"loan-1",
            "createdAt":"2026-09-01T09:00:00Z","updatedAt":"2026-12-01T09:00:00Z","interestRate":0.0,"termLength":5,"status":"LIVE",
            "permittedActions":["CANCEL_LOAN","PAY_OFF_LOAN_EARLY"],"gracePeriodEndsAt":"2026-09-15T09:00:00Z","title":"Books","category":3,
            "repaymentSchedules":[{"totalAmount":$GBP,"dueDate":"2027-01-01T09:00:00Z"},{"totalAmount":$GBP,"dueDate":"2027-02-01T09:00:00Z"}],
            "repayments":[$PAID1,$PAID2,$PAID3],"earlyRepaymentAmount":{"interest":$GBP,"principal":$GBP,"total":$GBP},
            "principalAmount":$GBP,"paidOffAmount":$GBP,"completionProgress":60.0}]}]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        // Both tests cancel the seed's loan: each starts with it live and cancellable.
        synchronized(backend.store) {
            val loan = seedLoan()
            loan.addProperty("status", "LIVE")
            loan.add("permittedActions", JsonParser.parseString("""["CANCEL_LOAN","PAY_OFF_LOAN_EARLY"]"""))
        }
        AppScreens.signIn("acc-1")
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun loanDetailsEmailItsReceiptCancelItAndLeadToItsPaymentSchedule() {
        val activity = openLoanDetails()
        activity.awaitText("Books")
        activity.awaitText("5 months")

        // The e-mail receipt: the client API is asked to send the loan's receipt, and the screen tells it was sent.
        activity.findViewById<View>(R.id.flex_loan_details_email_receipt_list_item).performClick()
        activity.awaitText(activity.getString(R.string.flex_loan_details_email_receipt_success))
        assertNotNull(SignedInApp.rest(backend, "user/v1/transactions/loan-1/send-email-receipt"))

        // Cancelling, once confirmed, cancels the loan at the gateway: the screen shows it cancelled, offers no
        // second cancel, and hands the change back to whoever opened it.
        val cancel = cancelTheLoan(activity)
        assertEquals("PENDING_CANCELLED", synchronized(backend.store) { seedLoan()["status"].asString })
        assertEquals(View.GONE, cancel.visibility)
        awaitUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Five repayments, three made: more than the details list, so the whole schedule is a tap away.
        openTheSchedule(activity)
    }

    @Test
    fun backFromThePaymentScheduleTheLoanIsStillCancelled() {
        val activity = openLoanDetails()
        openTheSchedule(activity)

        // Back on the details, the events already handled are not handed over again, and Cancel still cancels.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.shown<CurveFlexLoanDetailsFragment>()
        cancelTheLoan(activity)
        assertEquals("PENDING_CANCELLED", synchronized(backend.store) { seedLoan()["status"].asString })
    }

    /** The seed's one loan (loan-1) in the stand-in's store; read under the store's lock. */
    private fun seedLoan(): JsonObject = backend.store["customer"].asJsonObject["credit"].asJsonObject["accounts"].asJsonArray[0].asJsonObject["loans"].asJsonArray[0].asJsonObject

    private fun openLoanDetails(): CurveFlexLoanDetailsActivity {
        val info = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo("loan-1", false)
        val intent = CurveFlexLoanDetailsActivityContract.getIntent(AppScreens.app, CurveFlexLoanDetailsActivityContract.Params("loan-1", info, false))
        return AppScreens.open<CurveFlexLoanDetailsActivity>(intent)
    }

    /** Taps Cancel once it shows and confirms it, up to the cancelled message; returns the Cancel view. */
    private fun cancelTheLoan(activity: CurveFlexLoanDetailsActivity): View {
        val cancel = activity.findViewById<View>(R.id.flex_loan_details_cancel)
        awaitUntil { cancel.visibility == View.VISIBLE }
        cancel.performClick()
        activity.tap(activity.getString(R.string.flex_loan_details_cancel_loan_dialog_yes_cta))
        activity.awaitText(activity.getString(R.string.flex_loan_details_cancelled_message))
        return cancel
    }

    /** Taps the details' "View all" once it shows, up to the payment schedule. */
    private fun openTheSchedule(activity: CurveFlexLoanDetailsActivity) {
        val viewAll = activity.findViewById<View>(R.id.flex_loan_details_view_all)
        awaitUntil { viewAll.visibility == View.VISIBLE }
        viewAll.performClick()
        activity.shown<CurveFlexPaymentScheduleFragment>()
    }
}
