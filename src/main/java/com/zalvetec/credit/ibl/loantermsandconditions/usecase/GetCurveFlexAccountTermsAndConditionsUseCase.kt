/*
 * Loads the customer's Flex account terms-and-conditions documents from the Apollo gateway. It
 * maps them inline into document models ordered for display, while missing data, server failure
 * and lack of connectivity map to InvalidData, ServerError and NoInternet.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.usecase

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.zalvetec.credit.ibl.loantermsandconditions.model.GetCurveFlexLoanDetailsTermsAndConditionsResult
import com.zalvetec.credit.ibl.loantermsandconditionsdocument.model.CurveFlexTermsAndConditionsDocument
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.FlexAccountTermsAndConditionsQuery

class GetCurveFlexAccountTermsAndConditionsUseCase(
  private val graphql: GraphQLClientWrapper
) {
  /**
   * Follows the first account's first terms entry. A null link yields InvalidData, but a present
   * container with an empty documents list still gives Success with an empty list.
   */
  private fun FlexAccountTermsAndConditionsQuery.Data.map() =
    this.customer?.credit?.accounts?.firstOrNull()?.termsAndConditions?.firstOrNull()
      ?.termsAndConditionsDocuments
      ?.let { termsAndConditions ->
        GetCurveFlexLoanDetailsTermsAndConditionsResult.Success(
          termsAndConditions.documents
            .map {
              // The server's order, name, htmlLink and pdfLink become index, title, view URL and
              // download URL, the same fields the activity uses to open a document.
              CurveFlexTermsAndConditionsDocument(
                it.order,
                it.name,
                it.htmlLink,
                it.pdfLink
              )
            }
            .sortedBy { it.index }
        )
      }
      ?: GetCurveFlexLoanDetailsTermsAndConditionsResult.InvalidData

  suspend operator fun invoke(): GetCurveFlexLoanDetailsTermsAndConditionsResult =
    GraphQLApiCall.apiCall(
      call = { graphql.awaitQuery(::FlexAccountTermsAndConditionsQuery, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly) },
      success = { it.map() },
      failure = { GetCurveFlexLoanDetailsTermsAndConditionsResult.ServerError },
      noInternet = { GetCurveFlexLoanDetailsTermsAndConditionsResult.NoInternet }
    )
}
