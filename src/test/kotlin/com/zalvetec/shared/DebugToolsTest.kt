package com.zalvetec.shared

import android.app.NotificationManager
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.transaction.TransactionWebService
import keystore.AndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The debug tools as the app's start wires them (DebugModule in the app's Koin lists, AppStartup): the debug
 * menu and shake-to-report starters start with the app's other background starters, and the HTTP inspector (Chucker,
 * its no-op library) sits in the app's HTTP client and hands the app's requests on as they are.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugToolsTest {

    companion object {
        const val RECEIPTS = "user/v1/transactions/tx-1/send-email-receipt"

        @get:ClassRule
        @JvmStatic
        val backend = Backend("""{"rest":{"$RECEIPTS":[]}}""")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    /**
     * AppStartup finds every background starter before it starts any, so the notification channels (made by a starter
     * of the same batch) are there only once the debug menu and shake detector starters were found too.
     */
    private fun backgroundStartersStarted(): Boolean {
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return awaitUntil { notifications.notificationChannels.isNotEmpty() }
    }

    @Test
    fun `the debug menu and shake detector start with the app's other background starters`() {
        assertTrue(backgroundStartersStarted())
    }

    @Test
    fun `the HTTP inspector hands the app's requests on to the server and its answers back`() {
        // The client API's address is set by a starter of the same batch (UrlStarter).
        assertTrue(backgroundStartersStarted())
        val transactions = GlobalContext.get().get<TransactionWebService>()
        val call = GlobalScope.async(Dispatchers.IO) {
            transactions.resendEmailReceipt(UrlProvider.generateClientApiUrl("v1/transactions/tx-1/send-email-receipt"))
        }
        assertTrue(awaitUntil { call.isCompleted })

        @Suppress("OPT_IN_USAGE")
        assertTrue(call.getCompleted().isSuccessful)
        assertEquals(1, backend.store.getAsJsonObject("rest").getAsJsonArray(RECEIPTS).size())
    }
}
