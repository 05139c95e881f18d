package com.zalvetec.subscription.cvv

import com.britenix.curve.main.SignedInApp
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.navigation.subscription.subscriptioncardfailure.SubscriptionActivityContract
import com.zalvetec.subscription.ui.subscription.SubscriptionActivity
import org.robolectric.Shadows.shadowOf
import com.zalvetec.subscription.R
import com.zalvetec.subscription.ui.cvv.CvvActivity
import com.zalvetec.subscription.ui.cvv.CvvFragment
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Paying a failed subscription payment again with a card and its CVV, on the CVV screen as the failed-payment
 * screen (SubscriptionActivity) opens it in the started app. The payment server here takes no payments (every card is
 * declined), so the screen says the card could not be charged and stays open.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FailedPaymentCvvTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(JsonParser.parseString(SignedInApp.launchSeed()).asJsonObject.apply {
            // The customer's subscription, whose last payment with the Everyday card was declined, and a second card.
            add("currentSubscription", JsonParser.parseString(
                """{"__typename":"UserSubscription","id":"sub-1","status":1,"paymentCardID":"card-1","createdAt":null,"activeFrom":null,
                "expiresAt":null,"nextPaymentDate":null,"product":{"__typename":"SubscriptionProduct","id":"metal","name":"Metal","tier":3,
                "plan":{"__typename":"Plan","id":"metal-monthly","name":"Monthly","interval":"month","intervalCount":1,
                "price":{"__typename":"Price","currency":"GBP","minorUnits":999,"exponent":2},"trialPeriodDays":0,"discountPercentage":0,
                "lockInPeriod":{"__typename":"Period","interval":"month","intervalCount":0},"trialPeriod":{"__typename":"Period","interval":"month","intervalCount":0}},
                "design":{"__typename":"Design","id":"metal-black","name":"Black","imageURL":"","thumbnailURL":"","modelURL":null,"default":true}},
                "features":{"__typename":"SubscriptionFeatures","amex":null,"fx":null,"atm":null,"insurance":null},
                "paymentError":{"code":"card_declined","date":"2026-12-01T00:00:00Z","value":{"amount":999,"currency":"GBP","exponent":2}}}"""
            ))
            val cards = getAsJsonObject("walletView").getAsJsonArray("walletItemList")
            cards.add(cards[0].deepCopy().asJsonObject.apply {
                addProperty("id", "card-2"); addProperty("nickname", "Travel")
                getAsJsonObject("details").apply { addProperty("fundingSourceID", "card-2"); addProperty("lastFour", "9876") }
            })
        }.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    /** Opens the failed-payment screen (the contract's intent), taps the Travel card and returns the intent it starts. */
    private fun pickTravelCard(): Intent? {
        val intent = SubscriptionActivityContract.getIntent(AppScreens.app, SubscriptionActivityContract.Params(SubscriptionActivityContract.Action.ManageSubscription))
        val activity = AppScreens.open<SubscriptionActivity>(intent)

        activity.tap("Travel")

        var cvv: Intent? = null
        AppScreens.awaitUntil { cvv = cvv ?: shadowOf(activity).nextStartedActivity?.takeIf { !SignedInApp.unlocks(it) }; cvv != null }
        return cvv
    }

    /** The failed-payment screen (the contract's intent) lists the customer's other card; the one picked opens the CVV screen. */
    @Test
    fun theFailedPaymentListsTheOtherCardsAndThePickedOneOpensTheCvv() {
        val cvv = pickTravelCard()
        assertEquals(CvvActivity::class.java.name, cvv?.component?.className)
        assertEquals("card-2", cvv?.getStringExtra(CvvActivity.EXTRA_CARD_ID))
        assertEquals(true, cvv?.getBooleanExtra(CvvActivity.EXTRA_HAS_PAYMENT_ERROR, false))
    }

    /** The CVV screen is given the subscription's design (not its product id) and knows the charged card is another choice. */
    @Test
    fun theCvvScreenGetsTheSubscriptionsDesignAndTheChargedCardAsAnotherChoice() {
        val cvv = pickTravelCard()
        assertEquals("metal-black", cvv?.getParcelableExtra<SelectedSubscriptionDetails>(CvvActivity.EXTRA_SUBSCRIPTION_DETAILS)?.designId)
        // The Everyday card, whose payment was declined, is the other card the CVV screen may offer.
        assertEquals(true, cvv?.getBooleanExtra(CvvActivity.EXTRA_HAS_MORE_CARDS, false))
    }

    /** The CVV screen's toolbar is its action bar: it shows the card verification title and the up arrow. */
    @Test
    fun theCvvScreensToolbarShowsItsTitleAndUpArrow() {
        val intent = Intent(AppScreens.app, CvvActivity::class.java).putExtra(CvvActivity.EXTRA_CARD_ID, "card-1")
        val activity = AppScreens.open<CvvActivity>(intent)

        val toolbar = activity.findViewById<Toolbar>(R.id.cvv_toolbar)
        assertEquals(activity.getString(R.string.card_verification), toolbar.title?.toString())
        assertNotNull(toolbar.navigationIcon)
    }

    @Test
    fun aDeclinedCardIsReportedAndNoSubscriptionIsMade() {
        val app = AppScreens.app
        val intent = Intent(app, CvvActivity::class.java)
            .putExtra(CvvActivity.EXTRA_CARD_LAST_DIGITS, "4242")
            .putExtra(CvvActivity.EXTRA_CARD_NICKNAME, "Everyday card")
            .putExtra(CvvActivity.EXTRA_CARD_ID, "card-1")
            .putExtra(CvvActivity.EXTRA_EXPIRE_MONTH, 12)
            .putExtra(CvvActivity.EXTRA_EXPIRE_YEAR, 2030)
            .putExtra(CvvActivity.EXTRA_HAS_PAYMENT_ERROR, true)
            .putExtra(CvvActivity.EXTRA_SUBSCRIPTION_DETAILS, SelectedSubscriptionDetails("metal", "metal-monthly", "metal-black"))
        val activity = AppScreens.open<CvvActivity>(intent)
        // The form is put on screen by the view model's first state.
        activity.shown<CvvFragment>()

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
        assertFalse(backend.store.getAsJsonObject("rest")?.has("account-subscriptions/subscriptions/reset") ?: false)
    }
}
