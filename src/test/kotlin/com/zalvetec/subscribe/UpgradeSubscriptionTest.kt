package com.zalvetec.subscribe

import com.britenix.curve.main.SignedInApp
import android.view.View
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.tap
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

/**
 * Job 132: upgrading from the account screen (the subscribe screen's intent in the started app) opens the plan selector
 * with the plans the gateway offers; the plan chosen is paid with the customer's funding card, which the gateway here
 * declines (no card payment is taken), as the card selection then says.
 */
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
                getAsJsonObject("customer").addProperty("market", "MARKET_UK")
                getAsJsonObject("customer").add("fundingSourcePaymentMethods", JsonParser.parseString(
                    """{"buttonTitle":"Pay","sections":[{"header":"Your cards","footer":null,"fundingSources":[{"__typename":"CardFundingSource",
                    "id":"card-1","title":"Everyday card","isSelected":true,"canBeUsed":true,"image":"","paymentState":null,
                    "expiryDate":"12/30","lastFour":"1234"}]}]}"""
                ))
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

    private fun openUpgrade(): SubscribeActivity {
        val params = SubscribeActivityContract.Params(
            SubscribeActivityContract.Action.UpgradeSubscription(
                SubscribeActivityContract.SubscriptionParams.Default(SubscribeActivityContract.Origin.Account())
            )
        )
        return AppScreens.open<SubscribeActivity>(SubscribeActivityContract.getIntent(AppScreens.app, params))
    }

    @Test
    fun upgradeShowsTheOfferedPlan() {
        val activity = openUpgrade()
        val title = { activity.findViewById<Callout>(R.id.subscribe_product_title)?.title?.text?.toString().orEmpty() }
        AppScreens.awaitUntil { title().isNotEmpty() }

        assertEquals(AppScreens.app.getString(R.string.premium_view_title_text, "Curve Metal"), title())
    }

    @Test
    fun theChosenPlanIsPaidWithTheFundingCardWhichIsDeclined() {
        val activity = openUpgrade()
        activity.tap(AppScreens.app.getString(R.string.premium_view_button_get_card, "Curve Metal"))
        // The card selection, with the customer's card selected.
        activity.awaitText("Pay")
        activity.awaitText("Everyday card")
        activity.findViewById<View>(R.id.subscribe_select_funding_source_continue).performClick()

        activity.awaitText("Your card could not be charged.")
        assertEquals(null, backend.store["subscriptionPayments"])
    }
}
