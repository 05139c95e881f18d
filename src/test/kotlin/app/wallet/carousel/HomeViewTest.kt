package app.wallet.carousel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.notifications.signIn
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.content.service.CurveDataService
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.prd.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home view (HomeView, which MainActivity is) over the legacy model: a payment that the data service
 * stored as still to be settled holds the shell's pages and tabs until a refresh finds it settled.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class HomeViewTest {

    companion object {
        private fun seed(): String {
            val seed = JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject
            val rest = seed.getAsJsonObject("rest")
            rest.add("user/v2/transactions", JsonParser.parseString(
                """{"total_items": 1, "transactions": [{"id": "tx-1", "title": "Coffee House", "direction": "debit",
                   "amountValue": 350, "currencyISO": "GBP", "transactionAmountValue": 350,
                   "transactionAmountCurrencyISO": "GBP", "cardId": "card-1", "needsToBeSettled": true,
                   "transactionTime": "${Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)}"}]}"""
            ))
            return seed.toString()
        }

        @get:ClassRule
        @JvmStatic
        val backend = Backend(seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        // The session store's refresh goes through WorkManager, set up as the app's own process has it.
        SignedInApp.startWorkManager()
    }

    @After
    fun stop() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        SignedInApp.stop()
    }

    /** The data service's refresh of the transactions, as the session store enqueues it and WorkManager runs it. */
    private fun refresh() {
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(CurveDataService::class.java.name).get() }
        val earlier = work().map { it.id }.toSet()
        GlobalContext.get().get<UserSessionStore>().refreshSession()
        awaitUntil(20_000) { work().any { it.id !in earlier } && work().all { it.state.isFinished } }
        assertTrue(work().filter { it.id !in earlier }.let { it.isNotEmpty() && it.all { done -> done.state == WorkInfo.State.SUCCEEDED } })
    }

    private fun unsettled() = app.contentResolver.query(
        CurveContract.CardTransactionEntry.CONTENT_URI, arrayOf("card_transaction.transaction_id"),
        "card_transaction.needs_settle = 1", null, null
    )!!.use { it.count }

    /** The shell as its contract opens it, created, started and resumed without drawing. */
    private fun openShell(): Activity {
        @Suppress("UNCHECKED_CAST")
        val intent = MainActivityContract.getIntent(app, ActivityContract.Empty)
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens += controller
        return controller.create().start().resume().get()
    }

    private fun pager(view: View): ViewPager2? = when (view) {
        is ViewPager2 -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { pager(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aPaymentStillToBeSettledHoldsThePagesAndTabsUntilItIsSettled() {
        // Signed in with the sign-in provider's tokens, as the data service's own test has it.
        signIn()
        refresh()
        awaitUntil(20_000) { unsettled() > 0 }

        val shell = openShell()
        val tabs = shell.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val pages = pager(shell.window.decorView)!!
        awaitUntil(20_000) { !tabs.isEnabled }

        assertFalse(tabs.isEnabled)
        assertFalse(pages.isUserInputEnabled)

        // Once the payment is settled, the next refresh frees them.
        synchronized(backend.store) {
            backend.store.getAsJsonObject("rest").getAsJsonObject("user/v2/transactions").getAsJsonArray("transactions")[0]
                .asJsonObject.addProperty("needsToBeSettled", false)
        }
        refresh()
        awaitUntil(20_000) { tabs.isEnabled }

        assertTrue(tabs.isEnabled)
        assertTrue(pages.isUserInputEnabled)
    }
}
