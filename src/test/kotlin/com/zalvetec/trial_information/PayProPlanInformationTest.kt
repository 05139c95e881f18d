package com.zalvetec.trial_information

import com.britenix.curve.main.SignedInApp
import android.content.Intent
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.subscription.trialInformation.TrialInformationActivityContract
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
 * The paid-plan information screen, opened by its contract's intent in the started app (as the launchpad
 * opens it), offers the upgrade and opens the product selector for it.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayProPlanInformationTest {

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
    fun upgradeOpensTheProductSelector() {
        val intent = TrialInformationActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = AppScreens.open<PayProPlanInformationActivity>(intent)

        activity.findViewById<android.view.View>(R.id.cta_primary).performClick()
        var next: Intent? = null
        AppScreens.awaitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals(ProductSelectorRootActivity::class.java.name, next?.component?.className)
    }
}
