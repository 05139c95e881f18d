package com.zalvetec.referral

import com.britenix.curve.main.SignedInApp
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.startup.carousel.CarouselActivity
import com.zalvetec.authentication.passcode.application.ApplicationLock
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.AppScreens
import com.zalvetec.referral.ui.v2.RefereeWelcomeDialogFragment
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A referred user (the referral link's promo code kept on the device) opening the app is welcomed on the
 * logged-out carousel, opened as the launch opens it, with the referee offer in the user's currency; continuing closes
 * the sheet.
 */
@RunWith(RobolectricTestRunner::class)
// The start test's sandbox: the manifest's application with its Koin lists.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rGB", shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class RefereeWelcomeDialogTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = AppScreens.app
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun device() = ShadowGoogleSignatureVerifier.installPlayServices()

    @After
    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        SignedInApp.stop()
        ApplicationLock::class.java.getDeclaredField("isPasscodeInStack").apply { isAccessible = true }.setBoolean(null, false)
    }

    private fun nextStarted(): Intent {
        var started: Intent? = null
        AppScreens.awaitUntil {
            started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            started != null
        }
        return started!!
    }

    @Test
    fun theWelcomeOfferIsShownAndContinueClosesIt() {
        GlobalContext.get().get<ApplicationPreferences>().promocode = "FRIEND10"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The launcher, as the home screen starts it, routes the logged-out user to the carousel (no drawing: the
        // splash screen asks for a frame on every vsync).
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        opened += Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).create().start().resume()
        val intent = nextStarted()
        assertEquals(CarouselActivity::class.java.name, intent.component!!.className)
        val carousel = Robolectric.buildActivity(CarouselActivity::class.java, intent).create().start().resume().also { opened += it }.get()

        val dialog = { carousel.supportFragmentManager.findFragmentByTag("RefereeWelcomeDialogFragment") as RefereeWelcomeDialogFragment? }
        AppScreens.awaitUntil { dialog()?.view != null }
        val offer = dialog()!!.binding.refereePromoText.title.text.toString()
        assertTrue(offer, offer.contains("£10"))

        dialog()!!.binding.primaryDialogButton.performClick()
        AppScreens.awaitUntil { dialog() == null }
        assertEquals(null, dialog())
    }
}
