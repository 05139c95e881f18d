/*
 * Defines a GraphQL query that takes an optional account ID and reads the customer's shipping
 * address and the delivery status of the main card's order. The client takes the query text, name
 * and id from the companion constants. It writes variables through the variables adapter and
 * parses the JSON response into the nested data classes through the response adapter. rootField
 * supplies the selection tree rooted at the Query type.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue

import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.selections.TrackCurveCardQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * Optional.Absent differs from Optional.Present(null), so leaving accountID unset and passing an
 * explicit null are two distinct values of this class.
 */
data class TrackCurveCardQuery(
  val accountID: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<TrackCurveCardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = TrackCurveCardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = TrackCurveCardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(TrackCurveCardQuerySelections.__root).build()

  /**
   * Every level below customer is nullable except postCode and status, so readers must null-check
   * each step.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val shippingAddress: ShippingAddress?,
    val curveCards: CurveCards?
  )

  data class ShippingAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val houseNumber: String?,
    val city: String?,
    val country: String?,
    val postCode: String
  )

  data class CurveCards(
    val main: Main?
  )

  data class Main(
    val curveCardOrderStatus: CurveCardOrderStatus?
  )

  data class CurveCardOrderStatus(
    val status: CurveCardDeliveryStatus
  )

  companion object {
    const val OPERATION_ID: String =
        "1f879d7171ef1629fee52621e4868a14eacb7e1c1376725e3774552572661a21"

    /**
     * ${'$'} inserts a literal dollar sign, keeping $accountID as a GraphQL variable rather than a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query trackCurveCard(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { shippingAddress { addressLine1 addressLine2 houseNumber city country postCode } curveCards { main { curveCardOrderStatus { status } } } } }"

    const val OPERATION_NAME: String = "trackCurveCard"
  }
}
