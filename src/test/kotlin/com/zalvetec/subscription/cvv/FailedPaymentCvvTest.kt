package com.zalvetec.subscription.cvv

import com.britenix.curve.main.SignedInApp
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.subscription.R
import com.zalvetec.subscription.ui.cvv.CvvActivity
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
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
import org.robolectric.shadows.ShadowDialog

/**
 * Job 135: paying a failed subscription payment again with a card and its CVV, on the CVV screen as the failed-payment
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
        val backend = Backend("{}")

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
        val intent = Intent(app, CvvActivity::class.java)
            .putExtra(CvvActivity.EXTRA_CARD_LAST_DIGITS, "4242")
            .putExtra(CvvActivity.EXTRA_CARD_NICKNAME, "Everyday card")
            .putExtra(CvvActivity.EXTRA_CARD_ID, "card-1")
            .putExtra(CvvActivity.EXTRA_EXPIRE_MONTH, 12)
            .putExtra(CvvActivity.EXTRA_EXPIRE_YEAR, 2030)
            .putExtra(CvvActivity.EXTRA_HAS_PAYMENT_ERROR, true)
            .putExtra(CvvActivity.EXTRA_SUBSCRIPTION_DETAILS, SelectedSubscriptionDetails("metal", "metal-monthly", "metal-black"))
        val activity = AppScreens.open<CvvActivity>(intent)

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
