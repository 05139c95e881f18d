package com.zalvetec.upgradesubscription

import com.britenix.curve.main.SignedInApp
import android.widget.Button
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.subscribe.planSeed
import com.zalvetec.subscribe.upgradeProducts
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
 * Job 134: the older upgrade flow (opened by its contract's intent in the started app) opens on the plan comparison,
 * which offers the products the gateway lists above the customer's tier and names the default one on its main button;
 * going on with it lists the wallet's cards to pay with.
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
                // The customer's verified card, as the wallet lists it.
                add("walletView", JsonParser.parseString(SignedInApp.launchSeed()).asJsonObject["walletView"])
            }.toString()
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
    fun upgradeFromAccountOffersTheDefaultPlan() {
        val params = UpgradeSubscriptionPlanActivityContract.Params(UpgradeSubscriptionPlanActivityContract.Origin.Account())
        val activity = AppScreens.open<UpgradeSubscriptionPlanActivity>(UpgradeSubscriptionPlanActivityContract.getIntent(AppScreens.app, params))
        val cta = AppScreens.app.getString(R.string.premium_view_button_get_card, "Curve Metal")

        activity.awaitText(cta)
        assertEquals(cta, activity.findViewById<Button>(R.id.premium_view_button_main).text.toString())

        // Going on with the plan lists the cards it can be paid with.
        activity.tap(cta)
        activity.awaitText("Everyday")
    }
}
