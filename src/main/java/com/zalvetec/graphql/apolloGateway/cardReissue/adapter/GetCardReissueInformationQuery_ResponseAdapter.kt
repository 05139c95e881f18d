/*
 * Maps the JSON response of GetCardReissueInformationQuery onto a tree of classes and writes that
 * tree back. Data holds an optional Customer, which branches into optional curveCards, optional
 * kycStatus and required subscriptionPlanDetails. curveCards leads to an optional main card with a
 * required cardType. kycStatus holds a required docAndSelfie value read by
 * DocAndSelfieStatus_ResponseAdapter, and subscriptionPlanDetails holds a nullable designUrl. Each
 * reader pulls keys in any order through selectName and hands nested objects to the adapter of the
 * next level through obj(). Each writer emits its fields in a fixed order inside an object that
 * the caller opens.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.adapter

import com.zalvetec.graphql.apolloGateway.cardReissue.GetCardReissueInformationQuery
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.DocAndSelfieStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetCardReissueInformationQuery_ResponseAdapter {
  /**
   * @see [GetCardReissueInformationQuery.Data]
   */
  public object Data : Adapter<GetCardReissueInformationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardReissueInformationQuery.Data {
      var _customer: GetCardReissueInformationQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null customer into null before obj() would try to open an
          // object.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCardReissueInformationQuery.Data(
        customer = _customer,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardReissueInformationQuery.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * @see [GetCardReissueInformationQuery.Customer]
   */
  public object Customer : Adapter<GetCardReissueInformationQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("curveCards", "kycStatus",
        "subscriptionPlanDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardReissueInformationQuery.Customer {
      var _curveCards: GetCardReissueInformationQuery.CurveCards? = null
      var _kycStatus: GetCardReissueInformationQuery.KycStatus? = null
      var _subscriptionPlanDetails: GetCardReissueInformationQuery.SubscriptionPlanDetails? = null

      // Keys may come in any order; a key that is never matched leaves its variable null, and the
      // checks after the loop decide whether that is allowed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _curveCards = CurveCards.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _kycStatus = KycStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the two branches above, this one has no nullable(), so a JSON null value here
          // is handed straight to obj() instead of becoming null.
          2 -> _subscriptionPlanDetails =
              SubscriptionPlanDetails.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"subscriptionPlanDetails": {"designUrl": null}, "kycStatus": null} gives
      // curveCards null (key absent), kycStatus null and a plan with a null designUrl. If
      // subscriptionPlanDetails is absent, the !! throws NullPointerException.
      return GetCardReissueInformationQuery.Customer(
        curveCards = _curveCards,
        kycStatus = _kycStatus,
        subscriptionPlanDetails = _subscriptionPlanDetails!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardReissueInformationQuery.Customer,
    ) {
      // Fields are written in this fixed order, whatever order they were read in.
      writer.name("curveCards")
      CurveCards.obj().nullable().toJson(writer, customScalarAdapters, value.curveCards)

      writer.name("kycStatus")
      KycStatus.obj().nullable().toJson(writer, customScalarAdapters, value.kycStatus)

      writer.name("subscriptionPlanDetails")
      SubscriptionPlanDetails.obj().toJson(writer, customScalarAdapters, value.subscriptionPlanDetails)
    }
  }

  /**
   * @see [GetCardReissueInformationQuery.CurveCards]
   */
  public object CurveCards : Adapter<GetCardReissueInformationQuery.CurveCards> {
    public val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardReissueInformationQuery.CurveCards {
      var _main: GetCardReissueInformationQuery.Main? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A card entry without a main card is allowed; a JSON null here gives a null main.
          0 -> _main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCardReissueInformationQuery.CurveCards(
        main = _main,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardReissueInformationQuery.CurveCards,
    ) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  /**
   * @see [GetCardReissueInformationQuery.Main]
   */
  public object Main : Adapter<GetCardReissueInformationQuery.Main> {
    public val RESPONSE_NAMES: List<String> = listOf("cardType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardReissueInformationQuery.Main {
      var _cardType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cardType is mandatory: if the key is absent, the !! throws NullPointerException.
      return GetCardReissueInformationQuery.Main(
        cardType = _cardType!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardReissueInformationQuery.Main,
    ) {
      writer.name("cardType")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardType)
    }
  }

  /**
   * @see [GetCardReissueInformationQuery.KycStatus]
   */
  public object KycStatus : Adapter<GetCardReissueInformationQuery.KycStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("docAndSelfie")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardReissueInformationQuery.KycStatus {
      var _docAndSelfie: DocAndSelfieStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is passed to DocAndSelfieStatus_ResponseAdapter without nullable(), so this
          // level does no null handling of its own.
          0 -> _docAndSelfie = DocAndSelfieStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing docAndSelfie key makes the !! throw, so a KycStatus object always carries a
      // status.
      return GetCardReissueInformationQuery.KycStatus(
        docAndSelfie = _docAndSelfie!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardReissueInformationQuery.KycStatus,
    ) {
      writer.name("docAndSelfie")
      DocAndSelfieStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.docAndSelfie)
    }
  }

  /**
   * @see [GetCardReissueInformationQuery.SubscriptionPlanDetails]
   */
  public object SubscriptionPlanDetails :
      Adapter<GetCardReissueInformationQuery.SubscriptionPlanDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("designUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardReissueInformationQuery.SubscriptionPlanDetails {
      var _designUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so designUrl ends up null both when the key
          // is absent and when its value is null.
          0 -> _designUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCardReissueInformationQuery.SubscriptionPlanDetails(
        designUrl = _designUrl,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardReissueInformationQuery.SubscriptionPlanDetails,
    ) {
      writer.name("designUrl")
      // A null designUrl is written back through the same adapter, so the key is still written,
      // with a null value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.designUrl)
    }
  }
}
