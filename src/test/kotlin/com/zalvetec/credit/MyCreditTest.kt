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
import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.ui.myCredit.MyCreditActivity
import com.zalvetec.navigation.credit.MyCreditActivityContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.credit.AppScreens.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** My credit plans (the older credit screen) lists the ledger's plans; a finished plan shows its paid-off
 * date. A loan's repayment card is changed to the card picked, and the loan, read again, names it. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyCreditTest {

    companion object {
        private const val GBP = """{"__typename":"CanonicalAmount","minorUnits":5000,"exponent":2,"currency":"GBP"}"""
        private const val REST_GBP = """{"minor_units":5000,"currency":"GBP","exponent":2}"""
        private const val CARD_1 = """{"__typename":"WalletItem","id":"card-1","nickname":"Blue","imageURL":"https://example.invalid/1.png",
          "details":{"lastFour":"1111","expiry":{"year":2029,"month":1}}}"""
        private const val CARD_2 = """{"__typename":"WalletItem","id":"card-2","nickname":"Green","imageURL":"https://example.invalid/2.png",
          "details":{"lastFour":"2222","expiry":{"year":2029,"month":2}}}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"rest":{"account-users/customerAccount":{"accountId":"acc-1","uid":"u1","userId":"user-1"},
            "credit-controller/ledger/acc-1":{"account_id":"acc-1","full_name":"Ann Lee","credit_summary":[
              {"transaction_id":"t1","start_date":"2026-10-01","credit_amount":{"transaction_amount":$REST_GBP},
               "amount_remaining":$REST_GBP,"term_months":3,"description":"Books","next_payment_due":"2027-01-05T09:00:00Z",
               "category_id":3,"is_complete":false,"amount_paid_off":$REST_GBP,"paid_repayments":1},
              {"transaction_id":"t2","start_date":"2026-06-01","credit_amount":{"transaction_amount":$REST_GBP},
               "term_months":3,"description":"Train","next_payment_due":null,"last_success_payment":"2026-08-05T09:00:00Z",
               "category_id":5,"is_complete":true,"amount_paid_off":$REST_GBP,"paid_repayments":3}]}},
            "customer":{"id":"acc-1"},
            "loanByTransactionID":{"id":"loan-1","nextPaymentDue":"2027-01-05T09:00:00Z","outstandingAmount":$GBP,
              "paidOffAmount":$GBP,"plan":[{"dueDate":"2027-01-05T09:00:00Z","totalAmount":$GBP,"status":"LIVE"}],
              "repaymentFundingSource":$CARD_1,"status":"LIVE","termLength":3,"totalAmount":$GBP,
              "transaction":{"__typename":"Transaction","ID":"t1","title":"Books","category":3,"transactionAmountValue":5000,
                "transactionExponent":2,"transactionAmountCurrencyISO":"GBP"},"permittedActions":[]},
            "walletItems":[$CARD_1,$CARD_2]}"""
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
    fun myCreditPlansListsTheLedgersPlans() {
        // In its window: the sheet's size is set while the screen is laid out, and only a window lays that change out.
        val activity = AppScreens.openShown<MyCreditActivity>(MyCreditActivityContract.getIntent(AppScreens.app, MyCreditActivityContract.Params()))
        activity.awaitText("Books")
        // Laid out, the plans' sheet rests below the available credit.
        assertTrue(BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottom_sheet_plans)).peekHeight > 0)
        // The plans paid are under their own tab; a finished plan shows the day it was paid off in the next-payment slot.
        activity.tap(activity.getString(R.string.my_credit_tab_paid))
        activity.awaitText("Train")
        assertTrue(activity.shownTexts().toString(), activity.shownTexts().any { it.endsWith("05 Aug") })
    }

    @Test
    fun aLoansRepaymentCardIsChangedToTheCardPicked() {
        val activity = AppScreens.open<MyCreditActivity>(MyCreditActivityContract.getIntent(AppScreens.app, MyCreditActivityContract.Params("t1")))
        activity.tap("Blue")
        var picker: Intent? = null
        awaitUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.also { picker = it } != null }
        // The card picker answers as the app's SelectFundingSourceActivity does.
        val picked = Intent().also { SelectFundingSourceContract.putResultExtra(it, SelectFundingSourceContract.Results("card-2")) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked)

        activity.awaitText("Green")
        val loan = synchronized(backend.store) { backend.store.getAsJsonObject("loanByTransactionID").deepCopy() as JsonObject }
        assertEquals("card-2", loan.getAsJsonObject("repaymentFundingSource")["id"].asString)
    }
}
