/*
 * Turns the JSON response of SubscriptionFundingSourcePaymentMethodsQuery into its nested result
 * classes and writes them back out. Reading starts at Data and goes down through Customer, then
 * FundingSourcePaymentMethods, then a list of Section, then each section's list of FundingSource.
 * Each funding source's optional PaymentState and its card or PayPal fragment come from their own
 * adapters. Every fromJson collects fields into local nullable variables, keyed by the index that
 * selectName returns, and then builds the result, so JSON key order does not matter. Each toJson
 * writes the same names in RESPONSE_NAMES order and leaves beginning and ending the enclosing
 * object to the obj() wrapper or the caller.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.SubscriptionFundingSourcePaymentMethodsQuery
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.adapter.Market_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "RedundantVisibilityModifier", "PrivatePropertyName", "UNUSED_VARIABLE", "FunctionName", "ClassName")
object SubscriptionFundingSourcePaymentMethodsQuery_ResponseAdapter {
  /**
   * Reads and writes only the card-specific fields of a funding source; FundingSource decides when
   * to call it from __typename.
   */
  object OnCardFundingSource : Adapter<SubscriptionFundingSourcePaymentMethodsQuery.OnCardFundingSource> {
    /**
     * Each name's position is the index that selectName returns and that the when branches below
     * match on, so adding or reordering a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("expiryDate", "lastFour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery.OnCardFundingSource {
      var _expiryDate: String? = null
      var _lastFour: String? = null
      // The loop stops on the first index the when does not list, such as -1, by falling into else
      // and breaking.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expiryDate = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastFour = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the JSON is still null here, so the !! throws NullPointerException
      // instead of building a partial object.
      return SubscriptionFundingSourcePaymentMethodsQuery.OnCardFundingSource(
        expiryDate = _expiryDate!!,
        lastFour = _lastFour!!
      )
    }

    /**
     * Writes expiryDate and lastFour with no name of its own and no begin or end object, so
     * FundingSource.toJson places them directly inside the funding source's object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery.OnCardFundingSource) {
      writer.name("expiryDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)

      writer.name("lastFour")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
    }
  }

  /**
   * Reads the PayPal fragment the same way as the card one; FundingSource.fromJson calls it after
   * a rewind, so it reads from the start of the funding source object.
   */
  object OnPaypalFundingSource : Adapter<SubscriptionFundingSourcePaymentMethodsQuery.OnPaypalFundingSource> {
    val RESPONSE_NAMES: List<String> = listOf("email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery.OnPaypalFundingSource {
      var _email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionFundingSourcePaymentMethodsQuery.OnPaypalFundingSource(
        email = _email!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery.OnPaypalFundingSource) {
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  object FundingSource : Adapter<SubscriptionFundingSourcePaymentMethodsQuery.FundingSource> {
    /**
     * __typename is collected here so that the fragment checks below can use it once the loop has
     * finished.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "isSelected", "canBeUsed", "image", "paymentState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery.FundingSource {
      var _typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _isSelected: Boolean? = null
      var _canBeUsed: Boolean? = null
      var _image: String? = null
      var _paymentState: SubscriptionFundingSourcePaymentMethodsQuery.PaymentState? = null
      var onCardFundingSource: SubscriptionFundingSourcePaymentMethodsQuery.OnCardFundingSource? = null
      var onPaypalFundingSource: SubscriptionFundingSourcePaymentMethodsQuery.OnPaypalFundingSource? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _canBeUsed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for paymentState gives null through nullable(); an object is handed to
          // PaymentState.fromJson.
          6 -> _paymentState = PaymentState.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields, a missing __typename fails with IllegalStateException
      // and this message, before any fragment is tried.
      check(_typename != null) {
        "__typename was not found"
      }
      // Each matching fragment is read again from the start of the buffered object.
      if (possibleTypes("CardFundingSource").evaluate(
          customScalarAdapters.adapterContext.variables(),
          _typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        // rewind depends on Section reading each funding source through FundingSource.obj(true),
        // which buffers the object so it can be read a second time.
        reader.rewind()
        onCardFundingSource = OnCardFundingSource.fromJson(reader, customScalarAdapters)
      }
      // This check does not depend on the card result. If __typename matches neither type, both
      // fragments stay null. If it matches here, the code runs another rewind and another pass
      // over the same object.
      if (possibleTypes("PaypalFundingSource").evaluate(
          customScalarAdapters.adapterContext.variables(),
          _typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        reader.rewind()
        onPaypalFundingSource = OnPaypalFundingSource.fromJson(reader, customScalarAdapters)
      }
      // After the check, _typename is smart-cast to String, so it needs no !!.
      return SubscriptionFundingSourcePaymentMethodsQuery.FundingSource(
        __typename = _typename,
        id = _id!!,
        title = _title!!,
        isSelected = _isSelected!!,
        canBeUsed = _canBeUsed!!,
        image = _image!!,
        paymentState = _paymentState,
        onCardFundingSource = onCardFundingSource,
        onPaypalFundingSource = onPaypalFundingSource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery.FundingSource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)

      writer.name("canBeUsed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canBeUsed)

      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("paymentState")
      PaymentState.obj().nullable().toJson(writer, customScalarAdapters, value.paymentState)
      // Fragment fields are appended after paymentState without a name of their own, so a card
      // source's object ends with expiryDate and lastFour.
      if (value.onCardFundingSource != null) {
        OnCardFundingSource.toJson(writer, customScalarAdapters, value.onCardFundingSource)
      }
      if (value.onPaypalFundingSource != null) {
        OnPaypalFundingSource.toJson(writer, customScalarAdapters, value.onPaypalFundingSource)
      }
    }
  }

  /**
   * Both failure fields are required inside the object; only the whole paymentState may be null,
   * because FundingSource reads it through nullable().
   */
  object PaymentState : Adapter<SubscriptionFundingSourcePaymentMethodsQuery.PaymentState> {
    val RESPONSE_NAMES: List<String> = listOf("paymentFailureReason", "paymentFailureSummary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery.PaymentState {
      var _paymentFailureReason: String? = null
      var _paymentFailureSummary: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentFailureReason = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _paymentFailureSummary = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionFundingSourcePaymentMethodsQuery.PaymentState(
        paymentFailureReason = _paymentFailureReason!!,
        paymentFailureSummary = _paymentFailureSummary!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery.PaymentState) {
      writer.name("paymentFailureReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentFailureReason)

      writer.name("paymentFailureSummary")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentFailureSummary)
    }
  }

  /**
   * header and footer may be null or absent, while a missing fundingSources throws at the !!
   * below.
   */
  object Section : Adapter<SubscriptionFundingSourcePaymentMethodsQuery.Section> {
    val RESPONSE_NAMES: List<String> = listOf("header", "fundingSources", "footer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery.Section {
      var _header: String? = null
      var _fundingSources: List<SubscriptionFundingSourcePaymentMethodsQuery.FundingSource>? = null
      var _footer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each funding source object so FundingSource.fromJson can rewind it.
          // list() reads a JSON array, so an empty array gives an empty list.
          1 -> _fundingSources = FundingSource.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionFundingSourcePaymentMethodsQuery.Section(
        header = _header,
        fundingSources = _fundingSources!!,
        footer = _footer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery.Section) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("fundingSources")
      FundingSource.obj(true).list().toJson(writer, customScalarAdapters, value.fundingSources)

      writer.name("footer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
    }
  }

  /**
   * Both buttonTitle and sections are required; if either is missing, the constructor call throws
   * NullPointerException at its !!.
   */
  object FundingSourcePaymentMethods : Adapter<SubscriptionFundingSourcePaymentMethodsQuery.FundingSourcePaymentMethods> {
    val RESPONSE_NAMES: List<String> = listOf("buttonTitle", "sections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery.FundingSourcePaymentMethods {
      var _buttonTitle: String? = null
      var _sections: List<SubscriptionFundingSourcePaymentMethodsQuery.Section>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buttonTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Sections use plain obj(), because Section.fromJson never rewinds; only the funding
          // sources one level down are buffered.
          1 -> _sections = Section.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionFundingSourcePaymentMethodsQuery.FundingSourcePaymentMethods(
        buttonTitle = _buttonTitle!!,
        sections = _sections!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery.FundingSourcePaymentMethods) {
      writer.name("buttonTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonTitle)

      writer.name("sections")
      Section.obj().list().toJson(writer, customScalarAdapters, value.sections)
    }
  }

  /**
   * Pairs the payment-method tree with the customer's market; both are required and throw at the
   * !! if absent.
   */
  object Customer : Adapter<SubscriptionFundingSourcePaymentMethodsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("fundingSourcePaymentMethods", "market")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery.Customer {
      var _fundingSourcePaymentMethods: SubscriptionFundingSourcePaymentMethodsQuery.FundingSourcePaymentMethods? = null
      var _market: Market? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fundingSourcePaymentMethods = FundingSourcePaymentMethods.obj().fromJson(reader, customScalarAdapters)
          // market is read directly by Market_ResponseAdapter, with no obj() wrapper around it.
          1 -> _market = Market_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionFundingSourcePaymentMethodsQuery.Customer(
        fundingSourcePaymentMethods = _fundingSourcePaymentMethods!!,
        market = _market!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery.Customer) {
      writer.name("fundingSourcePaymentMethods")
      FundingSourcePaymentMethods.obj().toJson(writer, customScalarAdapters, value.fundingSourcePaymentMethods)

      writer.name("market")
      Market_ResponseAdapter.toJson(writer, customScalarAdapters, value.market)
    }
  }

  /**
   * Adapter for the response's data object, whose only field is customer.
   */
  object Data : Adapter<SubscriptionFundingSourcePaymentMethodsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFundingSourcePaymentMethodsQuery.Data {
      var _customer: SubscriptionFundingSourcePaymentMethodsQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // customer is the one nullable object on this path: a JSON null gives a Data whose
          // customer is null instead of an exception.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionFundingSourcePaymentMethodsQuery.Data(
        customer = _customer
      )
    }

    /**
     * Writes customer through the same nullable wrapper, so a null customer is written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionFundingSourcePaymentMethodsQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }
}
