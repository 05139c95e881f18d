/*
 * Wraps chat API calls that identify, describe and fetch users in KusResult values, running each
 * on ioDispatcher and turning thrown exceptions into KusResult.Error. The two user lookups share
 * userCache. Regular users are keyed by their id and assistants by "Assistant_" plus their id, and
 * only Success results are stored. Each regular-user fetch goes through a ControlledRunner kept
 * per id. clear() empties both maps.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.helpers.ControlledRunner
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal class KusUserRepositoryImpl(
    internal val service: KusClientChatApi,
    private val assistantRepository: KusAssistantRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal var userCache: ConcurrentMap<String, KusResult<KusUser>> = ConcurrentHashMap(),
    private var controlledRunner: ConcurrentMap<String, ControlledRunner<KusResult<KusUser>>> = ConcurrentHashMap()
) : KusUserRepository {

    /**
     * A getUser call already in progress can write to userCache after this returns, because it
     * caches its result when the fetch completes.
     */
    override fun clear() {
        controlledRunner.apply { this.clear() }
        userCache.apply { this.clear() }
    }

    /**
     * A null jwtToken is sent as an empty string via orEmpty, so the identity request is still
     * made.
     */
    override suspend fun login(jwtToken: String?): KusResult<KusIdentifiedCustomer> = withContext(ioDispatcher) {
        try {
            val identifyResponse = service.identity(KusIdentityPostBody(jwtToken.orEmpty()))
            return@withContext KusResult.Success(identifyResponse)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while calling identify", exception)
            return@withContext KusResult.Error(exception)
        }
    }

    /**
     * The response of describeCustomer is discarded: true means only that the call returned
     * without throwing.
     */
    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> = withContext(ioDispatcher) {
        try {
            service.describeCustomer(describeAttributes)
            return@withContext KusResult.Success(true)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while calling describeCustomer", exception)
            return@withContext KusResult.Error(exception)
        }
    }

    override suspend fun getUser(userId: String): KusResult<KusUser> = withContext(ioDispatcher) {
        // A cache hit returns before any network work. Failures are never stored, so a failed
        // fetch is tried again on the next call.
        userCache[userId]?.let { return@withContext it }
        try {
            // getOrPut keeps one ControlledRunner per userId, so repeated calls for the same id go
            // through the same runner instance.
            controlledRunner.getOrPut(userId) { ControlledRunner() }
                .joinPreviousOrRun {
                    KusLog.kusLogDebug("Fetching user $userId from runner")
                    // Caching happens inside the runner block, so only a fetch that returned
                    // normally reaches userCache.
                    KusResult.Success(service.getUser(userId))
                        .also { userCache[userId] = it }
                }
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching users", exception)
            KusResult.Error(exception)
        }
    }


    override suspend fun getAssistantUser(assistantId: String): KusResult<KusUser> = withContext(ioDispatcher) {
        // The prefix keeps assistant entries apart from user ids in the shared cache, e.g.
        // assistant "42" is stored under "Assistant_42".
        val cacheKey = "Assistant_$assistantId"
        userCache[cacheKey]?.let { return@withContext it }
        try {
            val assistantUserResponse = assistantRepository.getAssistant(assistantId)
            return@withContext if (assistantUserResponse is KusResult.Success) {
                // Only publicName and avatarUrl are copied from the assistant; no other KusUser
                // parameters are passed.
                KusResult.Success(KusUser(
                    displayName = assistantUserResponse.data.publicName,
                    avatarUrl = assistantUserResponse.data.avatarUrl
                )).also { userCache[cacheKey] = it }
            } else {
                // A non-Success result from the assistant repository becomes a new
                // KusApplicationException naming the id. This path is neither logged nor cached.
                KusResult.Error(KusApplicationException("Error while calling getAssistantUser. Couldn't get assistant with id $assistantId"))
            }
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while calling getAssistantUser", exception)
            return@withContext KusResult.Error(exception)
        }
    }
}
