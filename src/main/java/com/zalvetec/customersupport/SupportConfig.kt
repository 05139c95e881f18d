/*
 * Sets up the Dranebex support SDK and makes later logins depend on that setup having succeeded.
 * When the user is logged in, init uses a cached config if it arrives within a short timeout and
 * otherwise uses defaults. It combines that config with the app-wide tool settings into options
 * and starts the SDK. The success callback sets a process-wide companion flag, and setIdentity
 * enqueues a login worker only once that flag is true.
 */
package com.zalvetec.customersupport

import android.app.Application
import android.content.Context

import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.usecase.GetDranebexConfigUseCase
import com.zalvetec.customersupport.usecase.DranebexConfig
import com.zalvetec.customersupport.workers.DranebexLoginWorker
import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex
import com.dranebex.ui.DranebexOptions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import com.apollographql.apollo3.cache.normalized.FetchPolicy

class SupportConfig(
    private val context: Application,
    private val getDranebexConfig: GetDranebexConfigUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    fun init(isLoggedIn: Boolean) {
        // Use the cached config if it arrives within the timeout, otherwise fall back to defaults
        val config = if (isLoggedIn) runBlocking(dispatcher) {
            // Blocks the calling thread for at most 250 ms; a timeout returns null, which falls
            // through to the default config.
            withTimeoutOrNull(MAX_CONFIG_FETCH_TIME) {
                withContext(dispatcher) {
                    getDranebexConfig(FetchPolicy.CacheOnly)
                }
            } ?: DranebexConfig()
        } else DranebexConfig()

        // This network refresh runs without being awaited, and its result is discarded here, so
        // the options below never see it.
        CoroutineScope(dispatcher).launch {
            if (isLoggedIn) getDranebexConfig(FetchPolicy.NetworkFirst)
        }

        val tools = CurveConfiguration.config.get().tools.dranebex

        // The brand ID comes from the config whenever it is non-null and from the tool settings
        // otherwise; the assistant ID has no fallback.
        val options = DranebexOptions.Builder()
            .useAppLocales(true)
            .setLogLevel(1)
            .setBrandIdMaybe(config.brandId ?: tools.brandId)
            .setAssistantIdMaybe(config.assistantId)
            .build()

        // The availability flag is set only inside this callback, so it depends on when and
        // whether the SDK invokes it.
        Dranebex.init(context, tools.apiKey, options) { result ->
            if (result is KusResult.Success) {
                // Set only on success and never reset, so one good init marks Dranebex available
                // for the whole process.
                isDranebexInitSucceeded = true
                LOG.i("$TAG: Dranebex init - success")
            } else {
                LOG.i("$TAG: Dranebex init error - $result")
            }
        }
    }

    /**
     * Leaves the builder unchanged for a null or empty ID, so an empty brand ID from the config
     * results in no brand ID at all.
     */
    private fun DranebexOptions.Builder.setBrandIdMaybe(brandId: String?): DranebexOptions.Builder {
        return brandId?.takeIf { it.isNotEmpty() }?.let {
            setBrandId(it)
        } ?: this
    }

    /**
     * Unlike the brand ID, an empty string is passed through here; only null is skipped.
     */
    private fun DranebexOptions.Builder.setAssistantIdMaybe(assistantId: String?): DranebexOptions.Builder {
        return assistantId?.let {
            setChatAssistantId(it)
        } ?: this
    }

    companion object {

        private const val TAG = "SupportConfig"
        private const val MAX_CONFIG_FETCH_TIME = 250L

        private var isDranebexInitSucceeded = false

        fun isDranebexAvailable() = isDranebexInitSucceeded

        fun isDisplayNotification() = isDranebexAvailable() && Dranebex.isBackground()

        fun setIdentity(
            context: Context,
            isPremium: Boolean,
        ) {
            loginToDranebex(context, isPremium, assignBrandIdAndAssistantId = true)
        }

        private fun loginToDranebex(
            context: Context,
            isPremium: Boolean = false,
            assignBrandIdAndAssistantId: Boolean,
        ) {
            // Calls made before a successful init are dropped rather than queued for later.
            if (!isDranebexAvailable()) return
            DranebexLoginWorker.enqueueWork(context, isPremium, assignBrandIdAndAssistantId)
        }
    }
}
