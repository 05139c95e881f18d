package com.zalvetec.subscription.productSelector

import com.britenix.curve.main.SignedInApp
import android.content.Intent
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.subscribe.planSeed
import com.zalvetec.subscribe.ui.SubscribeActivity
import com.zalvetec.subscription.productSelector.root.ProductSelectorRootActivity
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Choosing a plan starts at the product selector root (opened by its contract's intent in the started app),
 * which asks the gateway how the plan is billed and opens the manual-billing plan selector for a manually billed
 * customer.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductSelectorRootTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(planSeed(billingType = "MANUAL"))

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun manualBillingOpensTheSubscribeFlow() {
        val params = ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.Account)
        val activity = AppScreens.open<ProductSelectorRootActivity>(ProductSelectorRootActivityContract.getIntent(AppScreens.app, params))
        var next: Intent? = null
        AppScreens.awaitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals(SubscribeActivity::class.java.name, next?.component?.className)
        val sent = SubscribeActivityContract.getOnNewIntentParams(next!!)!!.action as SubscribeActivityContract.Action.UpgradeSubscription
        val origin = (sent.params as SubscribeActivityContract.SubscriptionParams.Default).origin
        assertEquals("account", origin.analytics)
    }
}
