package com.zalvetec.upgradesubscription

import com.britenix.curve.main.SignedInApp
import android.widget.Button
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.subscribe.planSeed
import com.zalvetec.subscribe.upgradeProducts
import com.zalvetec.subscribe.walletView
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The older upgrade flow (opened by its contract's intent in the started app) opens on the plan comparison,
 * which offers the products the gateway lists above the customer's tier and names the default one on its main button;
 * its button leads to the choice of card and the card's CVV, which the payment processor's card-token step takes (here it
 * declines every card: the flow says the payment failed and, with no other card in the wallet, offers to try again).
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpgradeSubscriptionPlanTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            JsonParser.parseString(planSeed()).asJsonObject.apply {
                getAsJsonObject("customer").add("upgradeProducts", JsonParser.parseString(upgradeProducts))
                add("walletView", JsonParser.parseString(walletView))
            }.toString()
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() {
        SignedInApp.stop()
        // Each case starts with no card declined yet.
        synchronized(backend.store) { backend.store.remove("declinedCards") }
    }

    @Test
    fun upgradeFromAccountPaysWithTheChosenCard() {
        val params = UpgradeSubscriptionPlanActivityContract.Params(UpgradeSubscriptionPlanActivityContract.Origin.Account())
        val activity = AppScreens.open<UpgradeSubscriptionPlanActivity>(UpgradeSubscriptionPlanActivityContract.getIntent(AppScreens.app, params))
        val cta = AppScreens.app.getString(R.string.premium_view_button_get_card, "Curve Metal")

        activity.awaitText(cta)
        assertEquals(cta, activity.findViewById<Button>(R.id.premium_view_button_main).text.toString())

        // One monthly plan: the button goes straight to the choice of card.
        activity.findViewById<Button>(R.id.premium_view_button_main).performClick()
        activity.tap("Everyday card")
        AppScreens.awaitUntil { activity.findViewById<EditText>(R.id.cvv_edit_text) != null }
        activity.findViewById<EditText>(R.id.cvv_edit_text).setText("123")
        AppScreens.idle()
        activity.findViewById<Button>(R.id.button_continue).performClick()
        val declined = { synchronized(backend.store) { backend.store.getAsJsonArray("declinedCards")?.map { it.asString } } }
        AppScreens.awaitUntil { declined() != null && ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(listOf("card-1"), declined())
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            AppScreens.app.getString(R.string.payment_error_we_couldnt_charge_your_selected_card_for_your_subscription),
            dialog.findViewById<TextView>(android.R.id.message).text.toString(),
        )
    }

    @Test
    fun aDeclinedPaymentWithTheOnlyCardOffersToTryAgain() {
        val params = UpgradeSubscriptionPlanActivityContract.Params(UpgradeSubscriptionPlanActivityContract.Origin.Account())
        val activity = AppScreens.open<UpgradeSubscriptionPlanActivity>(UpgradeSubscriptionPlanActivityContract.getIntent(AppScreens.app, params))
        activity.awaitText(AppScreens.app.getString(R.string.premium_view_button_get_card, "Curve Metal"))
        activity.findViewById<Button>(R.id.premium_view_button_main).performClick()
        activity.tap("Everyday card")
        AppScreens.awaitUntil { activity.findViewById<EditText>(R.id.cvv_edit_text) != null }
        activity.findViewById<EditText>(R.id.cvv_edit_text).setText("123")
        AppScreens.idle()
        activity.findViewById<Button>(R.id.button_continue).performClick()
        AppScreens.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The wallet holds no other card to change to.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(AppScreens.app.getString(R.string.try_again), dialog.findViewById<Button>(android.R.id.button1).text.toString())
    }
}
