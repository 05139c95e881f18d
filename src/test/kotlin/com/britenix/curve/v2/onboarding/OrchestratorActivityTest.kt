package com.britenix.curve.v2.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.notifications.signIn
import backend.Backend
import com.britenix.curve.content.service.CurveDataService
import com.britenix.curve.main.MainActivity
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.domain.entity.onboarding.OnboardingStep
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.OnboardingJourney
import keystore.AndroidKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Job 21: the legacy launch router. The launch flow hands a signed-in customer without their details to it; it opens
 * the modular onboarding, and when that comes back finished, it refreshes the customer and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun finishedOnboardingRefreshesTheCustomerAndOpensTheMainScreen() {
        val router = openRouter()
        val onboarding = shadowOf(router).nextStartedActivityForResult.intent
        assertTrue(onboarding.component!!.className.endsWith("OnboardingActivity"))
        assertEquals(Journey.ONBOARDING, OnboardingActivityContract.getOnNewIntentParams(onboarding)!!.journey)

        // The onboarding's last screen was the flow's end.
        shadowOf(router).receiveResult(onboarding, Activity.RESULT_OK, Intent().putExtra("LAST_MODULAR_SCREEN_NAME", "FLOW_END"))
        // The customer refresh that the router asked for, run as WorkManager runs it.
        runDataService("curve_get_user")

        val started = mutableListOf<Intent>()
        OnboardingJourney.awaitUntil {
            generateSequence { shadowOf(router).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == MainActivity::class.java.name }
        }
        val main = started.last()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra(MainActivity.shouldCreateMetalCard, false))
        assertTrue(router.isFinishing)
    }

    @Test
    fun aKissPromoCodeOpensTheKissJourneyAndACancelledOnboardingClosesTheRouter() {
        val router = openRouter { GlobalContext.get().get<ApplicationPreferences>().promocode = "kiss2" }
        val onboarding = shadowOf(router).nextStartedActivityForResult.intent
        assertEquals(Journey.KISS, OnboardingActivityContract.getOnNewIntentParams(onboarding)!!.journey)

        shadowOf(router).receiveResult(onboarding, Activity.RESULT_CANCELED, null)

        assertTrue(router.isFinishing)
    }

    /** A signed-in customer, stored on the device as the sign-in stores them; the router opened by the launch flow. */
    private fun openRouter(before: () -> Unit = {}): OrchestratorActivity {
        // The session store's refresh goes through WorkManager, which the merged manifest's startup provider would set up.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        signIn()
        runDataService("curve_get_user")
        before()
        val launch = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrchestratorActivity.navigateToModularOnboardingOrFlowEnd(launch, OnboardingStep.InsertUserData)
        val intent = shadowOf(launch).nextStartedActivity
        return Robolectric.buildActivity(OrchestratorActivity::class.java, intent).setup().get()
    }

    /** The data service's work for [action], as WorkManager runs what CurveDataService.enqueueAction enqueues. */
    private fun runDataService(action: String) {
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), workDataOf("action" to action), emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, Dispatchers.IO, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        )
        try {
            // Off the main thread, which keeps running meanwhile: the worker's calls may post to it.
            val work = CoroutineScope(Dispatchers.IO).async { CurveDataService(app, parameters).doWork() }
            OnboardingJourney.awaitUntil(20_000) { work.isCompleted }
            check(work.isCompleted) { "the data service did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            executor.shutdown()
        }
    }
}
