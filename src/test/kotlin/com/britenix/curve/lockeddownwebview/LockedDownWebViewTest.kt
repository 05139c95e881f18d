package com.britenix.curve.lockeddownwebview

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.prd.R
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The legacy screens' locked-down web page (LockedDownWebViewActivity in the started app): the page a screen
 * hands it (its address, or the page itself as HTML) under the screen's title; every link on the page opens in the
 * same screen, none in another app.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockedDownWebViewTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    private val app = RuntimeEnvironment.getApplication()

    /** The screen as a legacy screen opens it, with the extras it reads: "title", and "url" or "data". */
    private fun open(vararg extras: Pair<String, String>): LockedDownWebViewActivity {
        val intent = Intent(app, LockedDownWebViewActivity::class.java).apply { extras.forEach { (key, value) -> putExtra(key, value) } }
        val activity = Robolectric.buildActivity(LockedDownWebViewActivity::class.java, intent).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun `a page opens under its title and its links open in the same screen`() {
        val activity = open("title" to "Terms and conditions", "url" to "https://www.app.example/terms")

        assertEquals("Terms and conditions", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val page = shadowOf(activity.webView)
        assertEquals("https://www.app.example/terms", page.lastLoadedUrl)

        // A link to another site, as to the app's own, loads in this screen's web view, and no other app is opened.
        val link = "https://www.elsewhere.example/privacy"
        assertTrue(activity.webView.webViewClient.shouldOverrideUrlLoading(activity.webView, link))
        assertEquals(link, page.lastLoadedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `a page handed over as HTML is shown as it is given`() {
        val activity = open("title" to "Fees", "data" to "<h1>Fees</h1><p>No fee at home.</p>")

        assertEquals("Fees", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val page = shadowOf(activity.webView).lastLoadData
        assertEquals("<h1>Fees</h1><p>No fee at home.</p>", page.data)
        assertEquals("text/html", page.mimeType)
        assertNull(shadowOf(activity.webView).lastLoadedUrl)
    }
}
