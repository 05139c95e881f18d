/*
 * Exposes a process-wide singleton that builds its engine from the application and client key,
 * then answers session id requests from that engine.
 */
package com.caltavia.and

import android.app.Application
import android.content.Context
import com.caltavia.and.internal.Engine

class OscApi private constructor(application: Application, clientKey: String) : OscApiInterface {

    private val engine = Engine.Factory.create(application, clientKey)

    override fun getSessionId(ctx: Context, sessionInfo: SessionConfig, userInfo: UserInfo): String {
        return Engine.sessionId()
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: OscApi? = null

        /**
         * Double-checked locking: after the first call, later calls return the same instance and
         * ignore their own application and key.
         */
        fun getInstance(application: Application, clientKey: String): OscApiInterface =
            instance ?: synchronized(this) {
                instance ?: OscApi(application, clientKey).also { instance = it }
            }

    }


}
