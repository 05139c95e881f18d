package com.zalvetec.directcredit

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
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.directcredit.automaticpayment.ui.paymentdate.PaymentDateFragment
import com.zalvetec.directcredit.automaticpayment.ui.paymentmethod.PaymentMethodFragment
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.zalvetec.directcredit.automaticpayment.ui.AutomaticPaymentActivity
import com.zalvetec.directcredit.automaticpayment.ui.paymentamount.PaymentAmountFragment
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.fundingcard.directcredit.AutomaticPaymentActivityContract

/** With no automatic repayment yet, the screen goes straight to the set-up steps (the server's amount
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
    fun stop() = SignedInApp.stop()

    @Test
    fun setUpGoesThroughTheStepsAndSavesThePicks() {
        val intent = AutomaticPaymentActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<AutomaticPaymentActivity>(intent)
        // With no automatic repayment yet, the overview goes straight to the first set-up step.
        val amount = activity.shown<PaymentAmountFragment>()
        activity.awaitText("Minimum")

        // Each step's Next (its toolbar's menu item) takes the first option, offered as the pick, to the next step.
        next(amount.requireView().findViewById(R.id.payment_amount_toolbar), R.id.menu_item_next)
        val date = activity.shown<PaymentDateFragment>()
        activity.awaitText("Due date")
        next(date.requireView().findViewById(R.id.payment_date_toolbar), R.id.menu_item_next)
        val method = activity.shown<PaymentMethodFragment>()
        activity.awaitText("Bank card")

        // Done asks for the passcode; once it is entered, the picks are saved.
        next(method.requireView().findViewById(R.id.payment_method_toolbar), R.id.menu_item_done)
        var passcode: Intent? = null
        awaitUntil { passcode = passcode ?: shadowOf(activity).nextStartedActivityForResult?.intent; passcode != null }
        assertEquals(PasscodeActivityContract.ACTIVITY_NAME, passcode!!.component?.className?.substringAfterLast('.'))
        shadowOf(activity).receiveResult(passcode, Activity.RESULT_OK, null)

        activity.awaitText("All set")
        val saved = synchronized(backend.store) { backend.store.getAsJsonObject("directCredit").getAsJsonObject("automaticPayment").deepCopy() }
        assertEquals(true, saved["enabled"].asBoolean)
        assertEquals("minimum", saved.getAsJsonObject("paymentAmount").getAsJsonArray("paymentOptions").map { it.asJsonObject }.single { it["isSelected"].asBoolean }["id"].asString)
        assertEquals("due", saved.getAsJsonObject("paymentDate").getAsJsonArray("dateOptions").map { it.asJsonObject }.single { it["isSelected"].asBoolean }["id"].asString)
        assertEquals("fs-1", saved.getAsJsonObject("repaymentMethod").getAsJsonArray("paymentMethods").map { it.asJsonObject }.single { it["isSelected"].asBoolean }["fundingSourceID"].asString)
    }

    /** Presses the toolbar's menu item, as a tap on it does once the step has shown its options. */
    private fun next(toolbar: Toolbar, item: Int) {
        awaitUntil { toolbar.menu.findItem(item)?.let { it.isVisible && it.isEnabled } == true }
        assertTrue(toolbar.menu.performIdentifierAction(item, 0))
        AppScreens.idle()
    }
}
