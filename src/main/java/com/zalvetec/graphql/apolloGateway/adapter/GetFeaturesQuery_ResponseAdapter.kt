/*
 * Converts the JSON response of GetFeaturesQuery into its model objects and writes them back out,
 * with one adapter object per response type. Data reads the optional customer. Customer reads
 * market and the Features object. Features reads six nested feature objects plus a fragment, and
 * each nested object goes to its own adapter wrapped with obj(). Every fromJson gathers fields
 * into local nullables in a selectName loop and builds the model only after the object ends; every
 * toJson writes fields in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetFeaturesQuery
import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethodsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.Share
import com.zalvetec.graphql.apolloGateway.type.adapter.Market_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.Share_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetFeaturesQuery_ResponseAdapter {

  // Response: Data
  object Data : Adapter<GetFeaturesQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index selectName returns, so the when
     * branches below must keep the same order as this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.Data {
      var customer: GetFeaturesQuery.Customer? = null

      // Keys may arrive in any order. The loop stops on the first selectName result that is not a
      // listed index, and a repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for customer into a null Customer instead of failing.
          // obj() opens and closes the enclosing object around Customer.fromJson.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeaturesQuery.Data(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.Data) {

      writer.name("customer")
      // The same nullable wrapper writes a JSON null when value.customer is null.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)

    }
  }

  // Response: DiscoverCurve
  object DiscoverCurve : Adapter<GetFeaturesQuery.DiscoverCurve> {
    val RESPONSE_NAMES: List<String> = listOf("discoverCurveEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.DiscoverCurve {
      var discoverCurveEnabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> discoverCurveEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! makes discoverCurveEnabled required: if the key never appeared, the loop ends with
      // the local still null and this throws NullPointerException.
      return GetFeaturesQuery.DiscoverCurve(discoverCurveEnabled!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.DiscoverCurve) {

      writer.name("discoverCurveEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.discoverCurveEnabled)

    }
  }

  // Response: ShareCurve
  object ShareCurve : Adapter<GetFeaturesQuery.ShareCurve> {
    val RESPONSE_NAMES: List<String> = listOf("shareType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.ShareCurve {
      var shareType: Share? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shareType = Share_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // shareType is decoded by the Share enum adapter. Like the boolean fields it is required, so
      // an absent key throws here.
      return GetFeaturesQuery.ShareCurve(shareType!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.ShareCurve) {

      writer.name("shareType")
      Share_ResponseAdapter.toJson(writer, customScalarAdapters, value.shareType)

    }
  }


  // Response: FundingCard
  object FundingCard : Adapter<GetFeaturesQuery.FundingCard> {
    val RESPONSE_NAMES: List<String> = listOf("displayCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.FundingCard {
      var displayCurrency: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayCurrency = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeaturesQuery.FundingCard(displayCurrency!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.FundingCard) {

      writer.name("displayCurrency")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayCurrency)

    }
  }

  // Response: Settings
  object Settings : Adapter<GetFeaturesQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.Settings {
      var community: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> community = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // community is required; the same !! pattern applies to every single-field adapter in this
      // file.
      return GetFeaturesQuery.Settings(community!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.Settings) {

      writer.name("community")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.community)

    }
  }


  // Response: OpenBanking
  object OpenBanking : Adapter<GetFeaturesQuery.OpenBanking> {
    val RESPONSE_NAMES: List<String> = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.OpenBanking {
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeaturesQuery.OpenBanking(enabled!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.OpenBanking) {

      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

    }
  }


  // Response: CurveCard
  object CurveCard : Adapter<GetFeaturesQuery.CurveCard> {
    /**
     * Four names map to indices 0 to 3; for example, a "viewPin" key makes selectName return 1,
     * and the second branch reads it.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewAccountLimits", "viewPin", "curveFronted", "mastercard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.CurveCard {
      var viewAccountLimits: Boolean? = null
      var viewPin: Boolean? = null
      var curveFronted: Boolean? = null
      var mastercard: GetFeaturesQuery.Mastercard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewAccountLimits = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> viewPin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> curveFronted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // mastercard is a nested object, so obj() opens and closes it around
          // Mastercard.fromJson. Unlike customer, it is not nullable.
          3 -> mastercard = Mastercard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required. The constructor takes them in the order the locals are
      // declared, whatever order the keys arrived in.
      return GetFeaturesQuery.CurveCard(viewAccountLimits!!, viewPin!!, curveFronted!!, mastercard!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.CurveCard) {

      writer.name("viewAccountLimits")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewAccountLimits)

      writer.name("viewPin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewPin)

      writer.name("curveFronted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.curveFronted)

      writer.name("mastercard")
      Mastercard.obj().toJson(writer, customScalarAdapters, value.mastercard)

    }
  }


  // Response: Customer
  object Customer : Adapter<GetFeaturesQuery.Customer> {
    /**
     * market is decoded by the Market enum adapter, and features by the Features adapter below.
     */
    val RESPONSE_NAMES: List<String> = listOf("market", "features")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.Customer {
      var market: Market? = null
      var features: GetFeaturesQuery.Features? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> market = Market_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole features object. Features.fromJson depends on this,
          // because it calls reader.rewind() to read the same object a second time for the
          // fragment.
          1 -> features = Features.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeaturesQuery.Customer(market!!, features!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.Customer) {

      writer.name("market")
      Market_ResponseAdapter.toJson(writer, customScalarAdapters, value.market)

      writer.name("features")
      // Writing also goes through obj(true), whose wrapper opens and closes the JSON object that
      // Features.toJson fills, including the fragment fields.
      Features.obj(true).toJson(writer, customScalarAdapters, value.features)

    }
  }


  // Response: Features
  object Features : Adapter<GetFeaturesQuery.Features> {
    /**
     * __typename is read as index 0 and kept in the model; the six feature names follow at indices
     * 1 to 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "curveCard", "openBanking", "settings", "fundingCard", "discoverCurve", "shareCurve")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.Features {
      var __typename: String? = null
      var curveCard: GetFeaturesQuery.CurveCard? = null
      var openBanking: GetFeaturesQuery.OpenBanking? = null
      var settings: GetFeaturesQuery.Settings? = null
      var fundingCard: GetFeaturesQuery.FundingCard? = null
      var discoverCurve: GetFeaturesQuery.DiscoverCurve? = null
      var shareCurve: GetFeaturesQuery.ShareCurve? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each feature object is required and not nullable, so a missing key fails at the
          // constructor below, and a JSON null fails when obj() tries to open the object.
          1 -> curveCard = CurveCard.obj().fromJson(reader, customScalarAdapters)
          2 -> openBanking = OpenBanking.obj().fromJson(reader, customScalarAdapters)
          3 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          4 -> fundingCard = FundingCard.obj().fromJson(reader, customScalarAdapters)
          5 -> discoverCurve = DiscoverCurve.obj().fromJson(reader, customScalarAdapters)
          6 -> shareCurve = ShareCurve.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read again from the start of the buffered object
      reader.rewind()
      // PaymentMethods sees every key of the features object and picks out its own names,
      // independently of the loop above. Its result is passed on without a null check.
      val paymentMethods = PaymentMethodsImpl_ResponseAdapter.PaymentMethods.fromJson(reader, customScalarAdapters)

      // paymentMethods goes last, after the seven required fields.
      return GetFeaturesQuery.Features(__typename!!, curveCard!!, openBanking!!, settings!!, fundingCard!!, discoverCurve!!, shareCurve!!, paymentMethods)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.Features) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("curveCard")
      CurveCard.obj().toJson(writer, customScalarAdapters, value.curveCard)

      writer.name("openBanking")
      OpenBanking.obj().toJson(writer, customScalarAdapters, value.openBanking)

      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)

      writer.name("fundingCard")
      FundingCard.obj().toJson(writer, customScalarAdapters, value.fundingCard)

      writer.name("discoverCurve")
      DiscoverCurve.obj().toJson(writer, customScalarAdapters, value.discoverCurve)

      writer.name("shareCurve")
      ShareCurve.obj().toJson(writer, customScalarAdapters, value.shareCurve)

      // The fragment's fields are written straight into the same features object, after shareCurve
      // and with no name() call of their own, matching how fromJson read them from that same
      // object.
      PaymentMethodsImpl_ResponseAdapter.PaymentMethods.toJson(writer, customScalarAdapters, value.paymentMethods)
    }
  }



  // Response: Mastercard
  object Mastercard : Adapter<GetFeaturesQuery.Mastercard> {
    val RESPONSE_NAMES: List<String> = listOf("benefits", "benefitsLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturesQuery.Mastercard {
      var benefits: Boolean? = null
      var benefitsLink: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> benefits = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> benefitsLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // benefitsLink is read with StringAdapter and, like benefits, must be present; a missing key
      // throws NullPointerException here.
      return GetFeaturesQuery.Mastercard(benefits!!, benefitsLink!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeaturesQuery.Mastercard) {

      writer.name("benefits")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.benefits)

      writer.name("benefitsLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.benefitsLink)

    }
  }
}
