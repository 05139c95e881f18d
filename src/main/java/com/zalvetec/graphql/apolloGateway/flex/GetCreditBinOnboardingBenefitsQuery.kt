/*
 * Defines a GraphQL query that fetches a customer's credit onboarding benefits by account ID.
 * serializeVariables writes accountID through the variables adapter. The response adapter parses
 * the reply into Data, Customer, CreditBinOnboarding and a list of Benefit items. Each benefit's
 * fields come from the creditBinBenefit fragment, whose definition is appended to the operation
 * document so the server can resolve the spread.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditBinOnboardingBenefitsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditBinOnboardingBenefitsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditBinOnboardingBenefitsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class GetCreditBinOnboardingBenefitsQuery(
  val accountID: String
) : com.apollographql.apollo3.api.Query<GetCreditBinOnboardingBenefitsQuery.Data> {
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val creditBinOnboarding: CreditBinOnboarding
  )

  data class CreditBinOnboarding(
    val benefits: List<Benefit>
  )

  /**
   * __typename is requested alongside the fragment spread, and the fragment's fields are held as a
   * separate CreditBinBenefit object instead of being flattened into Benefit.
   */
  data class Benefit(
    val __typename: String,
    val creditBinBenefit: CreditBinBenefit
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Parses into Data without buffering. A null customer yields Data(customer = null), while
   * creditBinOnboarding and benefits must be present.
   */
  override fun adapter(): Adapter<Data> = GetCreditBinOnboardingBenefitsQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetCreditBinOnboardingBenefitsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  // Root "data" field of type Query with this operation's selection set
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(GetCreditBinOnboardingBenefitsQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "7847528aa7708a8f6fc3c3bd3a6257ed5356ff78f5734b5765e5fb32a191fdba"

    const val OPERATION_NAME: String = "GetCreditBinOnboardingBenefits"

    // The query and fragment text form one string, and ${'$'} yields a literal dollar sign so that
    // $accountID reaches GraphQL unchanged.
    val OPERATION_DOCUMENT: String
      get() = "query GetCreditBinOnboardingBenefits(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { creditBinOnboarding { benefits { __typename ...creditBinBenefit } } } }  fragment creditBinBenefit on CreditBinBenefit { title subtitle info { title subtitle descriptions { title description } } type }"
  }
}
