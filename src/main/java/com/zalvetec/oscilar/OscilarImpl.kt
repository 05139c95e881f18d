/*
 * Wraps a client that OscApi creates from the application and a client key read from
 * configuration. The token lookup creates that client if init has not run, then returns the
 * client's session id.
 */
package com.zalvetec.oscilar

import android.app.Application
import com.zalvetec.core.config.AppConfigurations
import com.caltavia.and.OscApi
import com.caltavia.and.OscApiInterface

internal class OscilarImpl(
    private val application: Application,
    private val appConfigurations: AppConfigurations
) : Oscilar {

    private lateinit var oscApiInt: OscApiInterface

    override fun init() {
        oscApiInt = OscApi.getInstance(
            application,
            appConfigurations.configs.tools.oscilar.clientKey
        )
    }

    override suspend fun getSessionToken(): String? {
        // Reading the lateinit field before init would throw UninitializedPropertyAccessException,
        // so the first lookup runs init itself.
        if (!::oscApiInt.isInitialized) {
            init()
        }
        return oscApiInt.getSessionId(application)
    }
}
