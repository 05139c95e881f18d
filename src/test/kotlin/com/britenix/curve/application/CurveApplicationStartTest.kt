package com.britenix.curve.application

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import carousel.SpayDetectionResult
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.startup.curveinsixtysec.CurveInSixtySecActivity
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import app.currency.CurrencyTotalizer
import app.insights.InsightsTransactionsViewModel
import backend.Backend
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.signIn
import com.britenix.curve.main.mymoney.insights.InsightsViewModel
import com.britenix.curve.startup.carousel.CarouselActivity
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.britenix.curve.v2.wallet.viewmodels.WalletViewModel
import com.zalvetec.data.service.passcode.PasscodeManager
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/** Cold start: the manifest's application starts Koin with the app's lists, its session bootstrap and starters. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the application's once-per-process setup (threetenabp's zone rules) must not meet state that
// earlier tests left in the shared sandbox.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class CurveApplicationStartTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun device() = ShadowGoogleSignatureVerifier.installPlayServices()

    @After
    fun stopApplication() = SignedInApp.stop()

    @Test
    fun startsLoggedOut() {
        assertTrue(RuntimeEnvironment.getApplication() is CurveApplication)
        // Logged out at a cold start: the session store from the graph says so, and SessionBootstrap asked for no refresh.
        assertFalse(GlobalContext.get().get<UserSessionStore>().isLoggedIn)
    }

    /** My Money's transactions and its FX totals (rates from rates/historical) resolve from the app's lists. */
    @Test
    fun resolvesMyMoneysParts() {
        val koin = GlobalContext.get()
        koin.get<InsightsTransactionsViewModel>()
        koin.get<CurrencyTotalizer>()
        koin.get<WalletViewModel>()
        koin.get<InsightsViewModel>()
    }

    /** The launcher of the manifest, logged out: the launch flow opens the carousel and closes itself. */
    @Test
    fun launcherRoutesLoggedOutUserToCarousel() {
        val (launch, started) = launch { it.any { name -> name == CarouselActivity::class.java.name } }
        assertEquals(listOf(CarouselActivity::class.java.name), started)
        assertTrue(launch.isFinishing)
    }

    /**
     * The seed's user signed in with both factors and the passcode kept on the device, whose details (birth date, home
     * address, employment) the onboarding has not taken yet: the launch resumes the modular onboarding.
     */
    @Test
    fun launcherResumesOnboardingForSignedInUserWithoutDetails() {
        signIn(backend)
        val (launch, started) = launch { it.isNotEmpty() }
        assertEquals(listOf(OrchestratorActivity::class.java.name), started)
        assertTrue(launch.isFinishing)
    }

    /** Signed in but the passcode was never created on this device: the launch clears the sign-in and shows the carousel. */
    @Test
    fun launcherSignsOutAUserWithoutPasscode() {
        signIn(backend, passcode = null)
        val (_, started) = launch { it.any { name -> name == CarouselActivity::class.java.name } }
        assertEquals(listOf(CarouselActivity::class.java.name), started)
        assertFalse(GlobalContext.get().get<UserSessionStore>().isLoggedIn)
    }

    /** Signed in with the one-time code alone (no second factor): the launch forgets passcode and sign-in, as after a logout. */
    @Test
    fun launcherSignsOutASingleFactorSignIn() {
        signIn(backend, authMethods = listOf("otp"))
        val (_, started) = launch { it.any { name -> name == CarouselActivity::class.java.name } }
        assertEquals(listOf(CarouselActivity::class.java.name), started)
        assertFalse(GlobalContext.get().get<UserSessionStore>().isLoggedIn)
        assertFalse(GlobalContext.get().get<PasscodeManager>().hasPasscode())
    }

    /**
     * A signed-in user of the legacy wallet (provider SAMSUNG, no card of ours yet) who came with a referral
     * code: the launch tells them the older wallet app is not on the device, and "contact support" writes a mail.
     */
    @Test
    fun launcherWarnsALegacyWalletUserAndOffersAMailToSupport() {
        val user = backend.store["rest"].asJsonObject["user/v2/user"].asJsonObject
        user.addProperty("provider", "SAMSUNG")
        try {
            signIn(backend)
            GlobalContext.get().get<ApplicationPreferences>().promocode = "FRIEND10"
            launch { ShadowDialog.getLatestDialog()?.isShowing == true }

            val app = RuntimeEnvironment.getApplication()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val shown = texts(dialog.window!!.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf(
                app.getString(SpayDetectionResult.SPAY_NOT_DETECTED.title), app.getString(SpayDetectionResult.SPAY_NOT_DETECTED.body)
            )))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            ShadowLooper.idleMainLooper()
            val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, mail.action)
            assertArrayEquals(arrayOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        } finally {
            user.addProperty("provider", "email")
        }
    }

    /**
     * The app locks when it comes back from the background with a user signed in (the passcode's unlock screen
     * opens over the screen that resumes), and not while nobody is signed in. The process's lifecycle is the one the
     * manifest's startup provider sets up, moved by the screen as it goes to the background and comes back.
     */
    @Test
    fun returningFromTheBackgroundLocksTheAppOfASignedInUser() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.startWorkManager()
        val screen = Robolectric.buildActivity(CurveInSixtySecActivity::class.java).create().start().resume()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)

        signIn(backend)
        screen.pause().stop()
        // The process goes to the background once its last screen has stayed paused for a moment.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.start().resume()
        ShadowLooper.idleMainLooper()

        val unlock = shadowOf(app).nextStartedActivity
        assertEquals("com.zalvetec.authentication.passcode.ui.PasscodeActivity", unlock.component!!.className)
        assertEquals(PasscodeActivityContract.OperationType.AppUnlock, PasscodeActivityContract.getOnNewIntentParams(unlock)!!.operationType)
    }

    /**
     * Launches the manifest's launcher as the home screen does and waits until the screens it started satisfy [done].
     * The splash screen stays up (a frame on every vsync) until the launch flow lets it go, so the activity is
     * created, started and resumed without drawing.
     */
    private fun launch(done: (List<String>) -> Boolean): Pair<Activity, List<String>> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).create().start().resume().get()
        val started = mutableListOf<String>()
        awaitUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component!!.className }
            done(started)
        }
        return activity to started
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
