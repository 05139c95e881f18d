package com.britenix.curve.startup

import android.content.Intent
import backend.Backend
import com.google.android.exoplayer2.ui.PlayerView
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.prd.R
import com.britenix.curve.startup.curveinsixtysec.CurveInSixtySecActivity
import keystore.AndroidKeyStore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The "in 60 seconds" screen, opened as the carousel opens it in the started app, plays the intro video full screen. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class CurveInSixtySecActivityTest {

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
    fun stop() = SignedInApp.stop()

    @Test
    fun theIntroVideoPlays() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CurveInSixtySecActivity::class.java)
        val activity = Robolectric.buildActivity(CurveInSixtySecActivity::class.java, intent).setup().get()

        val player = activity.findViewById<PlayerView>(R.id.curve_in_sixty_sec_video_view).player!!
        assertTrue(player.playWhenReady)
        val video = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertEquals(activity.getString(R.string.curve_in_sixty_seconds_video), video)
        // The file it names is packed with the app's assets.
        assertTrue(activity.assets.open(video.removePrefix("file:///android_asset/")).use { it.read() } != -1)
    }
}
