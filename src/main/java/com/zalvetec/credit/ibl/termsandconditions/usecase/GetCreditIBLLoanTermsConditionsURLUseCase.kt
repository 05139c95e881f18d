/*
 * Creates a terms-and-conditions record for a flex loan and returns links to its documents. invoke
 * first looks up the credit account id through GetCurveFlexAccountIDUseCase, and only on Success
 * does createLoanTerms send the mutation with that id. Lookup failures map one-to-one onto this
 * use case's NoInternet and ServerError, so callers handle a single result type.
 */
package com.zalvetec.credit.ibl.termsandconditions.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditCreateTermsAndConditionsMutation
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmountInput
import com.zalvetec.graphql.apolloGateway.type.CreateTermsAndConditionsInput
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract

class GetCreditIBLLoanTermsConditionsURLUseCase(
  private val graphql: GraphQLClientWrapper,
  private val getCurveFlexAccountIDUseCase: GetCurveFlexAccountIDUseCase
) {
  suspend operator fun invoke(
    flexLoanTerms: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams,
    termLength: Int,
  ): GetCreditIBLLoanTermsConditionsURLResult {
    // The when is exhaustive over a sealed class, so any new lookup result subtype must be handled
    // here before this compiles.
    return when (val result = getCurveFlexAccountIDUseCase()) {
      GetCurveFlexAccountIDResult.NoInternet ->
        GetCreditIBLLoanTermsConditionsURLResult.NoInternet
      GetCurveFlexAccountIDResult.ServerError ->
        GetCreditIBLLoanTermsConditionsURLResult.ServerError
      is GetCurveFlexAccountIDResult.Success -> {
        createLoanTerms(flexLoanTerms, termLength, result.id)
      }
    }
  }

  /**
   * Each money value is sent as a currency code, an exponent and whole minor units, so with
   * exponent 2 an amount of 1250 stands for 12.50.
   */
  private suspend fun createLoanTerms(
    flexLoanTerms: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams,
    termLength: Int,
    creditAccountId: String
  ): GetCreditIBLLoanTermsConditionsURLResult =
    GraphQLApiCall.apiCall(
      {
        // instalmentsAmount is converted element by element and keeps the input order.
        // loanDuration comes from termLength, not from flexLoanTerms.
        val mutation =
          CreditCreateTermsAndConditionsMutation(
            CreateTermsAndConditionsInput(
              accountId = creditAccountId,
              amountOfCredit = CanonicalAmountInput(
                currency = flexLoanTerms.amountOfCredit.currency.value,
                exponent = flexLoanTerms.amountOfCredit.exponent,
                minorUnits = flexLoanTerms.amountOfCredit.amount.toInt()
              ),
              aprRate = flexLoanTerms.aprRate,
              instalmentsAmount = flexLoanTerms.instalmentsAmount.map { amount ->
                CanonicalAmountInput(
                  currency = amount.currency.value,
                  exponent = amount.exponent,
                  minorUnits = amount.amount.toInt(),
                )
              },
              interestRate = flexLoanTerms.interestRate,
              loanDuration = termLength,
              totalAmount = CanonicalAmountInput(
                currency = flexLoanTerms.totalAmount.currency.value,
                exponent = flexLoanTerms.totalAmount.exponent,
                minorUnits = flexLoanTerms.totalAmount.amount.toInt()
              )
            )
          )
        val data = graphql.awaitMutate(mutation = mutation, graphQLService = GraphQLServiceType.ApolloGateway)
        data
      },
      { data ->
        val termsAndConditionsId = data.createTermsAndConditions.id
        // Documents are sorted by their order field before their links are taken, so orders 2 and
        // 1 yield the order-1 link first. Because sortedBy is stable, documents with equal order
        // keep the server's sequence.
        val urls = data.createTermsAndConditions.documents.sortedBy { it.order }.map { it.htmlLink }

        // The account id from the lookup is passed back so callers have it alongside the terms id.
        GetCreditIBLLoanTermsConditionsURLResult.Success(
          creditAccountId = creditAccountId,
          termsAndConditionsId = termsAndConditionsId,
          urls = urls
        )
      },
      { _ ->
        GetCreditIBLLoanTermsConditionsURLResult.ServerError
      },
      { GetCreditIBLLoanTermsConditionsURLResult.NoInternet }
    )
}
