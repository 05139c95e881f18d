package com.britenix.curve.v2.onboarding

import android.app.Activity
import android.content.Intent
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.MainActivity
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.main.SignedInApp.signIn
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.britenix.curve.v2.verifysub.views.VerifySubscriptionActivity
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import keystore.AndroidKeyStore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The legacy launch router. The launch hands a signed-in customer without their details to it; it opens the
 * modular onboarding, and when that comes back finished, it refreshes the customer and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrchestratorActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stop() {
        screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        SignedInApp.stop()
    }

    @Test
    fun finishedOnboardingRefreshesTheCustomerAndOpensTheMainScreen() {
        val router = openRouter()
        val onboarding = startedForResult(router)
        assertTrue(onboarding.component!!.className.endsWith("OnboardingActivity"))
        assertEquals(Journey.ONBOARDING, OnboardingActivityContract.getOnNewIntentParams(onboarding)!!.journey)

        // The onboarding's last screen was the flow's end.
        shadowOf(router).receiveResult(onboarding, Activity.RESULT_OK, Intent().putExtra("LAST_MODULAR_SCREEN_NAME", "FLOW_END"))

        val started = mutableListOf<Intent>()
        awaitUntil {
            generateSequence { shadowOf(router).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == MainActivity::class.java.name } && router.isFinishing
        }
        val main = started.last { it.component?.className == MainActivity::class.java.name }
        assertTrue(main.getBooleanExtra(MainActivity.shouldCreateMetalCard, false))
        assertTrue(router.isFinishing)
    }

    @Test
    fun aKissPromoCodeOpensTheKissJourneyAndACancelledOnboardingClosesTheRouter() {
        val router = openRouter { GlobalContext.get().get<ApplicationPreferences>().promocode = "kiss2" }
        val onboarding = startedForResult(router)
        assertEquals(Journey.KISS, OnboardingActivityContract.getOnNewIntentParams(onboarding)!!.journey)

        shadowOf(router).receiveResult(onboarding, Activity.RESULT_CANCELED, null)

        assertTrue(router.isFinishing)
    }

    @Test
    fun theAddCardAndCardVerificationRoutesOpenTheirScreens() {
        signIn(backend)
        // The routes are taken from a screen, as the launcher and the subscription's verification take them.
        val from = open(Intent(app, OrchestratorActivity::class.java))
        OrchestratorActivity.navigateToAddCard(from)
        OrchestratorActivity.navigateToCardVerification(from, "card-1")
        generateSequence { shadowOf(from).nextStartedActivity }
            .filter { it.component?.className == OrchestratorActivity::class.java.name }.toList().forEach { open(it) }

        val started = mutableListOf<Intent>()
        awaitUntil {
            generateSequence { shadowOf(from).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == VerifySubscriptionActivity::class.java.name }
        }
        val onboarding = started.single { it.component!!.className.endsWith("OnboardingActivity") }
        assertEquals(Journey.ONBOARDING, OnboardingActivityContract.getOnNewIntentParams(onboarding)!!.journey)
        assertEquals("card-1", started.single { it.component?.className == VerifySubscriptionActivity::class.java.name }.getStringExtra("id"))
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens += controller
        return controller.create().start().resume().get()
    }

    /** The next screen [activity] starts for a result, past the passcode's unlock screen (see [SignedInApp.unlocks]). */
    private fun startedForResult(activity: Activity): Intent {
        var next: Intent? = null
        awaitUntil {
            next = next ?: generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { !SignedInApp.unlocks(it) }
            next != null
        }
        return next!!
    }

    /** The seed's customer (without their details) signed in; the launcher opened as the device opens it routes them to the router. */
    private fun openRouter(before: () -> Unit = {}): OrchestratorActivity {
        signIn(backend)
        before()
        val launch = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var router: Intent? = null
        awaitUntil {
            router = router ?: generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == OrchestratorActivity::class.java.name }
            router != null
        }
        assertTrue(launch.isFinishing)
        return open(router!!) as OrchestratorActivity
    }
}
