/*
 * Defines one GraphQL query that fetches, for a single account ID, a customer's credit
 * affordability assessment journey: an intro screen, a financial affordability form with its
 * description, and a ready-to-connect-accounts screen. An instance holds the accountID variable,
 * which serializeVariables hands to the variables adapter. The response adapter reads the reply
 * into the nested Data classes. The companion supplies the id, text and name that the overrides
 * return.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditAffordabilityAssessmentJourneyQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditAffordabilityAssessmentJourneyQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditAffordabilityAssessmentJourneyQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class GetCreditAffordabilityAssessmentJourneyQuery(
  val accountID: String
) : com.apollographql.apollo3.api.Query<GetCreditAffordabilityAssessmentJourneyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes accountID as the $accountID variable, which the document declares as String!, matching
   * the non-null property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCreditAffordabilityAssessmentJourneyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data object adapter so the reply's JSON object is read field by field into
   * Data and its nested classes.
   */
  override fun adapter(): Adapter<Data> = GetCreditAffordabilityAssessmentJourneyQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Query type, carrying the same selections the
   * document text requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query.type
      ).selections(GetCreditAffordabilityAssessmentJourneyQuerySelections.__root).build()

  /**
   * Only customer is nullable, so a null customer still parses; every field beneath it is
   * non-null.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val creditAffordabilityAssessmentJourney: CreditAffordabilityAssessmentJourney
  )

  data class CreditAffordabilityAssessmentJourney(
    val intro: Intro,
    val financialAffordability: FinancialAffordability,
    val readyToConnectAccounts: ReadyToConnectAccounts
  )

  data class Intro(
    val title: String,
    val subtitle: String,
    val imageRef: String,
    val cta: String
  )

  data class FinancialAffordability(
    val title: String,
    val subtitle: String,
    val currency: String,
    val exponent: Int,
    val cta: String,
    val monthlyIncomePlaceholder: String,
    val monthlyExpenditurePlaceholder: String,
    val description: Description
  )

  data class Description(
    val title: String,
    val body: String,
    val cta: String
  )

  data class ReadyToConnectAccounts(
    val title: String,
    val subtitle: String,
    val footnote: String,
    val imageRef: String,
    val cta: String
  )

  companion object {
    const val OPERATION_ID: String =
        "1fe7c7b7a1023fff34270963527dec5b965f0f755958bc8727977fa1cb4cc1cb"

    /**
     * A getter, so the string is built on each access; ${'$'} emits a literal dollar sign, keeping
     * $accountID out of Kotlin string templating.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCreditAffordabilityAssessmentJourney(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { creditAffordabilityAssessmentJourney { intro { title subtitle imageRef cta } financialAffordability { title subtitle currency exponent cta monthlyIncomePlaceholder monthlyExpenditurePlaceholder description { title body cta } } readyToConnectAccounts { title subtitle footnote imageRef cta } } } }"

    const val OPERATION_NAME: String = "GetCreditAffordabilityAssessmentJourney"
  }
}
