// Stand-in for the engine of the device-risk (fraud signals) SDK, whose code is not in the project: the real
// one gathers device signals and reports them to the vendor's service under a session id, and that service
// can't be had here. This one gathers and reports nothing; it opens a session and hands out its id.
package com.caltavia.and.internal

import android.app.Application
import java.util.UUID

class Engine private constructor(val application: Application, val clientKey: String) {
    val sessionId: String = UUID.randomUUID().toString()

    object Factory {
        fun create(application: Application, clientKey: String): Engine =
            Engine(application, clientKey).also { current = it }
    }

    companion object {
        @Volatile
        private var current: Engine? = null

        fun sessionId(): String = checkNotNull(current) { "Engine not created" }.sessionId
    }
}
