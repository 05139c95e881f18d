/*
 * Exposes a Remote Config instance and a way to fetch and activate it on demand.
 */
package com.zalvetec.core.flags.provider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface FirebaseProvider {
    val firebaseConfigs: FirebaseRemoteConfig

    fun fetchConfigsIn(time: Long = 5L, onSuccess: (() -> Unit?)? = null)
}
