/*
 * Defines the getInsurance GraphQL query for the Apollo Kotlin runtime, along with the typed
 * result the response is parsed into. The runtime reads name(), id() and document() to identify
 * and send the operation. It then calls adapter() to turn the JSON reply into a Data tree whose
 * nesting matches the query text: subscription, then features, then insurance with three links,
 * plus the user's addresses.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.GetInsuranceQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetInsuranceQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.Query

class GetInsuranceQuery : com.apollographql.apollo3.api.Query<GetInsuranceQuery.Data> {
  /**
   * With no variables, every instance describes the same request, so equality depends only on the
   * class and hashCode stays consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetInsuranceQuery::class.java

  override fun hashCode(): Int = GetInsuranceQuery::class.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  // The operation takes no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Delegates parsing to the generated response adapter for Data, wrapped by obj() so it reads a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = GetInsuranceQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at "data" of type Query from the shared selections, mirroring
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(selections = GetInsuranceQuerySelections.__root).build()

  /**
   * Both top-level fields are nullable, so a missing subscription or user yields null instead of a
   * parse failure.
   */
  data class Data(
    val currentSubscription: CurrentSubscription?,
    val user: User?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class CurrentSubscription(
    val features: Features,
  )

  data class Features(
    val insurance: Insurance?,
  )

  data class Insurance(
    /**
     * Insurance reference
     */
    val reference: String,
    val aboutLink: AboutLink,
    val ipidLink: IpidLink,
    val tocLink: TocLink,
  )

  data class AboutLink(
    /**
     * Name of link
     */
    val name: String,
    /**
     * Url of link
     */
    val url: String,
  )

  data class IpidLink(
    /**
     * Name of link
     */
    val name: String,
    /**
     * Url of link
     */
    val url: String,
  )

  data class TocLink(
    /**
     * Name of link
     */
    val name: String,
    /**
     * Url of link
     */
    val url: String,
  )

  data class User(
    val address: List<Address>?,
  )

  data class Address(
    /**
     * Address kind
     */
    val kind: AddressKind,
    val countryCode: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "40f674ae4049f0cb056ee57e7c2d59adf5d07e7d5524d4bf19e2927e8454eca6"

    /**
     * A getter that returns the same query text on every read, which document() sends as the
     * request body.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getInsurance { currentSubscription { features { insurance { reference aboutLink { name url } ipidLink { name url } tocLink { name url } } } } user { address { kind countryCode } } }"

    const val OPERATION_NAME: String = "getInsurance"
  }
}
