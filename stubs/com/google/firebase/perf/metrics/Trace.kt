// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which the registry does
// not serve: a named span of time that is reported nowhere.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace internal constructor(val name: String) {
    private var startedAt = 0L
    var durationMillis = 0L
        private set

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt != 0L) durationMillis = SystemClock.elapsedRealtime() - startedAt
    }
}
