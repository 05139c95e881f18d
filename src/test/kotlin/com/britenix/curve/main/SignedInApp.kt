package com.britenix.curve.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.Recomposer
import androidx.core.content.FileProvider
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import com.auth0.android.result.Credentials
import com.britenix.curve.application.CurveApplication
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.authentication.passcode.application.ApplicationLock
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.data.authentication.repository.auth.AuthRepository
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Date
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.threeten.bp.ZoneId

/**
 * The app as a fully onboarded customer has it: the stand-in backend's seed with the customer's details (birth date,
 * home address, employment) and their Curve card, and the customer signed in with both factors and the passcode kept.
 */
object SignedInApp {

    /** The seed of stubs/backend with the onboarding's details filled in, and [rest] resources added. */
    fun seed(rest: Map<String, String> = emptyMap()): String {
        val seed = JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject
        val resources = seed.getAsJsonObject("rest")
        val address = JsonParser.parseString(
            """{"id": 1, "house_number": "1", "address_line_1": "High Street", "address_line_2": "", "city": "London",
               "country": "GB", "postcode": "N1 1AA"}"""
        )
        resources.getAsJsonObject("user/v2/user").apply {
            addProperty("created", Instant.now().minus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString())
            addProperty("DOB", "1990-01-01")
            add("home_address", address)
            add("employment_codes", JsonParser.parseString("""["E01"]"""))
            add("curve", JsonParser.parseString(
                """{"id": "cc-1", "status": "1", "card_color": "black", "tier": "standard", "design": "black",
                   "card_type": "virtual", "last_4_digits": "4321", "first_6_digits": "535522", "expiration_date": "12/30",
                   "billing_address": $address}"""
            ))
        }
        rest.forEach { (path, json) -> resources.add(path, JsonParser.parseString(json)) }
        return seed.toString()
    }

    /**
     * The onboarded customer of [seed] as the launch reads them: their active subscription, their card with the day
     * it was made, the verified funding card the wallet view lists, and their profile and preferences as the gateway
     * answers them.
     */
    fun launchSeed(): String {
        val seed = JsonParser.parseString(seed(mapOf("account-subscriptions/subscriptions/active" to
            """{"id": "sub-1", "activeFrom": "2026-01-01T00:00:00Z", "cancelledAt": "", "createdAt": "2026-01-01T00:00:00Z",
               "expiresAt": "", "features": {}, "nextPaymentDate": "2027-01-01T00:00:00Z", "paymentCardID": "card-1", "status": 1,
               "product": {"id": "standard", "name": "Standard", "design": {"id": "black"},
               "plan": {"id": "monthly", "interval": "month", "price": {"amount": 0, "currency": "GBP", "exponent": 2}}}}"""
        ))).asJsonObject
        val user = seed["rest"].asJsonObject["user/v2/user"].asJsonObject
        user["curve"].asJsonObject.add("created", user["created"])
        seed.add("walletView", JsonParser.parseString(
            """{"walletItemList": [{"id": "card-1", "type": "card", "nickname": "Everyday", "imageURL": "",
               "verification": {"status": "verified", "method": "3ds"}, "spent": {"month": {"minorUnits": 0, "currency": "GBP", "exponent": 2}},
               "defaultCurrency": "GBP", "details": {"fundingSourceID": "card-1", "nameOnCard": "ALEX DOE", "issuerName": "Bank",
               "firstSix": "400000", "lastFour": "1234", "expiry": {"year": 2030, "month": 12}},
               "balance": {"minorUnits": 125000, "currency": "GBP", "exponent": 2}, "directCreditBalances": null, "userSelected": true,
               "removed": false, "topup": null, "sendEmailReceipts": true, "directCreditFundingSourceState": null, "bannerType": null,
               "faafsState": null}]}"""
        ))
        seed.add("user", JsonParser.parseString(
            """{"accountID": "acc-1", "userID": 1, "firstName": "Alex", "lastName": "Doe", "email": "alex@app.example",
               "emailVerified": true, "mobileNumber": {"prefix": "+44", "number": "7700900123", "verified": true},
               "address": [{"kind": "HOME", "houseNumber": "1", "addressLine1": "High Street", "addressLine2": "", "city": "London",
               "postcode": "N1 1AA", "countryCode": "GB", "state": ""}], "salesforceContactID": "sf", "brazeID": "bz",
               "kybStatus": "NOT_APPLICABLE", "employmentStatus": [],
               "curveCard": {"globalId": 42, "design": "black", "tier": "standard", "cardType": "VIRTUAL", "expiryDate": "12/30",
               "status": 1, "lastFourDigits": "4321", "digitalCards": [], "billingAddress": {"kind": "BILLING", "houseNumber": "1",
               "addressLine1": "High Street", "addressLine2": "", "city": "London", "postcode": "N1 1AA", "countryCode": "GB",
               "state": ""}}}"""
        ))
        seed.add("userPreferences", JsonParser.parseString("""{"preferences": {"booleanPreferences": []}}"""))
        return seed.toString()
    }

