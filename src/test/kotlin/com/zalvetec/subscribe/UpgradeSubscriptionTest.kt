package com.zalvetec.subscribe

import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.design.text.Callout
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.subscribe.ui.SubscribeActivity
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

/** Job 132: upgrading from the account screen (the subscribe screen's intent in the started app) opens the plan selector with the plans the gateway offers. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpgradeSubscriptionTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            JsonParser.parseString(planSeed()).asJsonObject.apply {
                getAsJsonObject("customer").add("upgradeProducts", JsonParser.parseString(upgradeProducts))
            }.toString()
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
    fun upgradeShowsTheOfferedPlan() {
        val params = SubscribeActivityContract.Params(
            SubscribeActivityContract.Action.UpgradeSubscription(
                SubscribeActivityContract.SubscriptionParams.Default(SubscribeActivityContract.Origin.Account())
            )
        )
        val activity = AppScreens.open<SubscribeActivity>(SubscribeActivityContract.getIntent(AppScreens.app, params))
        val title = { activity.findViewById<Callout>(R.id.subscribe_product_title)?.title?.text?.toString().orEmpty() }
        AppScreens.awaitUntil { title().isNotEmpty() }

        assertEquals(AppScreens.app.getString(R.string.premium_view_title_text, "Curve Metal"), title())
    }
}
