package com.britenix.curve.content.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.main.SignedInApp.signIn
import com.google.gson.JsonParser
import keystore.AndroidKeyStore
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The data service's background refreshes of the customer and their transactions from the client API into the
 * local model, started as the app starts them and run by WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class BackgroundRefreshTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(SignedInApp.seed(mapOf(
            "user/v2/transactions" to """{"total_items": 1, "transactions": [{"id": "tx-1", "title": "Coffee House",
                "direction": "debit", "amountValue": 350, "currencyISO": "GBP", "transactionAmountValue": 350,
                "transactionAmountCurrencyISO": "GBP", "cardId": "card-1",
                "transactionTime": "${Instant.now().truncatedTo(ChronoUnit.SECONDS)}"}]}""",
        )))

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun stored(): String? = app.contentResolver.query(
        CurveContract.CardTransactionEntry.buildCurveIdUri("tx-1"), arrayOf("transaction_name"), null, null, null,
    )?.use { if (it.moveToFirst()) it.getString(0) else null }

    /** The customer, refreshed into the local model as the launch refreshes them. */
    private fun customerRefreshed(): UserSessionStore {
        val store = GlobalContext.get().get<UserSessionStore>()
        store.clearCache()
        awaitUntil { store.userId != null }
        assertTrue(store.userId != null)
        return store
    }

    @Test
    fun unlockingTheDeviceWithTheAppInFrontRefreshesTheTransactions() {
        signIn(backend)
        customerRefreshed()
        assertEquals(null, stored())

        // The device unlocked while the app is in front (this host reports the app's process in the foreground).
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))

        awaitUntil { stored() != null }
        assertEquals("Coffee House", stored())
    }

    @Test
    fun aFailedRefreshIsBroadcastWithItsError() {
        signIn(backend)
        // What the screens waiting on the customer's refresh are told.
        val broadcasts = mutableListOf<Intent>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts += intent
            }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("curve_get_user"))
        val user = synchronized(backend.store) {
            backend.store.getAsJsonObject("rest").remove("user/v2/user").also {
                backend.store.getAsJsonObject("rest").add("user/v2/user",
                    JsonParser.parseString("""{"error": {"code": 503, "title": "Maintenance", "detail": "Back soon"}}"""))
            }
        }
        try {
            GlobalContext.get().get<UserSessionStore>().clearCache()

            val failed = { broadcasts.map { it.getBundleExtra("result_bundle")!! }.firstOrNull { it.getInt("result_status") == -1 } }
            awaitUntil { failed() != null }
            assertEquals("Maintenance", failed()!!.getString("result_error_title"))
        } finally {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
            synchronized(backend.store) { backend.store.getAsJsonObject("rest").add("user/v2/user", user) }
        }
    }

    @Test
    fun aSignedOutAppRefreshesNothing() {
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(CurveDataService::class.java.name).get() }
        val earlier = work().map { it.id }.toSet()

        GlobalContext.get().get<UserSessionStore>().refreshSession()

        // The data service's work, as WorkManager runs it, is done.
        awaitUntil { work().any { it.id !in earlier } && work().all { it.state.isFinished } }
        assertTrue(work().any { it.id !in earlier })
        assertEquals(null, stored())
    }
}
