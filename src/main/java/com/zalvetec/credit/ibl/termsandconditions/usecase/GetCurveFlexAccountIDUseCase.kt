/*
 * Fetches the customer's credit account id with a GraphQL query and reduces the response to a
 * sealed result. A response without accounts is reported as ServerError, and a missing connection
 * as NoInternet.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.CreditGetIblCreditAccountIdQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class GetCurveFlexAccountIDUseCase(
  private val graphql: GraphQLClientWrapper
) {
  suspend operator fun invoke(): GetCurveFlexAccountIDResult {
    val apiResponse =
      GraphQLApiCall.apiCall(
        {
          // The client wrapper supplies the string value the query is built from.
          val query: (String) -> CreditGetIblCreditAccountIdQuery =
            { CreditGetIblCreditAccountIdQuery(Optional.presentIfNotNull(it)) }

          // NetworkOnly bypasses Apollo's normalized cache, so every call reads the accounts from
          // the server.
          val data =
            graphql.awaitQuery(
              query = query,
              graphQLService = GraphQLServiceType.ApolloGateway,
              fetcher = FetchPolicy.NetworkOnly
            )

          data
        },
        { data ->
          val accounts = data.customer?.credit?.accounts

          // isNullOrEmpty covers a null customer, credit or accounts anywhere in the safe-call
          // chain and smart-casts accounts, so first() cannot throw here. When there are several
          // accounts, only the first id is used.
          if (!accounts.isNullOrEmpty()) {
            GetCurveFlexAccountIDResult.Success(
              id = accounts.first().id,
            )
          } else {
            GetCurveFlexAccountIDResult.ServerError
          }
        },
        { _ -> GetCurveFlexAccountIDResult.ServerError },
        { GetCurveFlexAccountIDResult.NoInternet }
      )

    return apiResponse
  }
}
