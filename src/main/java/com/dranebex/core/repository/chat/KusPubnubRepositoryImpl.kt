/*
 * Fetches a PubNub auth token on ioDispatcher and wraps the server response in KusResult. Any
 * Exception thrown by the call is logged and returned as KusResult.Error, so failures reach the
 * caller as a value.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.network.api.KusPubnubAuth
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusPubnubRepositoryImpl(
    private val service: KusPubnubDranebexApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusPubnubRepository {

    override suspend fun fetchPubnubAuth(body: KusPubNubAuthBody):
            KusResult<KusPubnubAuth> = withContext(ioDispatcher) {
        try {
            KusLog.kusLogDebug("Fetching PubNub auth token")
            // Success holds whatever postPubnubAuth returns; if the call throws, this line is
            // skipped and the catch block builds the result.
            return@withContext KusResult.Success(
                service.postPubnubAuth(body)
            )
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching PubNub auth token from server", exception)
            return@withContext KusResult.Error(exception)
        }
    }
}
