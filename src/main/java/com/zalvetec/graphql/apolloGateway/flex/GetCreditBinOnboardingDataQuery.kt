/*
 * Describes one GraphQL query that loads a customer's shipping address, credit bin onboarding copy
 * and benefits, credit products and main card type for one account ID. The query class supplies
 * its text, name and identifier, and writes its variables through the variables adapter. The
 * response adapter turns the JSON reply into the nested Data, Customer and child classes.
 * Properties such as customer, shippingAddress and creditProfile are nullable, so callers must
 * check them before use.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditBinOnboardingDataQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditBinOnboardingDataQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditBinOnboardingDataQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * isSamsung and isBusinessUser default to Optional.Absent, meaning the caller gave no value, which
 * is distinct from Optional.Present(null) carrying an explicit null.
 */
data class GetCreditBinOnboardingDataQuery(
  val accountID: String,
  val isSamsung: Optional<Boolean?> = Optional.Absent,
  val isBusinessUser: Optional<Boolean?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<GetCreditBinOnboardingDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<GetCreditBinOnboardingDataQuery.Data> =
      GetCreditBinOnboardingDataQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCreditBinOnboardingDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the field tree from the generated selections under a root "data" field of type Query,
   * so it must stay in step with the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = Query.type
  ).selections(
    GetCreditBinOnboardingDataQuerySelections.__root
  ).build()

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val shippingAddress: ShippingAddress?,
    val creditBinOnboarding: CreditBinOnboarding,
    val creditProfile: CreditProfile?,
    val curveCards: CurveCards?,
  )

  data class ShippingAddress(
    val city: String?,
    val postCode: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val houseNumber: String?,
    val country: String?,
  )

  data class CreditBinOnboarding(
    val introTitle: String,
    val introSubtitle: String,
    val userInfoTitle: String,
    val userInfoSubtitle: String,
    val userInfoFootnote: String,
    val benefits: List<Benefit>,
    val terms: Terms,
  )

  /**
   * __typename is requested next to the creditBinBenefit fragment, and the fragment's fields are
   * held in their own CreditBinBenefit class instead of being copied here.
   */
  data class Benefit(
    val __typename: String,
    val creditBinBenefit: CreditBinBenefit,
  )

  data class Terms(
    val text: String,
    val links: List<Link>,
  )

  data class CreditProfile(
    val products: List<Product>?,
  )

  data class Product(
    val name: String,
    val type: CreditProductType,
    val productState: CreditProductProfileState,
    val productStateDescription: String?,
  )

  /**
   * text_value keeps its underscore because that is the field name used in the query text.
   */
  data class Link(
    val id: String,
    val text_value: String,
    val url: String,
  )

  data class CurveCards(
    val main: Main?,
  )

  data class Main(
    val cardType: String,
  )

  companion object {
    /**
     * Returned by id(); keep it paired with OPERATION_DOCUMENT whenever either one changes.
     */
    const val OPERATION_ID: String =
        "b461b8b949cecc71a134ac1f63200164c031ff1ed08b47c103174d5e29a8858c"

    /**
     * ${'$'} inserts a literal dollar sign for the GraphQL variable names, since a bare $ would
     * start a Kotlin string template; the getter builds the string on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCreditBinOnboardingData(${'$'}accountID: String!, ${'$'}isSamsung: Boolean, ${'$'}isBusinessUser: Boolean) { customer(accountID: ${'$'}accountID) { shippingAddress { city postCode addressLine1 addressLine2 houseNumber country } creditBinOnboarding(isSamsung: ${'$'}isSamsung, isBusinessUser: ${'$'}isBusinessUser) { introTitle introSubtitle userInfoTitle userInfoSubtitle userInfoFootnote benefits { __typename ...creditBinBenefit } terms { text links { id text_value url } } } creditProfile { products { name type productState productStateDescription } } curveCards { main { cardType } } } }  fragment creditBinBenefit on CreditBinBenefit { title subtitle info { title subtitle descriptions { title description } } type }"

    /**
     * Returned by name() and matches the operation name declared in the document text.
     */
    const val OPERATION_NAME: String = "GetCreditBinOnboardingData"
  }
}
