/*
 * Converts the JSON response of SubscriptionManageYourPlanQuery into its Kotlin model classes and
 * back, with one Adapter object per nested selection. Reading starts at Data and descends through
 * Customer, SubscriptionPlanDetails, SubscriptionBenefit, PaymentDetails and PaymentState. Nested
 * objects pass through obj(), which opens and closes the JSON object around each adapter's field
 * loop. Each fromJson collects fields by their index in RESPONSE_NAMES until selectName returns
 * anything other than a listed index, then builds the model, where !! makes each required field
 * throw if it never arrived. PaymentState is the polymorphic step: it reads __typename first, then
 * rewinds the buffered object once for each fragment whose type matches.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionManageYourPlanQuery
import com.zalvetec.graphql.apolloGateway.type.SubscriptionBenefitType
import com.zalvetec.graphql.apolloGateway.type.adapter.SubscriptionBenefitType_ResponseAdapter

object SubscriptionManageYourPlanQuery_ResponseAdapter {
  object Data : Adapter<SubscriptionManageYourPlanQuery.Data> {
    /**
     * A name's position in this list is the number that the when in fromJson matches on, so this
     * list and those branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.Data {
      // Stays null when the key is absent, and the nullable() wrapper also turns a JSON null into
      // null instead of failing.
      var customer: SubscriptionManageYourPlanQuery.Customer? = null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES; any other result
        // goes to else and ends the loop, after which the collected values are assembled.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key simply overwrites the earlier value, since each branch is a plain
          // assignment.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Data is built even when customer is null, because the field is optional at this level.
      return SubscriptionManageYourPlanQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.Data) {
      // Writes only the field name and value; no beginObject or endObject appears here, so whoever
      // calls Data.toJson must open and close the surrounding object.
      writer.name("customer")
      // When customer is null, nullable() writes JSON null; otherwise obj() writes the braces
      // around Customer.toJson.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<SubscriptionManageYourPlanQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptionPlanDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.Customer {
      // This field is read without nullable(), so it is required: if the key never appears, the !!
      // below throws a NullPointerException.
      var subscriptionPlanDetails: SubscriptionManageYourPlanQuery.SubscriptionPlanDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscriptionPlanDetails = SubscriptionPlanDetails.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionManageYourPlanQuery.Customer(
        subscriptionPlanDetails = subscriptionPlanDetails!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.Customer) {
      writer.name("subscriptionPlanDetails")
      SubscriptionPlanDetails.obj().toJson(writer, customScalarAdapters,
          value.subscriptionPlanDetails)
    }
  }

  object SubscriptionPlanDetails : Adapter<SubscriptionManageYourPlanQuery.SubscriptionPlanDetails> {
    /**
     * For example, the key "canUpgrade" sits at index 4 and is handled by branch 4 with
     * BooleanAdapter, while "paymentDetails" at index 7 goes to the nested PaymentDetails adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("billingType", "title", "tier", "canDowngrade", "canUpgrade", "minUpgradeTier", "subscriptionBenefits", "paymentDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.SubscriptionPlanDetails {
      var billingType: String? = null
      var title: String? = null
      var tier: String? = null
      var canDowngrade: Boolean? = null
      var canUpgrade: Boolean? = null
      var minUpgradeTier: Int? = null
      var subscriptionBenefits: List<SubscriptionManageYourPlanQuery.SubscriptionBenefit>? = null
      var paymentDetails: SubscriptionManageYourPlanQuery.PaymentDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // billingType and minUpgradeTier use the Nullable adapters and may be null, unlike
          // title, tier and the two flags, whose plain adapters expect a value.
          0 -> billingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tier = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> canDowngrade = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> canUpgrade = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> minUpgradeTier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows a null list. list() then reads each element through obj(),
          // so every element must be a non-null object.
          6 -> subscriptionBenefits = SubscriptionBenefit.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> paymentDetails = PaymentDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // title, tier, canDowngrade and canUpgrade are asserted with !!, so a response missing any
      // of them throws here; the other four fields pass through as null.
      return SubscriptionManageYourPlanQuery.SubscriptionPlanDetails(
        billingType = billingType,
        title = title!!,
        tier = tier!!,
        canDowngrade = canDowngrade!!,
        canUpgrade = canUpgrade!!,
        minUpgradeTier = minUpgradeTier,
        subscriptionBenefits = subscriptionBenefits,
        paymentDetails = paymentDetails
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, with null values written as JSON null, so
     * reading the output back through fromJson sees every field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.SubscriptionPlanDetails) {
      writer.name("billingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.billingType)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("tier")
      StringAdapter.toJson(writer, customScalarAdapters, value.tier)

      writer.name("canDowngrade")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canDowngrade)

      writer.name("canUpgrade")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUpgrade)

      writer.name("minUpgradeTier")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minUpgradeTier)

      writer.name("subscriptionBenefits")
      SubscriptionBenefit.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.subscriptionBenefits)

      writer.name("paymentDetails")
      PaymentDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentDetails)
    }
  }

  object SubscriptionBenefit : Adapter<SubscriptionManageYourPlanQuery.SubscriptionBenefit> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptionBenefit", "subtitle", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.SubscriptionBenefit {
      var subscriptionBenefit: SubscriptionBenefitType? = null
      var subtitle: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates to SubscriptionBenefitType_ResponseAdapter, which turns the JSON value into
          // a SubscriptionBenefitType.
          0 -> subscriptionBenefit = SubscriptionBenefitType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every benefit field is required, so a single benefit missing its subtitle makes the whole
      // list fail to parse, and the exception carries up through SubscriptionPlanDetails.
      return SubscriptionManageYourPlanQuery.SubscriptionBenefit(
        subscriptionBenefit = subscriptionBenefit!!,
        subtitle = subtitle!!,
        title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.SubscriptionBenefit) {
      writer.name("subscriptionBenefit")
      SubscriptionBenefitType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.subscriptionBenefit)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object PaymentDetails : Adapter<SubscriptionManageYourPlanQuery.PaymentDetails> {
    val RESPONSE_NAMES: List<String> = listOf("image", "paymentCardID", "paymentState", "subtitle", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.PaymentDetails {
      var image: String? = null
      var paymentCardID: String? = null
      var paymentState: SubscriptionManageYourPlanQuery.PaymentState? = null
      var subtitle: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paymentCardID = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered object adapter, which lets PaymentState.fromJson call
          // rewind() and read the same object again for each matching fragment.
          2 -> paymentState = PaymentState.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // paymentState is the only optional field here; image, paymentCardID, subtitle and title
      // throw through !! when absent.
      return SubscriptionManageYourPlanQuery.PaymentDetails(
        image = image!!,
        paymentCardID = paymentCardID!!,
        paymentState = paymentState,
        subtitle = subtitle!!,
        title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.PaymentDetails) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("paymentCardID")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentCardID)
      writer.name("paymentState")
      // Uses the same buffered adapter as fromJson, and nullable() writes JSON null when there is
      // no state.
      PaymentState.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.paymentState)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object PaymentState : Adapter<SubscriptionManageYourPlanQuery.PaymentState> {
    /**
     * Only __typename is selected in the first pass; the fragment adapters below read their own
     * fields after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.PaymentState {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No fragment can be chosen without __typename, so a missing one fails with
      // IllegalStateException instead of returning a state with no branch set.
      check(__typename != null) { "__typename was not found" }

      // Each fragment whose type condition matches re-reads the same object from the start
      var onPaymentFailureState: SubscriptionManageYourPlanQuery.OnPaymentFailureState? = null
      // For example, __typename "PaymentSuccessState" fails this check and the cancelled one, so
      // only onPaymentSuccessState is filled and the other two stay null. A name matching none of
      // the three yields a PaymentState with only __typename set.
      if (possibleTypes("PaymentFailureState").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The field loop above has already consumed the object, so the reader is moved back to its
        // start before the fragment adapter reads its own fields.
        reader.rewind()
        onPaymentFailureState = OnPaymentFailureState.fromJson(reader, customScalarAdapters)
      }

      var onPaymentSuccessState: SubscriptionManageYourPlanQuery.OnPaymentSuccessState? = null
      if (possibleTypes("PaymentSuccessState").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaymentSuccessState = OnPaymentSuccessState.fromJson(reader, customScalarAdapters)
      }

      var onPaymentCancelledState: SubscriptionManageYourPlanQuery.OnPaymentCancelledState? = null
      if (possibleTypes("PaymentCancelledState").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPaymentCancelledState = OnPaymentCancelledState.fromJson(reader, customScalarAdapters)
      }

      return SubscriptionManageYourPlanQuery.PaymentState(
        __typename = __typename,
        onPaymentFailureState = onPaymentFailureState,
        onPaymentSuccessState = onPaymentSuccessState,
        onPaymentCancelledState = onPaymentCancelledState
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.PaymentState) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written directly into the same object after __typename, with no key of
      // their own, mirroring how fromJson reads them from that one object.
      if (value.onPaymentFailureState != null) {
        OnPaymentFailureState.toJson(writer, customScalarAdapters, value.onPaymentFailureState)
      }

      if (value.onPaymentSuccessState != null) {
        OnPaymentSuccessState.toJson(writer, customScalarAdapters, value.onPaymentSuccessState)
      }

      if (value.onPaymentCancelledState != null) {
        OnPaymentCancelledState.toJson(writer, customScalarAdapters,
            value.onPaymentCancelledState)
      }
    }
  }

  /**
   * Called directly by PaymentState, not through obj(), so it reads its fields from the same
   * object rather than from a nested one.
   */
  object OnPaymentFailureState : Adapter<SubscriptionManageYourPlanQuery.OnPaymentFailureState> {
    val RESPONSE_NAMES: List<String> = listOf("paymentFailureReason", "paymentFailureSummary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.OnPaymentFailureState {
      var paymentFailureReason: String? = null
      var paymentFailureSummary: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paymentFailureReason = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paymentFailureSummary = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a failure state missing either one throws at these !! checks,
      // which aborts the whole PaymentState read.
      return SubscriptionManageYourPlanQuery.OnPaymentFailureState(
        paymentFailureReason = paymentFailureReason!!,
        paymentFailureSummary = paymentFailureSummary!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.OnPaymentFailureState) {
      writer.name("paymentFailureReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentFailureReason)

      writer.name("paymentFailureSummary")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentFailureSummary)
    }
  }

  object OnPaymentSuccessState : Adapter<SubscriptionManageYourPlanQuery.OnPaymentSuccessState> {
    val RESPONSE_NAMES: List<String> = listOf("nextPaymentAmount", "nextPaymentDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.OnPaymentSuccessState {
      var nextPaymentAmount: SubscriptionManageYourPlanQuery.NextPaymentAmount? = null
      var nextPaymentDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nextPaymentAmount is a required nested object read through obj() without nullable(),
          // so a JSON null or a missing key makes the read fail.
          0 -> nextPaymentAmount = NextPaymentAmount.obj().fromJson(reader,
              customScalarAdapters)
          1 -> nextPaymentDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionManageYourPlanQuery.OnPaymentSuccessState(
        nextPaymentAmount = nextPaymentAmount!!,
        nextPaymentDate = nextPaymentDate!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.OnPaymentSuccessState) {
      writer.name("nextPaymentAmount")
      NextPaymentAmount.obj().toJson(writer, customScalarAdapters,
          value.nextPaymentAmount)

      writer.name("nextPaymentDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.nextPaymentDate)
    }
  }

  object NextPaymentAmount : Adapter<SubscriptionManageYourPlanQuery.NextPaymentAmount> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "exponent", "minorUnits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.NextPaymentAmount {
      var currency: String? = null
      var exponent: Int? = null
      var minorUnits: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // currency, exponent and minorUnits are all required and are stored exactly as read; this
      // adapter does no arithmetic on them.
      return SubscriptionManageYourPlanQuery.NextPaymentAmount(
        currency = currency!!,
        exponent = exponent!!,
        minorUnits = minorUnits!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.NextPaymentAmount) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)

      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
    }
  }

  object OnPaymentCancelledState : Adapter<SubscriptionManageYourPlanQuery.OnPaymentCancelledState> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptionEndDate", "canCancel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionManageYourPlanQuery.OnPaymentCancelledState {
      var subscriptionEndDate: String? = null
      var canCancel: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscriptionEndDate = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> canCancel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; canCancel is read with BooleanAdapter, and either field missing
      // throws at the !! checks.
      return SubscriptionManageYourPlanQuery.OnPaymentCancelledState(
        subscriptionEndDate = subscriptionEndDate!!,
        canCancel = canCancel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionManageYourPlanQuery.OnPaymentCancelledState) {
      // Writes the keys in the same order as RESPONSE_NAMES, like the other toJson methods in this
      // object.
      writer.name("subscriptionEndDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionEndDate)

      writer.name("canCancel")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCancel)
    }
  }
}
