package com.zalvetec.subscribe

import com.britenix.curve.main.SignedInApp
import backend.Backend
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

/** Job 131: the subscribe screen, opened by its contract's intent in the started app to manage the plan, shows the plan the gateway answers. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageSubscriptionTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(planSeed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun openManagePlan() = AppScreens.open<SubscribeActivity>(
        SubscribeActivityContract.getIntent(AppScreens.app, SubscribeActivityContract.Params(SubscribeActivityContract.Action.ManageSubscription))
    )

    @Test
    fun managePlanShowsTheCurrentPlan() {
        val activity = openManagePlan()
        val title = { activity.findViewById<Callout>(R.id.manage_subscription_title)?.title?.text?.toString().orEmpty() }
        AppScreens.awaitUntil { title().isNotEmpty() }

        assertEquals("Curve Black", title())
    }
}
