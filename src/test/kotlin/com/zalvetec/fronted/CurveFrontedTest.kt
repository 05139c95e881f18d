package com.zalvetec.fronted

import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.curveFronted.R
import com.zalvetec.curveFronted.databinding.FragmentCurveFrontedDetailsBinding
import com.zalvetec.fronted.ui.CurveFrontedActivity
import com.zalvetec.fronted.ui.details.CurveFrontedDetailsFragment
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.fronted.CurveFrontedActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The fronted setting, opened by its contract in the started app, shows the gateway's setting and fee; switched
 * on, it is sent through the client orchestrator and the gateway's setting follows.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveFrontedTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","preferences":{"booleanPreferences":[]}},
            "fronted":{"transactionFee":"1.5%","isFrontedEnabled":false,"isUpgradeAvailable":true,"minimumUpgradeTier":2,
            "feeFreeAllowance":{"minorUnits":5000,"currency":"GBP","exponent":2},"currentAllowance":null}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun fronted() = synchronized(backend.store) { backend.store["fronted"].asJsonObject["isFrontedEnabled"].asBoolean }

    @Test
    fun theSettingIsShownAndSwitchedOn() {
        val activity = AppScreens.open<CurveFrontedActivity>(CurveFrontedActivityContract.getIntent(AppScreens.app, ActivityContract.Empty))
        val binding = FragmentCurveFrontedDetailsBinding.bind(activity.shown<CurveFrontedDetailsFragment>().requireView())
        val fee = activity.getString(R.string.fronted_unavailable_description, "1.5%")
        awaitUntil { binding.curveFrontedToggleItem.subtitle.text.toString() == fee }
        assertEquals(fee, binding.curveFrontedToggleItem.subtitle.text.toString())
        assertFalse(binding.curveFrontedToggle.toggle.isChecked)

        binding.curveFrontedToggle.toggle.performClick()
        awaitUntil { fronted() && binding.curveFrontedToggle.visibility == android.view.View.VISIBLE && binding.curveFrontedToggle.toggle.isChecked }

        assertTrue(fronted())
        assertTrue(binding.curveFrontedToggle.toggle.isChecked)
    }
}
