package com.zalvetec.subscribe

import com.britenix.curve.main.SignedInApp
import android.view.View
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.design.collectionView.CollectionView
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
 * From the plan screen (the subscribe screen in the started app), downgrade opens the downgrade screen with the
 * gateway's downgrade terms; confirming it sends the downgrade to the gateway and says the plan is changed.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DowngradeSubscriptionTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            JsonParser.parseString(planSeed()).asJsonObject.apply {
                getAsJsonObject("customer").add("downgradeableSubscriptions", JsonParser.parseString(
                    """{"downgradeDetails":{"canDowngradeInApp":true,"modalMessage":"Your plan changes at the end of the month."},
                    "subscriptions":[{"productID":"blue","planID":"blue-monthly","designID":"blue-card"}]}"""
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

    @Test
    fun downgradeShowsTheTermsAndSendsTheDowngrade() {
        val intent = SubscribeActivityContract.getIntent(AppScreens.app, SubscribeActivityContract.Params(SubscribeActivityContract.Action.ManageSubscription))
        val activity = AppScreens.open<SubscribeActivity>(intent)

        AppScreens.awaitUntil { activity.findViewById<Callout>(R.id.manage_subscription_title)?.title?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.manage_subscription_downgrade)!!.performClick()
        val terms = { activity.findViewById<CollectionView>(R.id.downgradeCollectionView)?.description?.text?.toString().orEmpty() }
        AppScreens.awaitUntil { terms().isNotEmpty() }

        assertEquals("Your plan changes at the end of the month.", terms())

        activity.findViewById<View>(R.id.downgradeDowngradeAction).performClick()
        activity.awaitText(activity.getString(R.string.manage_subscription_downgrade_your_plan_success_dialog_title))
        val sent = synchronized(backend.store) { backend.store.getAsJsonArray("subscriptionPayments").single().asJsonObject }
        assertEquals("blue", sent["productID"].asString)
        assertEquals("blue-monthly", sent["planID"].asString)
    }
}
