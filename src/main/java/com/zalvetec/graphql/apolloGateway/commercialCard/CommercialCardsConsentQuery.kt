/*
 * Defines a GraphQL query that asks for a customer's business card options, optionally for one
 * account ID, and the typed result tree that the response is read into. Apollo sends the operation
 * by OPERATION_ID or OPERATION_DOCUMENT and writes variables through the variables adapter. It
 * then decodes the JSON through the response adapter into Data, which nests Customer,
 * BusinessCardOptions, the plans, the current plan and the terms.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard

import com.zalvetec.graphql.apolloGateway.commercialCard.adapter.CommercialCardsConsentQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.commercialCard.adapter.CommercialCardsConsentQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.commercialCard.selections.CommercialCardsConsentQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID defaults to Optional.Absent, which marks the variable as not supplied; this is
 * distinct from Optional.Present(null), an explicit null.
 */
data class CommercialCardsConsentQuery(
  val accountID: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<CommercialCardsConsentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Roots the selection set at the Query type under the response key "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(CommercialCardsConsentQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = CommercialCardsConsentQuery_ResponseAdapter.Data.obj()

  /**
   * Writes this instance's accountID into writer as the operation's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CommercialCardsConsentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Link(
    val id: String,
    val text_value: String,
    val url: String
  )

  data class Customer(
    val businessCardOptions: BusinessCardOptions?
  )

  /**
   * plans and termsAndConditions may be null, but currentPlan must be present.
   */
  data class BusinessCardOptions(
    val title: String,
    val message: String,
    val plans: List<Plan>?,
    val currentPlan: CurrentPlan,
    val termsAndConditions: TermsAndConditions?
  )

  data class Plan(
    val imageURL: String,
    val name: String,
    val price: String,
    val productTier: Int,
    val feeDetails: FeeDetails
  )

  data class TermsAndConditions(
    val links: List<Link>,
    val text: String
  )

  /**
   * feeDetails uses FeeDetails1, a separate class with the same fields as FeeDetails, so a plan's
   * fee details can't be passed here without copying.
   */
  data class CurrentPlan(
    val title: String,
    val feeDetails: FeeDetails1?,
    val preferenceChangeRequired: Boolean
  )

  data class FeeDetails(
    val subtitle: String?,
    val title: String
  )

  data class FeeDetails1(
    val subtitle: String?,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String = "b85331500cfe42d1188be84129beb1be7cfd052b44206be40e86fbef490cd5ca"

    /**
     * Declared with a getter rather than const, so the string is produced on each access; the
     * escaped dollar signs keep $accountID literal.
     */
    val OPERATION_DOCUMENT: String
      get() = "query commercialCardsConsent(\$accountID: String) { customer(accountID: \$accountID) { businessCardOptions { title message plans { imageURL name price productTier feeDetails { subtitle title } } currentPlan { title feeDetails { subtitle title } preferenceChangeRequired } termsAndConditions { links { id text_value url } text } } } }"

    const val OPERATION_NAME: String = "commercialCardsConsent"
  }
}
