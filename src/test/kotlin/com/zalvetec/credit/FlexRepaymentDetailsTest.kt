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
import com.zalvetec.credit.ibl.charges.details.ui.FlexRepaymentDetailsActivity
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import android.view.View
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import org.junit.Assert.assertEquals

/**
 * A repayment's details, read from the gateway: the next repayment lists the loans it repays; an overdue
 * repayment is paid from the screen (a charge on the credit account from the repayment card) and ends on its result.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlexRepaymentDetailsTest {

    companion object {
        private const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2500,"exponent":2,"currency":"GBP"}"""

        private const val CARD = """{"__typename":"WalletItem","id":"card-1","nickname":"Everyday","imageUrl":"https://localhost/card.png",
            "details":{"lastFour":"4242","expiry":{"year":2030,"month":1}}}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","credit":{"repaymentFundingSource":$CARD,"accounts":[{"id":"credit-1",
            "chargeBreakdown":[{"total":$GBP,"interest":$GBP,"principal":$GBP,"loan":{"__typename":"Loan","category":3,"title":"Concert"}}],
            "outstandingAmount":$GBP,"overdueAmount":{"totalAmount":$GBP},"dueAmount":{"totalAmount":$GBP},"feeAmount":null,
            "repaymentPeriodEndsAt":"2026-12-01T09:00:00Z","product":{"latePaymentFee":$GBP},"repaymentSchedules":[
            {"dueDate":"2027-01-05T09:00:00Z","totalAmount":$GBP,"simulatedRepayments":[
              {"totalAmount":$GBP,"interestAmount":$GBP,"principalAmount":$GBP,"loan":{"__typename":"Loan","category":3,"title":"Books"}},
              {"totalAmount":$GBP,"interestAmount":$GBP,"principalAmount":$GBP,"loan":{"__typename":"Loan","category":5,"title":"Train"}}]}]}]}}}"""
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
    fun nextRepaymentListsItsLoans() {
        val purpose = FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.ScheduledCharge
        val activity = AppScreens.open<FlexRepaymentDetailsActivity>(FlexRepaymentDetailsActivityContract.getIntent(AppScreens.app, purpose))
        activity.awaitText("Books")
        activity.awaitText("Train")
    }

    @Test
    fun payingAnOverdueRepaymentChargesTheRepaymentCard() {
        val amount = FlexRepaymentDetailsActivityContract.Amount(2500, FlexRepaymentDetailsActivityContract.Currency("GBP"), 2)
        val purpose = FlexRepaymentDetailsActivityContract.FlexChargeDetailsPurpose.OverdueRepayment(amount)
        val activity = AppScreens.open<FlexRepaymentDetailsActivity>(FlexRepaymentDetailsActivityContract.getIntent(AppScreens.app, purpose))
        activity.awaitText("Concert")
        activity.findViewById<View>(R.id.flex_scheduled_charge_pay_now_cta).performClick()
        activity.tap(activity.getString(R.string.flex_repayment_overdue_dialog_confirm))

        // No card is charged here, so the charge stays pending: once the screen has polled it for its time, the
        // result tells that the repayment is processing.
        val processing = activity.getString(R.string.flex_repayment_overdue_repayment_processing_title)
        awaitUntil(60_000) { processing in activity.shownTexts() }
        activity.awaitText(processing)
        val charge = synchronized(backend.store) {
            backend.store["customer"].asJsonObject["credit"].asJsonObject["accounts"].asJsonArray[0].asJsonObject["charges"].asJsonArray.single().asJsonObject.deepCopy()
        }
        assertEquals(2500, charge["amount"].asJsonObject["minorUnits"].asInt)
        assertEquals("card-1", charge["fundingSource"].asJsonObject["id"].asString)
    }
}
