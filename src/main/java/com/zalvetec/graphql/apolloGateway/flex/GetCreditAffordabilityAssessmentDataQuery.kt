/*
 * Defines a GraphQL query that fetches, for one account ID, the customer's credit products and the
 * affordability assessment for each product. The nested data classes mirror the selection set from
 * Data down to NewCreditLimit, and each nullable property matches a field the response may omit or
 * return as null. The Apollo runtime sends the request using document(), name() and id(), writes
 * accountID through serializeVariables, and reads the reply into Data through adapter().
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditAffordabilityAssessmentDataQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditAffordabilityAssessmentDataQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditAffordabilityAssessmentDataQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentOutcome
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentStatus
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetCreditAffordabilityAssessmentDataQuery(
  val accountID: String
) : com.apollographql.apollo3.api.Query<GetCreditAffordabilityAssessmentDataQuery.Data> {
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val creditProfile: CreditProfile?
  )

  data class CreditProfile(
    val products: List<Product>?
  )

  /**
   * Type and assessment are non-null here, so a product cannot be built without both values.
   */
  data class Product(
    val type: CreditProductType,
    val affordabilityAssessment: AffordabilityAssessment
  )

  data class AffordabilityAssessment(
    val status: AffordabilityAssessmentStatus,
    val title: String?,
    val subtitle: String?,
    val cta: String?,
    val outcome: AffordabilityAssessmentOutcome?,
    val newCreditLimit: NewCreditLimit?
  )

  /**
   * Keeps __typename next to the fragment data because the selection asks for it and also spreads
   * canonicalAmount.
   */
  data class NewCreditLimit(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Wraps the generated Data adapter with obj, and the response parser uses that adapter to turn
   * the response JSON into Data.
   */
  override fun adapter(): Adapter<Data> = GetCreditAffordabilityAssessmentDataQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds the root "data" field, typed as Query, with the generated selections so the runtime can
   * walk the response shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Query.type
      ).selections(GetCreditAffordabilityAssessmentDataQuerySelections.__root).build()

  /**
   * Writes this instance's accountID as the $accountID variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetCreditAffordabilityAssessmentDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    const val OPERATION_NAME: String = "GetCreditAffordabilityAssessmentData"

    const val OPERATION_ID: String =
      "a4c2ba86a3b31aa652777d0f48f36c7c2fa3809488c5d838c0d6018ba532d4f2"

    // The fragment text follows the query so that the ...canonicalAmount spread can be resolved.
    val OPERATION_DOCUMENT: String
      get() = "query GetCreditAffordabilityAssessmentData(\$accountID: String!) { customer(accountID: \$accountID) { creditProfile { products { type affordabilityAssessment { status title subtitle cta outcome newCreditLimit { __typename ...canonicalAmount } } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }"
  }
}
