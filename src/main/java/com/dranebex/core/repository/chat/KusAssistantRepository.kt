package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog

/**
 * The chat assistants (bots) of the org, fetched once each.
 */
internal class KusAssistantRepository(private val service: KusClientChatApi) {
    private val assistants = mutableMapOf<String, KusAssistant>()

    suspend fun getAssistant(assistantId: String): KusResult<KusAssistant> = try {
        KusResult.Success(assistants[assistantId] ?: service.getAssistant(assistantId).also { assistants[assistantId] = it })
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching assistant $assistantId", e)
        KusResult.Error(e)
    }

    fun clear() = assistants.clear()
}
