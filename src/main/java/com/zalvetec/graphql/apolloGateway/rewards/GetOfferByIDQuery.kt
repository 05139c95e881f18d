/*
 * Fetches one rewards offer for a customer account through a single GraphQL query. An instance
 * carries the two query variables, and serializeVariables passes them to the variables adapter to
 * be written as JSON. adapter() supplies the response adapter that parses the reply into the
 * nested Data, Customer and GetOfferByID classes. rootField pairs the Query root type with the
 * selection tree so the library can walk the response. The companion holds the operation text,
 * identifier and name that id(), document() and name() return.
 */
package com.zalvetec.graphql.apolloGateway.rewards

import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetOfferByIDQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetOfferByIDQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType
import com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants
import com.zalvetec.graphql.apolloGateway.rewards.selections.GetOfferByIDQuerySelections
import com.zalvetec.graphql.apolloGateway.type.GetOfferByIDInput
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class GetOfferByIDQuery(
  public val accountID: String,
  public val queryInput: GetOfferByIDInput,
) : com.apollographql.apollo3.api.Query<GetOfferByIDQuery.Data> {
  public companion object {
    public const val OPERATION_ID: String = "598536704c0d0114df2b74b641e2a415506d08b9077e54e0a98bc6863242246b"

    /**
     * Built by a getter on each read; ${'$'} puts a literal dollar sign in front of the GraphQL
     * variable names so Kotlin does not treat them as string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getOfferByID(${'$'}accountID: String!, ${'$'}queryInput: GetOfferByIDInput!) { customer(accountID: ${'$'}accountID) { getOfferByID(request: ${'$'}queryInput) { id externalID externalOfferID merchantName shortTitle title description offerTerms offerTermsURL tags isActivated isUpgradeAvailable isNew isExpiring category offerType { __typename ...offerType } merchantLogoURL steps { __typename ...stepType } expiresAt createdAt variants { __typename ...variants } } } }  fragment offerType on OfferType { type cta }  fragment stepType on StepType { title message }  fragment variants on Variant { description value }"

    public const val OPERATION_NAME: String = "getOfferByID"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField {
      // The selections from GetOfferByIDQuerySelections must name the same fields as
      // OPERATION_DOCUMENT, or the response walk and the parsed classes fall out of step.
      return CompiledField.Builder("data", Query.type).selections(GetOfferByIDQuerySelections.__root).build()
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetOfferByIDQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetOfferByIDQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * customer is nullable, so a response without it parses to null here, while getOfferByID inside
   * a present customer is required.
   */
  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Customer(
    public val getOfferByID: GetOfferByID,
  )

  /**
   * The nullable properties are the only fields that may be absent; tags and steps must be lists,
   * and only the variants list itself may be null.
   */
  public data class GetOfferByID(
    public val id: String,
    public val externalID: String?,
    public val externalOfferID: String?,
    public val merchantName: String,
    public val shortTitle: String,
    public val title: String,
    public val description: String,
    public val offerTerms: String?,
    public val offerTermsURL: String?,
    public val tags: List<String>,
    public val isActivated: Boolean,
    public val isUpgradeAvailable: Boolean,
    public val isNew: Boolean,
    public val isExpiring: Boolean,
    public val category: String,
    public val offerType: OfferType,
    public val merchantLogoURL: String?,
    public val steps: List<Step>,
    public val expiresAt: String?,
    public val createdAt: String,
    public val variants: List<Variant>?,
  )

  /**
   * Each wrapper keeps the reported __typename beside the data of the fragment spread under that
   * object.
   */
  public data class OfferType(
    public val __typename: String,
    public val offerType: com.zalvetec.graphql.apolloGateway.rewards.fragment.OfferType,
  )

  public data class Step(
    public val __typename: String,
    public val stepType: StepType,
  )

  public data class Variant(
    public val __typename: String,
    public val variants: Variants,
  )
}
