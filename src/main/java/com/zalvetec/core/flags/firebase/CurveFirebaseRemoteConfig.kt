/*
 * A contract for reading remote string values, refreshing them within a time limit, and clearing
 * them.
 */
package com.zalvetec.core.flags.firebase

interface CurveFirebaseRemoteConfig {

    fun getString(key: CurveFirebaseRemoteConfigKeys): String

    fun refresh(
        timeoutInMillis: Long,
        defaultValues: Int,
        onResult: (CurveFirebaseFetchResult) -> Unit
    )

    fun reset()
}
