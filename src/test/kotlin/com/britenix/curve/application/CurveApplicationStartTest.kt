package com.britenix.curve.application

import backend.Backend
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.startup.launch.LaunchActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Job 1 (cold start): the manifest's application starts Koin with the app's lists, its session bootstrap and starters, then the launcher opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CurveApplication::class)
// A sandbox of its own: the application's once-per-process setup (threetenabp's zone rules) must not meet state that
// earlier tests left in the shared sandbox.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurveApplicationStartTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(File("../stubs/backend/seed.json").readText())
    }

    @Test
    fun startsAndOpensTheLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() is CurveApplication)
        // Logged out at a cold start: the session store from the graph says so, and SessionBootstrap asked for no refresh.
        assertFalse(GlobalContext.get().get<UserSessionStore>().isLoggedIn)

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // It stays up (splash) or has routed on to the next screen.
        assertTrue(!activity.isFinishing || org.robolectric.Shadows.shadowOf(activity).nextStartedActivity != null)
    }
}
