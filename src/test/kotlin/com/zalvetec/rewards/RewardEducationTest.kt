package com.zalvetec.rewards

import android.view.View
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.layOut
import com.zalvetec.rewards.ui.education.RewardEducationFragment
import com.zalvetec.rewards.ui.hub.RewardsHubFragment
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A US customer with rewards, new to them, launches the app; the main shell's Offers tab opens on the rewards
 * education, whose button goes through its pages, and the last page's button opens the rewards hub.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class RewardEducationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(JsonParser.parseString(SignedInApp.launchSeed()).asJsonObject.apply {
            getAsJsonObject("customer").apply {
                addProperty("market", "MARKET_US")
                add("features", JsonParser.parseString(
                    """{"__typename":"Features","curveCard":{"viewAccountLimits":true,"viewPin":true,"curveFronted":false,
                    "mastercard":{"benefits":false,"benefitsLink":""}},"openBanking":{"enabled":false},"settings":{"community":false},
                    "fundingCard":{"displayCurrency":false},"discoverCurve":{"discoverCurveEnabled":false},
                    "shareCurve":{"shareType":"SHARE_DISABLED"},"paymentMethods":[]}"""
                ))
            }
            getAsJsonObject("user").add("rewardsProfile", JsonParser.parseString("""{"enabled":true,"showActiveTab":true}"""))
        }.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stop() = SignedInApp.stop(screens)

    @Test
    fun theLastPageOpensTheRewardsHub() {
        SignedInApp.signIn(backend)
        val shell = SignedInApp.launchMainShell(screens)
        val tabs = shell.findViewById<BottomNavigationView>(com.britenix.curve.prd.R.id.bottomNavigation)
        val offers = tabs.menu.findItem(com.britenix.curve.prd.R.id.tab_offers)
        AppScreens.awaitUntil { offers.isVisible }
        assertTrue("the Offers tab is not shown", offers.isVisible)

        tabs.selectedItemId = com.britenix.curve.prd.R.id.tab_offers
        // The pager places its pages in a window, as it is laid out.
        shell.windowManager.addView(shell.window.decorView, shell.window.attributes)
        val shown = { AppScreens.all(shell.supportFragmentManager.fragments) }
        AppScreens.awaitUntil { shell.layOut(); shown().any { it is RewardEducationFragment && it.view != null } }
        assertTrue(shown().toString(), shown().any { it is RewardEducationFragment && it.view != null })
        val education = shown().filterIsInstance<RewardEducationFragment>().first()
        val next = { education.requireView().findViewById<View>(R.id.reward_education_cta).performClick(); AppScreens.idle() }
        // Three pages: the first two buttons move on, the last one ends the education.
        next()
        next()
        next()

        AppScreens.awaitUntil { shell.layOut(); shown().any { it is RewardsHubFragment && it.view != null } }
        assertTrue(shown().toString(), shown().any { it is RewardsHubFragment && it.view != null })
    }
}
