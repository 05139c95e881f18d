// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which the registry does not
// serve: nothing is recorded or sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    fun setUserId(identifier: String) {}
    fun setCustomKey(key: String, value: String) {}
    fun log(message: String) {}
    fun recordException(throwable: Throwable) {}
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {}

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
