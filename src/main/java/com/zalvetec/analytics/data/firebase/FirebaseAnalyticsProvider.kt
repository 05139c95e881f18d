/*
 * Holds the Firebase Analytics client, fetched from the Firebase KTX entry point on first access
 * and reused afterwards.
 */
package com.zalvetec.analytics.data.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseAnalyticsProvider {

    val firebaseClient: FirebaseAnalytics by lazy { initFirebaseTracker() }

    private fun initFirebaseTracker() = Firebase.analytics
}
