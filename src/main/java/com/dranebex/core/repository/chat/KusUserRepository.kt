package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser

/**
 * The customer's sign-in and description, and the users (agents, assistants) of conversations.
 */
internal interface KusUserRepository {
    fun clear()

    suspend fun login(jwtToken: String?): KusResult<KusIdentifiedCustomer>

    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean>

    suspend fun getUser(userId: String): KusResult<KusUser>

    suspend fun getAssistantUser(assistantId: String): KusResult<KusUser>
}
