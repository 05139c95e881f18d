package inappmessage

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.Backend
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.britenix.curve.lockeddownwebview.LockedDownWebViewActivity
import com.britenix.curve.main.MainActivity
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.prd.R
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * A marketing in-app message, shown over the app's screen that is in front (the app's start sets Braze up with
 * the app's view factory and registers its screens), and its buttons' links into the app.
 */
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

    private val app = RuntimeEnvironment.getApplication()
    private val manager = BrazeInAppMessageManager.getInstance()
    private val screens = mutableListOf<ActivityController<*>>()

    /** The manager is process-wide: the message shown and the screen it was shown over are let go. */
    @After
    fun stop() {
        manager.hideCurrentlyDisplayingInAppMessage(false)
        manager.resetAfterInAppMessageClose()
        manager.inAppMessageStack.clear()
        screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        SignedInApp.stop()
    }

    private fun message(vararg buttons: MessageButton) = InAppMessageModal().apply {
        header = "Curve Cash"
        message = "Earn 1% back at your favourite shops"
        messageButtons = buttons.toList()
    }

    private fun button(text: String, uri: String) = MessageButton().apply {
        this.text = text
        setClickBehavior(ClickAction.URI, Uri.parse(uri))
    }

    /** [message] shown as Braze shows it, over a screen of the app (a legacy web page) in front. */
    private fun shown(message: InAppMessageModal): Activity {
        // The app's start sets Braze up in the background (InAppMessagingStarter): the manager (process-wide, set up by
        // earlier apps too) shows messages over the screens this app's Braze listener registers.
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }.get(app) as List<*>
        awaitUntil { synchronized(callbacks) { callbacks.any { it is BrazeActivityLifecycleCallbackListener } } }
        assertTrue("in-app messaging not set up", manager.getInAppMessageViewFactory(message) is CurveInAppMessageViewFactory)
        val intent = Intent(app, LockedDownWebViewActivity::class.java).putExtra("title", "Offers").putExtra("url", "https://www.app.example/offers")
        val controller = Robolectric.buildActivity(LockedDownWebViewActivity::class.java, intent)
        screens += controller
        val activity = controller.create().start().resume().visible().get()
        manager.addInAppMessage(message)
        manager.requestDisplayInAppMessage()
        awaitUntil { activity.findViewById<TextView>(R.id.inAppMessageHeader) != null }
        return activity
    }

    @Test
    fun aModalMessageShowsItsTextAndItsButtonsLinkIntoTheApp() {
        val rewards = button("See rewards", "curve://rewards?offer=42")
        val activity = shown(message(rewards, button("Not now", "curve://home")))

        assertEquals("Curve Cash", activity.findViewById<TextView>(R.id.inAppMessageHeader).text.toString())
        assertEquals("Earn 1% back at your favourite shops", activity.findViewById<TextView>(R.id.inAppMessageText).text.toString())
        assertEquals(listOf("See rewards", "Not now"), listOf(
            activity.findViewById<TextView>(R.id.positiveButton).text.toString(), activity.findViewById<TextView>(R.id.negativeButton).text.toString(),
        ))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.inAppMessageCloseButton).visibility)

        activity.findViewById<View>(R.id.positiveButton).performClick()

        var opened: Intent? = null
        awaitUntil { opened = opened ?: shadowOf(activity).nextStartedActivity; opened != null }
        // The app's host for the rewards link, which opens the offer it names.
        assertEquals(MainActivity::class.java.name, opened?.component?.className)
        assertEquals("curve://rewards?offer=42", opened!!.dataString)
    }

    @Test
    fun aWebLinkTheAppDoesNotRouteOpensInTheBrowser() {
        val activity = shown(message(button("Terms", "https://www.example.com/terms")))

        activity.findViewById<View>(R.id.positiveButton).performClick()

        var opened: Intent? = null
        awaitUntil { opened = opened ?: shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://www.example.com/terms", opened!!.dataString)
    }

    @Test
    fun aMessageCanAskToHideItsCloseButton() {
        val activity = shown(message().apply { extras = mapOf("hide_close_button" to "true") })

        assertEquals(View.GONE, activity.findViewById<View>(R.id.inAppMessageCloseButton).visibility)
    }
}
