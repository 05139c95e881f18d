package com.zalvetec.core.flags.provider

import remoteconfig.RemoteConfig

interface FirebaseProvider {
    val firebaseConfigs: RemoteConfig

    /**
     * time is passed straight to fetch; onSuccess runs only after the fetched values are
     * activated.
     */
    fun fetchConfigsIn(time: Long = 5L, onSuccess: (() -> Unit?)? = null)
}
