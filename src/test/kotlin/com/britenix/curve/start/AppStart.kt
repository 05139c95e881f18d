package com.britenix.curve.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import java.io.File
import keystore.AndroidKeyStore
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command's host (./start): the stand-in backend is started with stubs/backend/seed.json (the app's
 * settings point at it), the application that the manifest names is created, the launcher activity is launched,
 * and the screen that shows is printed and drawn to app/target/start.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class AppStart {

    companion object {
        /** Before the application is created, which reads the settings. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend(File("../stubs/backend/seed.json").readText()).start()
            AndroidKeyStore.install()
        }
    }

    @Test
    fun start() {
        // A device with Google Play services, whose launcher icon was tapped.
        ShadowGoogleSignatureVerifier.installPlayServices()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // The splash screen asks for a frame on every vsync until the launch flow lets it go: the launcher is
        // created, started and resumed without drawing, and the flow is given time to pick the next screen.
        var activity: Activity = Robolectric.buildActivity(launcher, intent).create().start().resume().get()
        val deadline = System.currentTimeMillis() + 30_000
        var next = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            next = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        }
        if (next != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            ShadowLooper.idleMainLooper()
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: app/target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
