package com.britenix.curve.notification

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.core.app.NotificationCompat
import android.content.Context
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.notifications.signIn
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.MainActivity
import com.britenix.curve.main.SignedInApp
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Push notifications in the started app: a push is shown and opens its screen; the push token is registered
 * with the client API, and dropped there at sign-out.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class PushNotificationsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()

        private const val DEVICE_TOKEN = "user/v2/user/device-token"
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The phone, with Google's services, is online (the token is only sent with a connection). */
    @Before
    fun online() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @After
    fun stop() {
        backend.store.remove("rest")
        SignedInApp.stop()
    }

    private fun messagingService() = Robolectric.buildService(CurveMessagingService::class.java).create().get()

    private fun deviceToken(): JsonObject? = backend.store.getAsJsonObject("rest")?.getAsJsonObject(DEVICE_TOKEN)

    /**
     * The token worker, run as WorkManager runs it, with the input that CurveNotificationWorker.enqueueRegistration and
     * enqueueClear give it.
     */
    private fun runTokenWorker(token: String, isClear: Boolean = false): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val input = workDataOf("NOTIFICATION_TOKEN" to token, "NOTIFICATION_PLATFORM" to if (isClear) "" else "android",
            "NOTIFICATION_IS_CLEAR" to isClear)
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            Dispatchers.IO, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        )
        return try {
            // Off the main thread, which keeps running meanwhile: the worker's calls may post to it.
            val work = CoroutineScope(Dispatchers.IO).async { CurveNotificationWorker(app, parameters).doWork() }
            SignedInApp.awaitUntil { work.isCompleted }
            check(work.isCompleted) { "the token worker did not finish" }
            runBlocking { work.await() }
        } finally {
            executor.shutdown()
        }
    }

    @Test
    fun aPushIsShownAndOpensTheMainScreen() {
        GlobalContext.get().get<ApplicationPreferences>().notification = true

        messagingService().onMessageReceived(
            RemoteMessage.Builder("app@fcm")
                .setData(mapOf("type" to "funding-sources-added", "title" to "Cards added", "message" to "Two cards are in your wallet"))
                .build(),
        )
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Cards added", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Two cards are in your wallet", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    /** A push whose link is under "action" (the key it is routed by) opens the main screen on that link. */
    @Test
    fun aPushWithItsLinkUnderActionOpensTheMainScreenOnTheLink() {
        GlobalContext.get().get<ApplicationPreferences>().notification = true

        messagingService().onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(mapOf("action" to "curve://rewards", "message" to "See your rewards")).build(),
        )
        shadowOf(Looper.getMainLooper()).idle()

        val opens = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("curve://rewards", opens.data.toString())
    }

    /**
     * The token work that the messaging service enqueues for a new token, run by WorkManager once it is told the phone
     * has a usable network (this host never tells it: the test answers as a device on a network would).
     */
    private fun tokenSent(token: String) {
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(CurveNotificationWorker::class.java.name).get() }
        val earlier = work().map { it.id }.toSet()
        messagingService().onNewToken(token)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { capabilities ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
            ).forEach { shadowOf(capabilities).addCapability(it) }
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        SignedInApp.awaitUntil {
            shadowOf(connectivity).networkCallbacks.toList().forEach {
                it.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
                it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
            }
            work().any { it.id !in earlier } && work().all { it.state.isFinished }
        }
        assertTrue(work().filter { it.id !in earlier }.let { it.isNotEmpty() && it.all { work -> work.state == WorkInfo.State.SUCCEEDED } })
    }

    @Test
    fun aNewPushTokenIsRegisteredOnceUntilItChanges() {
        signIn()

        tokenSent("token-1")
        assertEquals("token-1", deviceToken()!!["token"].asString)
        assertEquals("android", deviceToken()!!["device_platform"].asString)

        // The same token again, within the 30 days: not sent again.
        backend.store.getAsJsonObject("rest").remove(DEVICE_TOKEN)
        tokenSent("token-1")
        assertNull(deviceToken())

        tokenSent("token-2")
        assertEquals("token-2", deviceToken()!!["token"].asString)
    }

    @Test
    fun signingOutClearsTheTokenAtTheBackendAndTheNextTokenIsSentAgain() {
        signIn()
        runTokenWorker("token-1")

        assertEquals(ListenableWorker.Result.success(), runTokenWorker("", isClear = true))
        assertEquals("", deviceToken()!!["token"].asString)

        runTokenWorker("token-1")
        assertEquals("token-1", deviceToken()!!["token"].asString)
    }

    @Test
    fun aSignedOutAppSendsNoToken() {
        assertEquals(ListenableWorker.Result.success(), runTokenWorker("token-1"))

        assertNull(deviceToken())
    }
}
