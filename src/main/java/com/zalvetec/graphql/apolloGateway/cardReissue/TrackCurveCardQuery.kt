package com.zalvetec.graphql.apolloGateway.cardReissue

import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.selections.TrackCurveCardQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.zalvetec.graphql.apolloGateway.type.Query

import ra.b_2
import ra.d
import ra.p_2
import ra.s0_2
import ra.u0_2
import ra.y

import va.g_2

data class TrackCurveCardQuery(
  val accountID: s0_2<String?> = s0_2.a_2.b
) : u0_2<TrackCurveCardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: y)
      = TrackCurveCardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): b_2<Data> = TrackCurveCardQuery_ResponseAdapter.Data.d()

  override fun rootField(): p_2 = p_2.a_2("data", Query.type).e(TrackCurveCardQuerySelections.__root).c()

  data class Data(
    val customer: Customer?
  ) : u0_2.a_2

  data class Customer(
    val shippingAddress: ShippingAddress?,
    val curveCards: CurveCards?
  )

  /**
   * postCode is the only non-nullable address field. A response with a null postcode cannot be
   * held by this class.
   */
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
    /**
     * This is a fixed string, so editing OPERATION_DOCUMENT does not change it. Update the two
     * together.
     */
    const val OPERATION_ID: String =
        "1f879d7171ef1629fee52621e4868a14eacb7e1c1376725e3774552572661a21"

    val OPERATION_DOCUMENT: String
      get() = "query trackCurveCard(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { shippingAddress { addressLine1 addressLine2 houseNumber city country postCode } curveCards { main { curveCardOrderStatus { status } } } } }"

    const val OPERATION_NAME: String = "trackCurveCard"
  }
}
