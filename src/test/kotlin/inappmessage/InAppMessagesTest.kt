package inappmessage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.prd.R
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 201: a marketing in-app message, shown through the app's view factory, and its buttons' links. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppMessagesTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val manager = BrazeInAppMessageManager.getInstance()

    @After
    fun stop() = SignedInApp.stop()

    private fun message(vararg buttons: MessageButton) = InAppMessageModal().apply {
        header = "Curve Cash"
        message = "Earn 1% back at your favourite shops"
        messageButtons = buttons.toList()
    }

    private fun button(text: String, uri: String) = MessageButton().apply {
        this.text = text
        setClickBehavior(ClickAction.URI, Uri.parse(uri))
    }

    /** A screen that shows in-app messages, once the app's start has set Braze up (InAppMessagingStarter). */
    private fun screen(): FragmentActivity {
        val deadline = System.currentTimeMillis() + 20_000
        while (manager.getInAppMessageViewFactory(message()) !is CurveInAppMessageViewFactory) {
            assertTrue("in-app messaging not set up", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        manager.registerInAppMessageManager(activity)
        return activity
    }

    @Test
    fun aModalMessageShowsItsTextAndItsButtonsLinkIntoTheApp() {
        // The rewards screen's link, as the navigation lists (not in the build yet) bind it.
        loadKoinModules(module { single(named("rewards")) { "com.zalvetec.rewards.ui.RewardsActivity" } })
        val activity = screen()
        val rewards = button("See rewards", "curve://rewards?offer=42")
        val modal = message(rewards, button("Not now", "curve://home"))

        val view = manager.getInAppMessageViewFactory(modal)!!.createInAppMessageView(activity, modal)!!

        assertEquals("Curve Cash", view.findViewById<TextView>(R.id.inAppMessageHeader).text.toString())
        assertEquals("Earn 1% back at your favourite shops", view.findViewById<TextView>(R.id.inAppMessageText).text.toString())
        assertEquals(listOf("See rewards", "Not now"), view.findViewById<View>(R.id.inAppMessageRootView).let {
            listOf(it.findViewById<TextView>(R.id.positiveButton).text.toString(), it.findViewById<TextView>(R.id.negativeButton).text.toString())
        })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.inAppMessageCloseButton).visibility)

        assertTrue(manager.inAppMessageManagerListener.onInAppMessageButtonClicked(modal, rewards, null))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.zalvetec.rewards.ui.RewardsActivity", opened.component?.className)
        assertEquals("42", opened.getStringExtra("offer"))
    }

    @Test
    fun aWebLinkTheAppDoesNotRouteOpensInTheBrowser() {
        val activity = screen()
        val terms = button("Terms", "https://www.example.com/terms")

        manager.inAppMessageManagerListener.onInAppMessageButtonClicked(message(terms), terms, null)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.example.com/terms", opened.dataString)
    }

    @Test
    fun aMessageCanAskToHideItsCloseButton() {
        val activity = screen()
        val modal = message().apply { extras = mapOf("hide_close_button" to "true") }

        val view = manager.getInAppMessageViewFactory(modal)!!.createInAppMessageView(activity, modal)!!

        assertEquals(View.GONE, view.findViewById<View>(R.id.inAppMessageCloseButton).visibility)
    }
}
