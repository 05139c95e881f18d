package com.zalvetec.data.datasource.retrofit.transaction

import com.britenix.curve.main.SignedInApp
import android.view.View
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsActivity
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * E-mailing a purchase's receipt from the screen that offers it (a loan's details, opened by its contract in
 * the started app): the client API's v1/transactions/{id}/send-email-receipt is asked to send it, and the screen says
 * it is sent; a refused request shows the error, whose "try again" asks again.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailReceiptTest {

    companion object {
        private const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2000,"exponent":2,"currency":"GBP"}"""
        private const val RECEIPTS = "user/v1/transactions/loan-1/send-email-receipt"

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"rest":{"$RECEIPTS":[]},"customer":{"id":"acc-1","credit":{"accounts":[{"loanApplications":[],"loans":[{"__typename":"Loan",
            "id":"loan-1","createdAt":"2026-09-01T09:00:00Z","updatedAt":"2026-12-01T09:00:00Z","interestRate":0.0,"termLength":3,
            "status":"LIVE","permittedActions":[],"gracePeriodEndsAt":"2026-09-15T09:00:00Z","title":"Books","category":3,
            "repaymentSchedules":[{"totalAmount":$GBP,"dueDate":"2027-01-01T09:00:00Z"}],"repayments":[],
            "earlyRepaymentAmount":{"interest":$GBP,"principal":$GBP,"total":$GBP},"principalAmount":$GBP,"paidOffAmount":$GBP,
            "completionProgress":30.0}]}]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() {
        backend.rest.handlers.remove("POST $RECEIPTS")
        SignedInApp.stop()
    }

    private fun receiptsSent() = backend.store.getAsJsonObject("rest").getAsJsonArray(RECEIPTS).size()

    private fun openLoan(): CurveFlexLoanDetailsActivity {
        val info = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo("loan-1", false)
        val intent = CurveFlexLoanDetailsActivityContract.getIntent(AppScreens.app, CurveFlexLoanDetailsActivityContract.Params("loan-1", info, false))
        return AppScreens.open<CurveFlexLoanDetailsActivity>(intent).apply { awaitText("Books") }
    }

    @Test
    fun `e-mailing the receipt asks the server to send it and says it is sent`() {
        val before = receiptsSent()
        val activity = openLoan()

        activity.findViewById<View>(R.id.flex_loan_details_email_receipt_list_item).performClick()

        activity.awaitText(activity.getString(R.string.flex_loan_details_email_receipt_success))
        assertEquals(before + 1, receiptsSent())
    }

    @Test
    fun `a refused receipt shows the error, and trying again sends it`() {
        val before = receiptsSent()
        backend.rest.handlers["POST $RECEIPTS"] = { _, _ -> 503 to null }
        val activity = openLoan()

        activity.findViewById<View>(R.id.flex_loan_details_email_receipt_list_item).performClick()
        activity.awaitText(activity.getString(R.string.flex_loan_details_email_receipt_error_title))
        assertEquals(before, receiptsSent())

        backend.rest.handlers.remove("POST $RECEIPTS")
        activity.tap(activity.getString(R.string.try_again))
        activity.awaitText(activity.getString(R.string.flex_loan_details_email_receipt_success))
        assertEquals(before + 1, receiptsSent())
    }
}
