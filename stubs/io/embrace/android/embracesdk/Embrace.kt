// Stand-in for the Embrace Android SDK (io.embrace:embrace-android-sdk), which the registry does not serve:
// nothing is recorded or sent.
package io.embrace.android.embracesdk

import android.content.Context

enum class Severity { INFO, WARNING, ERROR }

class Embrace private constructor() {
    var isStarted = false
        private set

    fun start(context: Context) {
        isStarted = true
    }

    fun setUserIdentifier(userId: String?) {}
    fun clearUserIdentifier() {}
    fun addBreadcrumb(message: String) {}
    fun logMessage(message: String, severity: Severity) {}
    fun logException(throwable: Throwable, severity: Severity, properties: Map<String, Any>?, message: String?) {}
    fun logError(message: String) {}
    fun addSessionProperty(key: String, value: String, permanent: Boolean): Boolean = isStarted
    fun startMoment(name: String) {}
    fun endMoment(name: String) {}

    companion object {
        private val instance = Embrace()

        @JvmStatic
        fun getInstance(): Embrace = instance
    }
}
