/*
 * Reads and writes the card tracking response. Data leads to Customer, which holds both a
 * ShippingAddress and a CurveCards. CurveCards leads to Main, Main to CurveCardOrderStatus, and
 * that to a CurveCardDeliveryStatus value. Each parent hands a field to its child adapter wrapped
 * in obj() and nullable(), so a null object at any level ends that branch as a Kotlin null. The
 * required values are the delivery status and postCode; if either is missing, fromJson throws
 * through !!. toJson follows the same tree and writes fields in the order of each RESPONSE_NAMES
 * list.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.adapter

import com.zalvetec.graphql.apolloGateway.cardReissue.TrackCurveCardQuery
import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.CurveCardDeliveryStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackCurveCardQuery_ResponseAdapter {

   object CurveCardOrderStatus: Adapter<TrackCurveCardQuery.CurveCardOrderStatus> {
    /**
     * "status" has index 0, and that index is matched in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCurveCardQuery.CurveCardOrderStatus {
      var status: CurveCardDeliveryStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter decodes the status. A missing "status" key leaves status null, and
          // the !! then throws NullPointerException, so a CurveCardOrderStatus always carries a
          // status.
          0 -> status = CurveCardDeliveryStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCurveCardQuery.CurveCardOrderStatus(
        status = status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCurveCardQuery.CurveCardOrderStatus) {
      writer.name("status")
      // The status is never null here, so it is passed to the enum adapter without a nullable()
      // wrapper.
      CurveCardDeliveryStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }


   object CurveCards: Adapter<TrackCurveCardQuery.CurveCards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "main",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCurveCardQuery.CurveCards {
      var main: TrackCurveCardQuery.Main? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing "main" yields CurveCards(main = null), and no order status is read.
          0 -> main = com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCurveCardQuery.CurveCards(
        main = main
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCurveCardQuery.CurveCards) {
      writer.name("main")
      com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }


   object Customer: Adapter<TrackCurveCardQuery.Customer> {
    /**
     * The index order is 0 for shippingAddress and 1 for curveCards. The when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "shippingAddress",
      "curveCards",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCurveCardQuery.Customer {
      var shippingAddress: TrackCurveCardQuery.ShippingAddress? = null
      var curveCards: TrackCurveCardQuery.CurveCards? = null
      // The two keys may arrive in either order, because each pass of the loop fills whichever
      // field selectName reports.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A customer with no address gives shippingAddress = null and still decodes its cards.
          0 -> shippingAddress = com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.ShippingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> curveCards = com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.CurveCards.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCurveCardQuery.Customer(
        shippingAddress = shippingAddress,
        curveCards = curveCards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCurveCardQuery.Customer) {
      // shippingAddress is written before curveCards, matching the list above. Both are written
      // even when null.
      writer.name("shippingAddress")
      com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.ShippingAddress.obj().nullable().toJson(writer, customScalarAdapters, value.shippingAddress)

      writer.name("curveCards")
      com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.CurveCards.obj().nullable().toJson(writer, customScalarAdapters, value.curveCards)
    }
  }


   object Data: Adapter<TrackCurveCardQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCurveCardQuery.Data {
      var customer: TrackCurveCardQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the top of the tree: {"customer":null} decodes to Data(customer = null).
          0 -> customer = com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCurveCardQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCurveCardQuery.Data) {
      writer.name("customer")
      com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }


   object Main: Adapter<TrackCurveCardQuery.Main> {
    val RESPONSE_NAMES: List<String> = listOf(
      "curveCardOrderStatus",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCurveCardQuery.Main {
      var curveCardOrderStatus: TrackCurveCardQuery.CurveCardOrderStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order status object is optional, so a Main can exist without it.
          0 -> curveCardOrderStatus = com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.CurveCardOrderStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCurveCardQuery.Main(
        curveCardOrderStatus = curveCardOrderStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCurveCardQuery.Main) {
      writer.name("curveCardOrderStatus")
      com.zalvetec.graphql.apolloGateway.cardReissue.adapter.TrackCurveCardQuery_ResponseAdapter.CurveCardOrderStatus.obj().nullable().toJson(writer, customScalarAdapters, value.curveCardOrderStatus)
    }
  }


   object ShippingAddress: Adapter<TrackCurveCardQuery.ShippingAddress> {
    /**
     * There are six fields with indexes 0 to 5. Only index 5, "postCode", is read with the
     * non-null adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "addressLine1",
      "addressLine2",
      "houseNumber",
      "city",
      "country",
      "postCode",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCurveCardQuery.ShippingAddress {
      // All six fields start as null. The five optional ones stay null if their keys are missing,
      // while postCode must be filled before the !! below.
      var addressLine1: String? = null
      var addressLine2: String? = null
      var houseNumber: String? = null
      var city: String? = null
      var country: String? = null
      var postCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so {"addressLine1":null} gives addressLine1
          // = null without an error.
          0 -> addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // postCode is read with StringAdapter, so a JSON null is not accepted as a value here. A
          // missing key makes the !! throw NullPointerException.
          5 -> postCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackCurveCardQuery.ShippingAddress(
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        houseNumber = houseNumber,
        city = city,
        country = country,
        postCode = postCode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCurveCardQuery.ShippingAddress) {
      // The five nullable fields are written with NullableStringAdapter, so a null property
      // becomes a JSON null rather than an omitted key.
      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)

      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)

      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("postCode")
      // postCode is written last and always holds a string.
      StringAdapter.toJson(writer, customScalarAdapters, value.postCode)
    }
  }

}
