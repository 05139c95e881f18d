/*
 * Fetches the customer's due diligence alerts over GraphQL and maps them to domain types.
 */
package com.zalvetec.due_diligence

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class CustomerDueDiligenceRepository(
  private val graphql: GraphQLClientWrapper,
  private val customerDueDiligenceStatusMapper: CustomerDueDiligenceStatusMapper
) {
  /**
   * NetworkOnly skips the normalized cache on every call; the last two lambdas both give an empty
   * list, so whatever outcomes they handle look the same as having no alerts.
   */
  suspend fun get(): List<CustomerDueDiligenceType> = GraphQLApiCall.apiCall(
    { graphql.awaitQuery(::DueDiligenceStatusQuery, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly) },
    { customerDueDiligenceStatusMapper.map(it.customer) },
    { emptyList() },
    { emptyList() }
  )
}
