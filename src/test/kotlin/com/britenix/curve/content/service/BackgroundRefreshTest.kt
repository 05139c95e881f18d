package com.britenix.curve.content.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.notifications.signIn
import backend.Backend
import com.britenix.curve.application.CurveApplication
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.v2.application.CurveDatabase
import com.google.gson.JsonParser
import keystore.AndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.Executors

/** Job 8: the background refresh of the customer and their transactions from the client API into the legacy model DB. */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundRefreshTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"rest": {
                 "user/v2/user": {"uid": "u-1", "first_name": "Alex", "last_name": "Doe", "email": "alex@example.com",
                   "created": "${Instant.now().minus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)}"},
                 "user/v2/transactions": {"total_items": 1, "transactions": [{"id": "tx-1", "title": "Coffee House",
                   "direction": "debit", "amountValue": 350, "currencyISO": "GBP", "transactionAmountValue": 350,
                   "transactionAmountCurrencyISO": "GBP", "cardId": "card-1", "transactionTime": "${Instant.now().truncatedTo(ChronoUnit.SECONDS)}"}]}}}""",
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val database by lazy { GlobalContext.get().get<CurveDatabase>() }

    /**
     * The app's background starters done, as they are on a device by the time its data service runs: one of them
     * (UrlStarter) points the app's URLs at the settings; a refresh before it (the first test of a fresh JVM, whose
     * starters are slow to load) went to the built-in defaults' host.
     */
    @Before
    fun started() = runBlocking {
        withTimeout(20_000) { (app as CurveApplication).appScope.coroutineContext.job.children.toList().joinAll() }
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun awaitUntil(condition: () -> Boolean) = assertTrue("timed out", SignedInApp.awaitUntil(20_000, condition))

    /** The data service, run as WorkManager runs the work that CurveDataService.enqueueAction enqueues for [action]. */
    private fun refresh(action: String): Pair<ListenableWorker.Result, Intent?> {
        var broadcast: Intent? = null
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcast = intent
            }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(action))
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), workDataOf("action" to action), emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, Dispatchers.IO, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        )
        try {
            // Off the main thread, which keeps running meanwhile: the worker's calls may post to it.
            val work = CoroutineScope(Dispatchers.IO).async { CurveDataService(app, parameters).doWork() }
            val deadline = System.currentTimeMillis() + 20_000
            while (!work.isCompleted && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            check(work.isCompleted) { "the refresh worker did not finish" }
            val result = runBlocking { work.await() }
            shadowOf(Looper.getMainLooper()).idle()
            return result to broadcast
        } finally {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
            executor.shutdown()
        }
    }

    private fun storedTransactions() =
        database.transactionDao().fetchRecentTransactionsByCardId("card-1", null, 10).blockingFirst()

    @Test
    fun theCustomerAndTheirTransactionsAreRefreshedIntoTheModelDatabase() {
        signIn()

        val (userResult, userBroadcast) = refresh("curve_get_user")
        assertEquals(ListenableWorker.Result.success(), userResult)
        assertEquals(0, userBroadcast!!.getBundleExtra("result_bundle")!!.getInt("result_status"))

        assertEquals(ListenableWorker.Result.success(), refresh("get_transactions").first)
        awaitUntil { storedTransactions().isNotEmpty() }
        val transaction = storedTransactions().single()
        assertEquals("Coffee House", transaction.transactionName)
        assertEquals(350L, transaction.cardAmount)
    }

    @Test
    fun aFailedRefreshIsBroadcastWithItsError() {
        signIn()
        val user = backend.store.getAsJsonObject("rest").remove("user/v2/user")
        try {
            backend.store.getAsJsonObject("rest").add("user/v2/user",
                JsonParser.parseString("""{"error": {"code": 503, "title": "Maintenance", "detail": "Back soon"}}"""))

            val (result, broadcast) = refresh("curve_get_user")

            assertEquals(ListenableWorker.Result.failure(), result)
            val results = broadcast!!.getBundleExtra("result_bundle")!!
            assertEquals(-1, results.getInt("result_status"))
            assertEquals("Maintenance", results.getString("result_error_title"))
        } finally {
            backend.store.getAsJsonObject("rest").add("user/v2/user", user)
        }
    }

    @Test
    fun aSignedOutAppRefreshesNothing() {
        val (result, broadcast) = refresh("get_transactions")

        assertEquals(ListenableWorker.Result.failure(), result)
        assertEquals(null, broadcast)
        assertTrue(storedTransactions().isEmpty())
    }
}
