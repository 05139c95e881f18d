package com.zalvetec.loyalty_cards

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.MainActivity
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.loyalty_cards.presentation.ui.LoyaltyNavHostFragment
import com.zalvetec.credit.AppScreens.layOut
import com.zalvetec.loyalty_cards.presentation.ui.addcard.LoyaltyAddCardNavHostActivity
import com.zalvetec.loyalty_cards.presentation.ui.carddetails.LoyaltyCardDetailsNavHostActivity
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The loyalty cards in the started app, signed in. The main shell, as the launch opens it, shows the wallet's
 * loyalty tab (for a customer with loyalty cards enabled), which lists the customer's loyalty cards from the client
 * orchestrator. From it, a card typed in by hand on the add-card screen is added at the client orchestrator.
 * From it, a card's details screen edits it and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class LoyaltyCardsTest {

    companion object {
        private const val COFFEE_HOUSE = """{"__typename":"LoyaltyCard","id":"c1","name":"Coffee House","merchant":null,"type":"QR_CODE",
            "data":"12345","note":"","showNote":false,"createdAt":"2026-12-01T00:00:00Z","updatedAt":"2026-12-01T00:00:00Z"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            com.google.gson.JsonParser.parseString(SignedInApp.launchSeed()).asJsonObject.apply {
                getAsJsonObject("user").add("loyaltyProfile", com.google.gson.JsonParser.parseString("""{"enabled":true}"""))
                add("loyaltyCards", com.google.gson.JsonArray())
            }.toString()
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
        SignedInApp.signIn(backend)
        synchronized(backend.store) {
            backend.store.add("loyaltyCards", com.google.gson.JsonParser.parseString("[$COFFEE_HOUSE]"))
        }
    }

    @After
    fun stop() = SignedInApp.stop(opened)

    private fun cards() = synchronized(backend.store) { backend.store.getAsJsonArray("loyaltyCards").map { it.asJsonObject["name"].asString } }

    /**
     * The main shell as the launch opens it for the signed-in customer, on its wallet's loyalty tab (tapped), once that
     * lists the cards.
     */
    private fun loyaltyPage(): MainActivity {
        val activity = SignedInApp.launchMainShell(opened)
        // The shell's and the wallet's pagers place their pages in a window, as they are laid out.
        activity.windowManager.addView(activity.window.decorView, activity.window.attributes)
        activity.tap(activity.getString(R.string.wallet_tab_loyalty))
        val page = { AppScreens.all(activity.supportFragmentManager.fragments).any { it is LoyaltyNavHostFragment && it.view != null } }
        AppScreens.awaitUntil { activity.layOut(); page() }
        assertTrue(AppScreens.all(activity.supportFragmentManager.fragments).toString(), page())
        activity.awaitText("Coffee House")
        // The screens the launch started: what the page starts comes next.
        generateSequence { shadowOf(AppScreens.app).nextStartedActivity }.count()
        return activity
    }

    /** The screen the page's navigation starts (an activity destination of its graph), past the passcode's unlock. */
    private inline fun <reified A : Activity> started(from: Activity): A {
        var intent: Intent? = null
        AppScreens.awaitUntil {
            intent = intent ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { !SignedInApp.unlocks(it) }
            intent != null
        }
        assertEquals(A::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).create().start().resume().also { opened += it }.get()
    }

    @Test
    fun theCardsAreListed() {
        val page = loyaltyPage()

        page.awaitText("Coffee House")
    }

    @Test
    fun aCardTypedInIsAdded() {
        val page = loyaltyPage()
        page.findViewById<android.view.View>(R.id.loyalty_cards_floating_action_button).performClick()
        val addCard = started<LoyaltyAddCardNavHostActivity>(page)

        // The scanner opens first; the customer types the card in instead.
        AppScreens.awaitUntil { addCard.findViewById<android.view.View>(R.id.loyalty_add_card_skip_button) != null }
        addCard.findViewById<android.view.View>(R.id.loyalty_add_card_skip_button).performClick()
        AppScreens.awaitUntil { addCard.findViewById<EditText>(R.id.loyalty_add_card_edit_text_store_name) != null }
        addCard.findViewById<EditText>(R.id.loyalty_add_card_edit_text_store_name).setText("Gym")
        addCard.findViewById<EditText>(R.id.loyalty_add_card_edit_text_card_number).setText("998877")
        addCard.findViewById<EditText>(R.id.loyalty_add_card_edit_text_description).setText("Town centre")
        addCard.findViewById<android.view.View>(R.id.loyalty_add_card_button).performClick()

        AppScreens.awaitUntil { "Gym" in cards() && addCard.isFinishing }
        assertEquals(addCard.shownTexts().toString(), listOf("Coffee House", "Gym"), cards())
        started<LoyaltyCardDetailsNavHostActivity>(addCard)
    }

    @Test
    fun aCardIsEdited() {
        val page = loyaltyPage()
        page.tap("Coffee House")
        val details = started<LoyaltyCardDetailsNavHostActivity>(page)

        AppScreens.awaitUntil { details.findViewById<Toolbar>(R.id.loyalty_card_details_toolbar) != null }
        details.findViewById<Toolbar>(R.id.loyalty_card_details_toolbar).menu.performIdentifierAction(R.id.action_edit_card, 0)
        // The edit screen fills its fields from the card first.
        AppScreens.awaitUntil { details.findViewById<EditText>(R.id.loyalty_edit_card_edit_text_store_name)?.text?.toString() == "Coffee House" }
        AppScreens.idle()
        details.findViewById<EditText>(R.id.loyalty_edit_card_edit_text_store_name).setText("Coffee Corner")
        AppScreens.idle()
        val field = details.findViewById<EditText>(R.id.loyalty_edit_card_edit_text_store_name).text.toString()
        details.findViewById<android.view.View>(R.id.loyalty_edit_card_button).performClick()

        AppScreens.awaitUntil { cards() == listOf("Coffee Corner") }
        assertEquals("field $field; " + synchronized(backend.store) { backend.store["loyaltyCards"].toString() } + details.shownTexts(),
            listOf("Coffee Corner"), cards())
    }

    @Test
    fun aCardIsDeleted() {
        val page = loyaltyPage()
        page.tap("Coffee House")
        val details = started<LoyaltyCardDetailsNavHostActivity>(page)

        AppScreens.awaitUntil { details.findViewById<Toolbar>(R.id.loyalty_card_details_toolbar) != null }
        details.findViewById<Toolbar>(R.id.loyalty_card_details_toolbar).menu.performIdentifierAction(R.id.action_delete_card, 0)
        details.tap(details.getString(R.string.loyalty_cards_detail_delete_dialog_confirm))

        AppScreens.awaitUntil { cards().isEmpty() && details.isFinishing }
        assertEquals(emptyList<String>(), cards())
    }
}
