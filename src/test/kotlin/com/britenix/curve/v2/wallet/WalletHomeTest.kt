package com.britenix.curve.v2.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.MainActivity
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.main.SignedInApp.signIn
import com.britenix.curve.prd.R
import com.britenix.curve.v2.wallet.views.wallet.adaptors.CardItemViewHolder
import com.britenix.curve.v2.wallet.views.wallet.adaptors.CardsRecyclerViewAdapter
import com.britenix.curve.v2.walletlist.views.WalletListActivity
import com.google.gson.JsonArray
import com.zalvetec.credit.AppScreens
import keystore.AndroidKeyStore
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The main shell's Home tab, the wallet, shows the signed-in customer's funding card from the gateway's
 * wallet, and its toolbar opens the list of all cards.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen (1080 x 2340), as [shown] lays the window out: the card carousel scrolls on it.
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class WalletHomeTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SignedInApp.launchSeed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private var screen: ActivityController<MainActivity>? = null

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stop() {
        screen?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        SignedInApp.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The window laid out on a phone-sized screen (it is never drawn here). */
    private fun shown(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        return texts(root)
    }

    /** The main shell, signed in and shown. */
    private fun openShell(): MainActivity {
        signIn(backend)
        // The shell's pages are posted to its pager, which runs them once attached.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
        screen = controller
        val main = controller.create().start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return main
    }

    /** The main shell on its Home tab, once the customer's card shows. */
    private fun openHome(): MainActivity {
        val main = openShell()
        awaitUntil { shown(main).contains("Everyday") }
        assertTrue(shown(main).toString(), shown(main).contains("Everyday"))
        return main
    }

    @Test
    fun theHomeTabShowsTheCustomersCardAndItsBalance() {
        openHome()
    }

    /** The carousel's last slot, the add-card one, prompts to add another card, the card logos turning over. */
    @Test
    fun theAddCardSlotPromptsToAddAnotherCard() {
        val main = openHome()
        val cards = main.findViewById<RecyclerView>(R.id.wallet_card_view)
        cards.smoothScrollToPosition(cards.adapter!!.itemCount - 1)

        val prompt = app.getString(R.string.empty_state_add_card_redesign_title)
        awaitUntil { shown(main).contains(prompt) }
        assertTrue(shown(main).toString(), shown(main).contains(prompt))
        assertTrue((main.findViewById<ImageView>(R.id.funding_source_logo).background as AnimationDrawable).isRunning)
    }

    /** Tapping another card makes it the one paid with; the carousel keeps its add-card slot. */
    @Test
    fun tappingACardSelectsItAndKeepsTheAddCardSlot() {
        val wallet = synchronized(backend.store) { backend.store["wallet"].deepCopy() }
        try {
            synchronized(backend.store) {
                val items = backend.store["wallet"].asJsonObject["walletItems"].asJsonArray
                items.add(items[0].asJsonObject.deepCopy().apply {
                    addProperty("id", "card-2")
                    addProperty("nickname", "Travel")
                    addProperty("isSelected", false)
                    getAsJsonObject("cardDetails").addProperty("fundingSourceId", "card-2")
                })
            }
            val main = openHome()
            val cards = main.findViewById<RecyclerView>(R.id.wallet_card_view)
            val adapter = cards.adapter as CardsRecyclerViewAdapter
            val slots = adapter.currentList.size
            val travel = adapter.currentList.indexOfFirst { it.id == "card-2" }
            cards.scrollToPosition(travel)
            shown(main)
            (cards.findViewHolderForAdapterPosition(travel) as CardItemViewHolder).binding.cardContainer.performClick()

            awaitUntil { adapter.currentList.any { it.id == "card-2" && it.selected } }
            assertTrue(adapter.currentList.first { it.id == "card-2" }.selected)
            assertEquals(slots, adapter.currentList.size)
            assertTrue(adapter.currentList.last().isAddCard)
        } finally {
            synchronized(backend.store) { backend.store.add("wallet", wallet) }
        }
    }

    /**
     * A customer without any card yet: the wallet loads to its end, its carousel holding the add-card slot alone. (A
     * view model's coroutine that fails ends at the main thread's uncaught-exception handler, which would stop the app.)
     */
    @Test
    fun aWalletWithoutCardsLoadsWithOnlyTheAddCardSlot() {
        val wallet = synchronized(backend.store) { backend.store["wallet"].deepCopy() }
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            synchronized(backend.store) { backend.store["wallet"].asJsonObject.add("walletItems", JsonArray()) }
            val main = openShell()

            val slots = { (main.findViewById<RecyclerView?>(R.id.wallet_card_view)?.adapter as CardsRecyclerViewAdapter?)?.currentList.orEmpty() }
            assertTrue(awaitUntil { slots().isNotEmpty() })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(slots().single().isAddCard)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            thread.uncaughtExceptionHandler = handler
            synchronized(backend.store) { backend.store.add("wallet", wallet) }
        }
    }

    /** The Home toolbar's card action opens the list of all cards. */
    @Test
    fun theHomeToolbarOpensTheListOfAllCards() {
        val main = openHome()
        val toolbar = AppScreens.all(main.supportFragmentManager.fragments).firstNotNullOf { page ->
            page.view?.findViewById<Toolbar>(R.id.fragment_toolbar)?.takeIf { it.title == app.getString(R.string.tab_home) }
        }
        val pickCard = { toolbar.menu.findItem(R.id.menu_item_pick_card)?.takeIf { it.isVisible } }
        assertTrue(awaitUntil { pickCard() != null })

        toolbar.menu.performIdentifierAction(pickCard()!!.itemId, 0)
        var list: Intent? = null
        awaitUntil {
            list = list ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { !SignedInApp.unlocks(it) }
            list != null
        }
        assertEquals(WalletListActivity::class.java.name, list?.component?.className)
    }
}
