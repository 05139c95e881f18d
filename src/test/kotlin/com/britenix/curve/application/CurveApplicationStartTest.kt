package com.britenix.curve.application

import android.app.Activity
import android.os.Looper
import app.currency.CurrencyTotalizer
import app.insights.InsightsTransactionsViewModel
import backend.Backend
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.startup.carousel.CarouselActivity
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.google.gson.JsonArray
import com.zalvetec.data.authentication.repository.auth.AuthRepository
import com.zalvetec.data.service.passcode.PasscodeManager
import keystore.AndroidKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 1 (cold start): the manifest's application starts Koin with the app's lists, its session bootstrap and starters. */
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

    /** Each test creates the application again, and with it Koin. */
    @After
    fun stopApplication() = stopKoin()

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
        signIn()
        val (launch, started) = launch { it.isNotEmpty() }
        assertEquals(listOf(OrchestratorActivity::class.java.name), started)
        assertTrue(launch.isFinishing)
    }

    /** Signed in but the passcode was never created on this device: the launch clears the sign-in and shows the carousel. */
    @Test
    fun launcherSignsOutAUserWithoutPasscode() {
        signIn(passcode = null)
        val (_, started) = launch { it.any { name -> name == CarouselActivity::class.java.name } }
        assertEquals(listOf(CarouselActivity::class.java.name), started)
        assertFalse(GlobalContext.get().get<UserSessionStore>().isLoggedIn)
    }

    /** Signed in with the one-time code alone (no second factor): the launch forgets passcode and sign-in, as after a logout. */
    @Test
    fun launcherSignsOutASingleFactorSignIn() {
        signIn(authMethods = listOf("otp"))
        val (_, started) = launch { it.any { name -> name == CarouselActivity::class.java.name } }
        assertEquals(listOf(CarouselActivity::class.java.name), started)
        assertFalse(GlobalContext.get().get<UserSessionStore>().isLoggedIn)
        assertFalse(GlobalContext.get().get<PasscodeManager>().hasPasscode())
    }

    /**
     * The seed's user signs in with the code the sign-in provider sent by e-mail, the provider's token naming the
     * [authMethods] the user passed; the passcode is kept on the device.
     */
    private fun signIn(
        authMethods: List<String> = listOf("otp", "mfa"),
        passcode: String? = backend.store["signIn"].asJsonObject["passcode"].asString,
    ) {
        val koin = GlobalContext.get()
        val auth = koin.get<AuthRepository>()
        val user = backend.store["signIn"].asJsonObject["users"].asJsonArray[0].asJsonObject
        user["claims"].asJsonObject.add("amr", JsonArray().apply { authMethods.forEach { add(it) } })
        val email = user["email"].asString
        var signedIn = false
        CoroutineScope(Dispatchers.IO).launch {
            auth.startPasswordlessWithEmail(email)
            val code = synchronized(backend.store) { backend.store["signIn"].asJsonObject["codes"].asJsonObject[email].asString }
            auth.loginWithEmailCode(email, code, null, null)
            signedIn = true
        }
        awaitUntil { signedIn }
        assertTrue(auth.hasValidCredentials())
        passcode?.let { koin.get<PasscodeManager>().setPasscode(it) }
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

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
