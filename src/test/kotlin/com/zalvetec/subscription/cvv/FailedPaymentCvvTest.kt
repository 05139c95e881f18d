package com.zalvetec.subscription.cvv

import com.britenix.curve.main.SignedInApp
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.subscribe.walletView
import com.zalvetec.subscription.R
import com.zalvetec.subscription.ui.cvv.CvvActivity
import com.zalvetec.navigation.subscription.subscriptioncardfailure.SubscriptionActivityContract
import com.zalvetec.subscription.ui.subscription.SubscriptionActivity
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 135: paying a failed subscription payment again with the card it was charged to and its CVV: the failed-payment
 * screen (opened by its contract's intent, as managing the plan opens it) lists the declined card, its "try again" opens
 * the CVV screen with the intent it builds. The payment server here takes no payments (every card is declined), so the
 * card is declined at the card-token step and the screen says the card could not be charged and stays open.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FailedPaymentCvvTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"walletView":$walletView,
            "currentSubscription":{"__typename":"UserSubscription","id":"sub-1","status":1,"paymentCardID":"card-1",
            "createdAt":"2026-01-01T00:00:00Z","activeFrom":"2026-01-01T00:00:00Z","expiresAt":null,"nextPaymentDate":"2026-12-10T00:00:00Z",
            "product":{"id":"metal","name":"Curve Metal","tier":2,"plan":{"__typename":"Plan","id":"metal-monthly","name":"Monthly",
              "interval":"month","intervalCount":1,"price":{"__typename":"Price","currency":"GBP","minorUnits":1499,"exponent":2},
              "trialPeriodDays":0,"discountPercentage":0,"lockInPeriod":{"__typename":"Period","interval":"month","intervalCount":1},
              "trialPeriod":{"__typename":"Period","interval":"day","intervalCount":0}},
              "design":{"__typename":"Design","id":"metal-black","name":"Black","imageURL":"","thumbnailURL":"","modelURL":null,"default":true}},
            "features":{"amex":null,"fx":null,"atm":null,"insurance":null},
            "paymentError":{"code":"insufficient_funds","date":"2026-12-10T00:00:00Z","value":{"amount":1499,"currency":"GBP","exponent":2}}}}"""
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
    fun aDeclinedCardIsReportedAndNoSubscriptionIsMade() {
        val app = AppScreens.app
        val intent = SubscriptionActivityContract.getIntent(app, SubscriptionActivityContract.Params(SubscriptionActivityContract.Action.ManageSubscription))
        val failedPayment = AppScreens.open<SubscriptionActivity>(intent)
        val chargedCard = { failedPayment.findViewById<ListItem>(R.id.select_card_card_charged)?.title?.text?.toString() }
        AppScreens.awaitUntil { chargedCard() == "Everyday card" }

        failedPayment.findViewById<Button>(R.id.select_card_try_again).performClick()
        var cvvIntent: android.content.Intent? = null
        AppScreens.awaitUntil { shadowOf(failedPayment).nextStartedActivity?.also { cvvIntent = it } != null }
        val activity = AppScreens.open<CvvActivity>(cvvIntent!!)

        activity.findViewById<EditText>(R.id.edit_text_cvv).setText("123")
        AppScreens.idle()
        activity.findViewById<Button>(R.id.button_continue).performClick()
        AppScreens.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog?.isShowing)
        assertEquals(
            app.getString(R.string.payment_error_we_couldnt_verify_your_selected_card),
            dialog.findViewById<TextView>(android.R.id.message).text.toString(),
        )
        assertFalse(activity.isFinishing)
        assertEquals(listOf("card-1"), synchronized(backend.store) { backend.store.getAsJsonArray("declinedCards").map { it.asString } })
        assertFalse(backend.store.getAsJsonObject("rest")?.has("account-subscriptions/subscriptions/reset") ?: false)
    }
}
