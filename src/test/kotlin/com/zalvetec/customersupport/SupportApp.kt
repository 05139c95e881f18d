package com.zalvetec.customersupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvetec.data.legacy.LegacyDataService
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The started, signed-in app (SignedInApp) with the support SDK as its startup chain and sign-in set it up. */
object SupportApp {

    /** SignedInApp's launch seed, the gateway answering the customer's token for the support chat, and [support]. */
    fun seed(support: String = "{}"): String {
        val seed = JsonParser.parseString(SignedInApp.launchSeed()).asJsonObject
        seed.getAsJsonObject("customer").apply {
            addProperty("dranebexAccessToken", "app-token")
            add("features", JsonParser.parseString("""{"dranebex": {"useConversationAssistants": false}}"""))
        }
        seed.add("support", JsonParser.parseString(support))
        return seed.toString()
    }

    /** The support chat's customer as the backend keeps it. */
    fun customer(backend: Backend): JsonObject? =
        synchronized(backend.store) { backend.store.getAsJsonObject("support")?.getAsJsonObject("customer")?.deepCopy() }

    /**
     * The seed's customer signs in, once the startup chain has set the support SDK up; the app then syncs them
     * (as its sign-in flow does when the provider's sign-in is done), which identifies and describes them to support.
     */
    fun signInAndIdentify(backend: Backend) {
        awaitUntil { SupportConfig.isDranebexAvailable() }
        assertTrue("support SDK set up at the start", SupportConfig.isDranebexAvailable())
        SignedInApp.signIn(backend)
        GlobalContext.get().get<LegacyDataService>().signInWithAuth0(false)
        // The log-in work waits for a network: WorkManager asks the connectivity service to call it back with the
        // network's capabilities. A device on a network answers at once; this host never does (as TransactionScreensTest).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { capabilities ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
            ).forEach { shadowOf(capabilities).addCapability(it) }
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        awaitUntil {
            shadowOf(connectivity).networkCallbacks.toList().forEach {
                it.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
                it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
            }
            customer(backend)?.getAsJsonObject("custom")?.has("rootedDeviceBool") == true
        }
    }
}
