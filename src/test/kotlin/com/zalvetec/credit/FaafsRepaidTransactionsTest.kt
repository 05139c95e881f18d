package com.zalvetec.credit

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.faafs.repaidtransactions.ui.FaafsRepaidTransactionsActivity
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.FaafsRepaidTransactionsActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 173: the repaid transactions list the credit account's repayments and its repaid purchases; a purchase opens its loan. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaafsRepaidTransactionsTest {

    companion object {
        private const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2000,"exponent":2,"currency":"GBP"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"accounts":[{"id":"credit-1","status":"LIVE",
            "charges":[{"id":"charge-1","status":"CAPTURED","createdAt":"2026-11-05T09:00:00Z","updatedAt":"2026-11-05T09:00:00Z","amount":$GBP}],
            "loansConnection":{"__typename":"LoansConnection","data":[{"id":"loan-1","title":"Books","category":3,"status":"COMPLETED",
              "outstandingAmount":null,"interestAmount":$GBP,"principalAmount":$GBP,"paidOffAmount":$GBP,"completionProgress":100.0,
              "createdAt":"2026-09-01T09:00:00Z","termLength":3,"interestRate":0.0,"type":null}],
              "pageInfo":{"currentPage":1,"totalPages":1,"hasNextPage":false,"hasPreviousPage":false}}}]}}}"""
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
    fun repaidTransactionsListRepaymentsAndRepaidPurchases() {
        val intent = FaafsRepaidTransactionsActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<FaafsRepaidTransactionsActivity>(intent)

        activity.awaitText(activity.getString(R.string.faafs_past_transaction_charge_title))
        activity.tap("Books")
        var next: android.content.Intent? = null
        AppScreens.awaitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals(CurveFlexLoanDetailsActivity::class.java.name, next?.component?.className)
    }
}
