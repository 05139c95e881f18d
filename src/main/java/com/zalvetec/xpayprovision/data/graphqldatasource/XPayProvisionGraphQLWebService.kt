/*
 * Abstraction over the raw GraphQL call, returning Apollo's unmapped response for the push
 * provisioning query.
 */
package com.zalvetec.xpayprovision.data.graphqldatasource

import com.apollographql.apollo3.api.ApolloResponse
import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery

interface XPayProvisionGraphQLWebService {

    suspend fun getPushProvisionDetailsForUser(): ApolloResponse<PushProvisionInfoQuery.Data>

}
