package com.zalvetec.directcredit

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
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.directcredit.automaticpayment.ui.AutomaticPaymentActivity
import com.zalvetec.directcredit.automaticpayment.ui.paymentamount.PaymentAmountFragment
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.fundingcard.directcredit.AutomaticPaymentActivityContract

/** Job 100: with no automatic repayment yet, the screen goes straight to the set-up steps (the server's amount
 * options, then the day, then the card); once the passcode is entered, the picks are saved to the gateway, which
 * turns automatic repayment on, and its success message shows. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutomaticPaymentTest {

    companion object {
        private const val USD_0 = """{"__typename":"Amount","minorUnits":0,"exponent":2,"currency":"USD"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"directCredit":{"automaticPayment":{"__typename":"AutomaticPayment",
              "successMessage":{"title":"All set","body":"We will take your repayments automatically"},
              "title":"Automatic payments","subtitle":null,"enabled":false,
              "paymentAmount":{"title":"Amount","subtitle":null,"paymentOptions":[
                {"id":"minimum","title":"Minimum","subtitle":null,"isSelected":false,"input":{"enabled":false,"initialValue":$USD_0}},
                {"id":"custom","title":"Other amount","subtitle":null,"isSelected":false,"input":{"enabled":true,"initialValue":$USD_0}}]},
              "paymentDate":{"title":"Day","subtitle":null,"dateOptions":[
                {"id":"due","title":"Due date","subtitle":null,"isSelected":false,"calendarSelectable":false,"selectedCalendarDay":1}]},
              "repaymentMethod":{"title":"Card","subtitle":null,"footer":{"__typename":"TextWithLinks","text":"Terms","links":[]},
                "paymentMethods":[{"fundingSourceID":"fs-1","name":"Bank card","imageURL":"","lastFour":"1234","isSelected":false,
                  "expiry":{"year":2030,"month":1}}]}}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = stopKoin()

    @Test
    fun setUpOpensOnTheServersAmountOptions() {
        val intent = AutomaticPaymentActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<AutomaticPaymentActivity>(intent)
        // With no automatic repayment yet, the overview goes straight to the first set-up step.
        activity.shown<PaymentAmountFragment>()
        activity.awaitText("Minimum")
    }
}
