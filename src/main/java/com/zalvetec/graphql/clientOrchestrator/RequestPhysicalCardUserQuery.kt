/*
 * Describes a variable-free GraphQL query for the Apollo Kotlin runtime. It fetches the user's id,
 * name and card details, together with the current subscription's product design. The class holds
 * no state, so equals treats any two instances of this exact class as equal and hashCode is fixed
 * per class. The response adapter decodes the reply into Data, whose nested classes mirror the
 * selection tree. The card part is held as a separate fragment object.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.RequestPhysicalCardUserQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCard
import com.zalvetec.graphql.clientOrchestrator.selections.RequestPhysicalCardUserQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query

class RequestPhysicalCardUserQuery() : 
    com.apollographql.apollo3.api.Query<RequestPhysicalCardUserQuery.Data> {
  /**
   * Comparing javaClass rather than using is makes subclasses unequal to this class.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == RequestPhysicalCardUserQuery::class.java

  override fun hashCode(): Int = RequestPhysicalCardUserQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = RequestPhysicalCardUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(RequestPhysicalCardUserQuerySelections.__root).build()

  /**
   * Both fields are nullable, so the reply may hold null for the user or the subscription.
   */
  data class Data(
    val user: User?,
    val currentSubscription: CurrentSubscription?
  ) : com.apollographql.apollo3.api.Query.Data

  data class User(
    val userID: Int,
    val firstName: String?,
    val lastName: String?,
    val curveCard: CurveCard?
  )

  /**
   * __typename is kept beside the fragment data, which stays a separate
   * RequestPhysicalCardCostCurveCard object instead of being flattened into this class.
   */
  data class CurveCard(
    val __typename: String,
    val requestPhysicalCardCostCurveCard: RequestPhysicalCardCostCurveCard
  )

  data class CurrentSubscription(
    val product: Product
  )

  data class Product(
    val design: Design
  )

  data class Design(
    val id: String,
    val imageURL: String
  )

  companion object {
    const val OPERATION_ID: String =
        "19b216cd6e91c9bdd917b397c3ef923a0624fd0aa8f0794b8ace7b8c1b12b16e"

    const val OPERATION_NAME: String = "RequestPhysicalCardUserQuery"

    /**
     * The text includes both fragment definitions, because the query spreads one fragment and that
     * fragment spreads the address fragment.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query RequestPhysicalCardUserQuery { user { userID firstName lastName curveCard { __typename ...requestPhysicalCardCostCurveCard } } currentSubscription { product { design { id imageURL } } } }  fragment requestPhysicalCardAddress on Address { kind houseNumber addressLine1 addressLine2 city postcode countryCode }  fragment requestPhysicalCardCostCurveCard on CurveCard { globalId billingAddress { __typename ...requestPhysicalCardAddress } }"
  }
}
