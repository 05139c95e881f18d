package com.britenix.curve.main

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvetec.data.authentication.repository.auth.AuthRepository
import com.zalvetec.data.service.passcode.PasscodeManager
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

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

    /** The seed's customer signs in with the e-mailed code (both factors); the passcode is kept on the device. */
    fun signIn(backend: Backend) {
        val koin = GlobalContext.get()
        val auth = koin.get<AuthRepository>()
        val user = backend.store["signIn"].asJsonObject["users"].asJsonArray[0].asJsonObject
        user["claims"].asJsonObject.add("amr", JsonParser.parseString("""["otp", "mfa"]"""))
        val email = user["email"].asString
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
        // As in CurveApplicationStartTest.signIn: the customer's earlier session made the GraphQL cache's tables.
        Class.forName("org.sqlite.JDBC")
        runBlocking { koin.get<ApolloClient>().apolloStore.accessCache { } }
        koin.get<PasscodeManager>().setPasscode(backend.store["signIn"].asJsonObject["passcode"].asString)
    }

    /** Runs the main looper, a frame at a time (bindings apply on the next frame), until [done], for up to 30 seconds. */
    fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** The resource the backend keeps at [path]. */
    fun rest(backend: Backend, path: String): JsonObject? =
        synchronized(backend.store) { backend.store.getAsJsonObject("rest")[path]?.asJsonObject?.deepCopy() }

    /**
     * WorkManager as the merged manifest's startup provider would set it up (this manifest has none), in the app's
     * own process (named after its package; on this host the process has no name until it is given one).
     */
    fun startWorkManager() {
        val app = RuntimeEnvironment.getApplication()
        ShadowApplication.setProcessName(app.packageName)
        // The one a test before set up outlives it in the sandbox (on that test's app, maybe for another process): reset.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
    }
}
