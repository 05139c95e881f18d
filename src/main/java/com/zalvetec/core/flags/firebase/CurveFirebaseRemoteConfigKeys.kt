/*
 * Keys whose remote names are the lowercased constant names, e.g. MIN_VERSION becomes min_version.
 */
package com.zalvetec.core.flags.firebase

enum class CurveFirebaseRemoteConfigKeys {
    MIN_VERSION,
    WELCOME_TITLE_FORCE,
    WELCOME_MESSAGE_FORCE;

    fun toKey(): String = toString().lowercase()
}
