package tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports the signed-in user's id (null when signed out) with crash reports, beside the other
 * tracking sinks that are given the same id.
 */
object UserIdReporter {
    fun setUserId(userId: String?) {
        FirebaseCrashlytics.getInstance().setUserId(userId ?: "")
    }
}
