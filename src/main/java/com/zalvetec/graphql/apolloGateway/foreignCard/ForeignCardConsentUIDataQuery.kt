/*
 * Defines an Apollo GraphQL query that fetches the customer's foreign card fee details for one
 * account ID: title, message, an optional plan list, the current plan, footer and terms. The Query
 * interface methods give Apollo the operation text, name and id from the companion object. A
 * response adapter parses the JSON into the nested data classes, and a variables adapter writes
 * accountID. The root field, built from Query.type and the generated selections, mirrors the shape
 * of the document string.
 */
package com.zalvetec.graphql.apolloGateway.foreignCard

import com.zalvetec.graphql.apolloGateway.foreignCard.adapter.ForeignCardConsentUIDataQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.foreignCard.adapter.ForeignCardConsentUIDataQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.foreignCard.selections.ForeignCardConsentUIDataQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ForeignCardConsentUIDataQuery(val accountID: String) : com.apollographql.apollo3.api.Query<ForeignCardConsentUIDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ForeignCardConsentUIDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(ForeignCardConsentUIDataQuerySelections.__root).build()

  /**
   * Writes this instance's accountID through the generated variables adapter, passing the custom
   * scalar adapters along.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): kotlin.Unit =
          ForeignCardConsentUIDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * customer is nullable, so a response may carry no fee details at all.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val foreignCardFeeDetails: ForeignCardFeeDetails?
  )

  /**
   * title, message and currentPlan are non-null here, while plans, footer and termsAndConditions
   * may be absent.
   */
  data class ForeignCardFeeDetails(
    val title: String,
    val message: String,
    val plans: List<Plan>?,
    val currentPlan: CurrentPlan,
    val footer: String?,
    val termsAndConditions: TermsAndConditions?
  )

  data class Plan(
    val imageURL: String,
    val name: String,
    val price: String,
    val feeDetails: FeeDetails
  )

  data class FeeDetails(
    val title: String,
    val subtitle: String?
  )

  data class CurrentPlan(
    val title: String,
    val feeDetails: FeeDetails1?,
    val preferenceChangeRequired: Boolean
  )

  /**
   * FeeDetails1 has the same fields as FeeDetails but is the type used under currentPlan, whereas
   * FeeDetails sits under each plan.
   */
  data class FeeDetails1(
    val title: String,
    val subtitle: String?
  )

  data class TermsAndConditions(
    val links: List<Link>,
    val text: String
  )

  /**
   * text_value keeps the field name exactly as it is selected in the document.
   */
  data class Link(
    val id: String,
    val text_value: String,
    val url: String
  )

  companion object {
    const val OPERATION_ID: String =
            "024bf552e001542c0ce427c456a84f3953d21d4e9258c8355861dc6bc087e4a3"

    const val OPERATION_NAME: String = "foreignCardConsentUIDataQuery"

    val OPERATION_DOCUMENT: String
      get() =
            "query foreignCardConsentUIDataQuery(\$accountID: String!) { customer(accountID: \$accountID) { foreignCardFeeDetails { title message plans { imageURL name price feeDetails { title subtitle } } currentPlan { title feeDetails { title subtitle } preferenceChangeRequired } footer termsAndConditions { links { id text_value url } text } } } }"
  }
}
