package com.britenix.curve.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.SignedInApp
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

/**
 * The start command's host (./start): the stand-in backend is started with stubs/backend/seed.json (the app's
 * settings point at it), the application that the manifest names is created, the launcher activity is launched,
 * and the screen that shows is printed and drawn to app/target/start.png. With `-Dstart=signed-in` (`./start
 * signed-in`), the seed's customer is onboarded (SignedInApp.launchSeed) and signed in with the passcode kept on the
 * device before the launch. Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class AppStart {

    companion object {
        private val signedIn = System.getProperty("start") == "signed-in"
        private lateinit var backend: Backend

        /** Before the application is created, which reads the settings. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend(if (signedIn) SignedInApp.launchSeed() else File("../stubs/backend/seed.json").readText())
            backend.start()
            AndroidKeyStore.install()
        }
    }

    @Test
    fun start() {
        // A device with Google Play services, whose launcher icon was tapped.
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
        if (signedIn) SignedInApp.signIn(backend)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // The splash screen asks for a frame on every vsync until the launch flow lets it go, and the main shell's pages
        // show loading animations: the screens are created, started and resumed without drawing (the screenshot is
        // laid out and drawn once), and the flow is given time to pick the next screen.
        var activity: Activity = Robolectric.buildActivity(launcher, intent).create().start().resume().get()
        var next: Intent? = null
        SignedInApp.awaitUntil {
            // Past the passcode's unlock screen that the process's start opens over it for a signed-in customer.
            next = generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.firstOrNull { !SignedInApp.unlocks(it) }
            next != null
        }
        next?.let {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it)
                .create().start().resume().get()
            // In its window, as visible() adds it but without running the looper dry: a pager places its pages (the
            // main shell's tabs) only once attached. Its pages load from the backend and bind on the next frames: the
            // screen is laid out each frame until its texts have not changed for a second.
            activity.windowManager.addView(activity.window.decorView, activity.window.attributes)
            var shown = emptyList<String>()
            var frames = 0
            SignedInApp.awaitUntil { layOut(activity).let { now -> if (now == shown) ++frames > 60 else { shown = now; frames = 0; false } } }
        }
        val root = activity.window.decorView
        layOut(activity)
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: app/target/start.png")
    }

    /** Lays the window out on the display; the texts it shows. */
    private fun layOut(activity: Activity): List<String> {
        val root = activity.window.decorView
        val display = activity.resources.displayMetrics
        root.measure(
            View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, display.widthPixels, display.heightPixels)
        return texts(root)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