    /**
     * The customer signs in. With a [backend], the customer of [email] (the seed's first; one the sign-in provider doesn't
     * know becomes a new user) signs in with the code the provider sent by e-mail, the provider's token naming the
     * [authMethods] a known user passed (both factors by default); the [passcode] is kept on the device. Without one, the
     * app is given only what it keeps of a signed-in customer: the [accountId] that the gateway's queries carry or, with
     * [tokens], the provider's tokens naming it (unsigned JWTs with the app's claims under https://curve.app, as the
     * stand-in backend hands them out).
     */
    fun signIn(
        backend: Backend? = null,
        email: String? = null,
        authMethods: List<String> = listOf("otp", "mfa"),
        passcode: String? = backend?.let { it.store["signIn"].asJsonObject["passcode"].asString },
        accountId: String = "acc-1",
        tokens: Boolean = false,
    ) {
        // threetenabp reads its zone rules once per process, from the assets of the application that started first
        // in this sandbox: read them while it is alive.
        ZoneId.systemDefault()
        // The JVM's JDBC driver list is shared by the test sandboxes: it offers this sandbox's SQLite driver (the GraphQL
        // cache's) once the driver's class is loaded here.
        Class.forName("org.sqlite.JDBC")
        val koin = GlobalContext.get()
        if (backend == null) {
            val credentials = koin.get<CredentialsManagerAsync>()
            if (tokens) {
                val encoder = Base64.getUrlEncoder().withoutPadding()
                val exp = System.currentTimeMillis() / 1000 + 3600
                val jwt = listOf("""{"alg":"none","typ":"JWT"}""", """{"exp":$exp,"https://curve.app":{"aid":"$accountId"}}""")
                    .joinToString(".", postfix = ".") { encoder.encodeToString(it.toByteArray()) }
                credentials.saveCredentials(Credentials(jwt, jwt, "Bearer", "refresh", Date(exp * 1000), "openid"))
            } else credentials.setValue("accountId", accountId)
            return
        }
        val auth = koin.get<AuthRepository>()
        val users = backend.store["signIn"]?.asJsonObject?.get("users")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val email = email ?: users[0]["email"].asString
        users.firstOrNull { it["email"].asString == email }?.let { user ->
            user["claims"].asJsonObject.add("amr", JsonArray().apply { authMethods.forEach { add(it) } })
        }
        var signedIn = false
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            auth.startPasswordlessWithEmail(email)
            val code = synchronized(backend.store) { backend.store["signIn"].asJsonObject["codes"].asJsonObject[email].asString }
            auth.loginWithEmailCode(email, code, null, null)
            signedIn = true
        }
        try {
            awaitUntil { signedIn }
        } finally {
            scope.cancel()
        }
        assertTrue(auth.hasValidCredentials())
        passcode?.let { koin.get<PasscodeManager>().setPasscode(it) }
    }

    /**
     * After a test of the started application, which each test creates again, and with it Koin. A credentials read
     * still in flight is let finish first: its lock is process-wide and is released on the main thread, whose queue the
     * next test starts empty (the next signed-in launch then waited on it for ever). The startup tasks still running are
     * cancelled (left running, they resolved their parts from the next test's Koin); the lock's process-wide flags and the
     * support SDK's (set when the startup chain has set it up) are reset.
     */
    fun stop() {
        val credentialsLock = CredentialsManagerAsync::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(null) as Mutex
        if (credentialsLock.isLocked) awaitUntil { !credentialsLock.isLocked }
        runBlocking { withTimeoutOrNull(10_000) { (RuntimeEnvironment.getApplication() as CurveApplication).appScope.coroutineContext.job.cancelAndJoin() } }
        stopKoin()
        // The app lock's flags are process-wide: the passcode screen's success also turns on its threshold (the lock then
        // waits five minutes in the background before it shows).
        listOf("isPasscodeInStack", "isThresholdDurationEnabled").forEach {
            ApplicationLock::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(null, false)
        }
        SupportConfig::class.java.getDeclaredField("isDranebexInitSucceeded").apply { isAccessible = true }.setBoolean(null, false)
        // The file provider keeps each authority's roots, read from the first app's folders, for the process: the next
        // test's app has other folders (its files were refused).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Compose's recomposers and main-thread dispatcher are process-wide too. The test's screens' recomposers are
        // cancelled (an endless animation ran on into later tests); the dispatch and the frame the dispatcher asked for
        // are dropped with the main thread's queue, and it waited for them for ever (the next test's content never
        // composed): they are forgotten. Its queued work (the snapshot manager's loop among it) runs with the next dispatch.
        Recomposer.runningRecomposers.value.forEach {
            (it.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(it) as Recomposer).cancel()
        }
        val composeMain = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(composeMain, false)
        }
    }

    /**
     * After a test that opened the [screens] (with [launchMainShell] among others): last first, each is finished and
     * destroyed, the window the test added taken down with it (left, its pages' frames ran on into the next test); then [stop].
     */
    fun stop(screens: List<ActivityController<*>>) {
        try {
            screens.reversed().filterNot { it.get().isDestroyed }.forEach {
                it.get().apply { if (window.decorView.parent != null) windowManager.removeViewImmediate(window.decorView) }.finish()
                it.pause().stop().destroy()
            }
        } finally {
            stop()
        }
    }

    /**
     * The launcher, as the home screen starts it (or as [launch], a link the app is opened with, starts it), for the
     * signed-in customer, and the main shell it opens (by the intent it starts), each created, started and resumed without
     * drawing and added to [screens]. The launcher, finished, is then destroyed, as the system destroys it once the shell
     * shows (left running, its launch flow opened the shell again while the test went on).
     */
    fun launchMainShell(
        screens: MutableList<ActivityController<*>>,
        launch: Intent = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! },
    ): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).also { screens += it }
        launcher.create().start().resume()
        var main: Intent? = null
        awaitUntil {
            main = main ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
            main != null
        }
        val shell = Robolectric.buildActivity(MainActivity::class.java, checkNotNull(main) { "the launch opened no main shell" }).also { screens += it }
            .create().start().resume().get()
        if (launcher.get().isFinishing) launcher.pause().stop().destroy()
        return shell
    }

    /** How long a test waits for what a screen shows (a cold first start on a 2-core machine takes over 20 s). */
    const val WAIT_MS = 30_000L

    /**
     * Runs the main looper, a frame at a time (bindings apply on the next frame), until [done], for up to [timeoutMs];
     * whether it came.
     */
    fun awaitUntil(timeoutMs: Long = WAIT_MS, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        return done()
    }

    /**
     * Whether [intent] opens the app lock's unlock screen: the process's start locks the app of a signed-in customer, and
     * the lock opens that screen (single top) over each screen that resumes until the passcode is entered.
     */
    fun unlocks(intent: Intent): Boolean = intent.component?.className == PasscodeActivity::class.java.name &&
        intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 &&
        PasscodeActivityContract.getOnNewIntentParams(intent)?.operationType == PasscodeActivityContract.OperationType.AppUnlock

    /** The resource the backend keeps at [path]. */
    fun rest(backend: Backend, path: String): JsonObject? =
        synchronized(backend.store) { backend.store.getAsJsonObject("rest")[path]?.asJsonObject?.deepCopy() }

    /**
     * WorkManager and the process lifecycle for this test's app, set up by the manifest's startup provider. This host
     * creates the manifest's providers only when they are first asked for, not at the start, and its ApplicationInfo
     * names no process (a device names it after the package; WorkManager runs work only in that process): the provider
     * is created here as the platform would create it at the start. The provider's initializer, WorkManager and the
     * process lifecycle's count of started and resumed screens are process-wide: in a sandbox that tests share they
     * still hold the app and the screens of earlier tests, so they are forgotten first.
     */
    fun startWorkManager() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        val process = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }
}
