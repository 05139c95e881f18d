/*
 * Fetches the FAAFS account's terms-and-conditions documents from the Apollo gateway and reduces
 * the response to one result. A good response becomes Success with documents converted by the
 * shared mapper. A missing data path becomes InvalidData. Failed calls become ServerError or
 * NoInternet through GraphQLApiCall.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.loantermsandconditions.model.GetCurveFlexLoanDetailsTermsAndConditionsResult
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.FaafsAccountTermsAndConditionsQuery

class GetCurveFaafsAccountTermsAndConditionsUseCase(
  private val graphql: GraphQLClientWrapper,
  private val mapper: CreditApolloGraphqlMapper
) {
  /**
   * Only the first account and its first terms entry are used. A null anywhere along the chain, or
   * an empty list, yields InvalidData.
   */
  private fun FaafsAccountTermsAndConditionsQuery.Data.map() =
    this.customer?.credit?.accounts?.firstOrNull()?.termsAndConditions?.firstOrNull()
      ?.termsAndConditionsDocuments
      ?.let {
        GetCurveFlexLoanDetailsTermsAndConditionsResult.Success(
          mapper.mapTermsAndConditions(it)
        )
      }
      ?: GetCurveFlexLoanDetailsTermsAndConditionsResult.InvalidData

  /**
   * NetworkOnly skips the normalized cache, so every call goes to the server.
   */
  suspend operator fun invoke(): GetCurveFlexLoanDetailsTermsAndConditionsResult =
    GraphQLApiCall.apiCall(
      call = { graphql.awaitQuery(::FaafsAccountTermsAndConditionsQuery, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly) },
      success = { it.map() },
      failure = { GetCurveFlexLoanDetailsTermsAndConditionsResult.ServerError },
      noInternet = { GetCurveFlexLoanDetailsTermsAndConditionsResult.NoInternet }
    )
}
