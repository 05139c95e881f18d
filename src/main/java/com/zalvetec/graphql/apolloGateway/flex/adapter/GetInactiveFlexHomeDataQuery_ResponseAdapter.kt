/*
 * Converts the inactive flex home query's JSON response into nested Kotlin models and back. Each
 * adapter reads its own object and hands child objects to the next one down: Data to Customer to
 * InactiveFlexHome, which branches into CurrentBalance and StateContent. Every fromJson collects
 * fields into local nullables in whatever order they arrive, then builds the model once the loop
 * ends; every toJson writes the same fields in a fixed order. CurrentBalance reads its object
 * twice, so it must be entered through the buffered obj(true) wrapper.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetInactiveFlexHomeDataQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetInactiveFlexHomeDataQuery_ResponseAdapter {
  object Data : Adapter<GetInactiveFlexHomeDataQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must stay in step with it.
     */
    private val RESPONSE_NAMES = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInactiveFlexHomeDataQuery.Data {
      var customer: GetInactiveFlexHomeDataQuery.Customer? = null

      // Each pass reads one field, and any result from selectName other than a listed index ends
      // the loop, so a field that never arrives stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null customer into a null property without calling Customer;
          // obj() opens and closes the nested JSON object around Customer.fromJson.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetInactiveFlexHomeDataQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInactiveFlexHomeDataQuery.Data) {
      // Only name-value pairs are written here, so the enclosing object must already be open, as
      // obj() does for the nested adapters in this file.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetInactiveFlexHomeDataQuery.Customer> {
    private val RESPONSE_NAMES = listOf(
      "inactiveFlexHome"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInactiveFlexHomeDataQuery.Customer {
      var inactiveFlexHome_: GetInactiveFlexHomeDataQuery.InactiveFlexHome? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inactiveFlexHome_ = InactiveFlexHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetInactiveFlexHomeDataQuery.Customer(
        inactiveFlexHome = inactiveFlexHome_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInactiveFlexHomeDataQuery.Customer) {
      writer.name("inactiveFlexHome")
      InactiveFlexHome.obj().nullable().toJson(writer, customScalarAdapters, value.inactiveFlexHome)
    }
  }

  object InactiveFlexHome : Adapter<GetInactiveFlexHomeDataQuery.InactiveFlexHome> {
    private val RESPONSE_NAMES = listOf(
      "currentBalance",
      "currentBalanceTitle",
      "productStateDescription",
      "stateContent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInactiveFlexHomeDataQuery.InactiveFlexHome {
      var currentBalance: GetInactiveFlexHomeDataQuery.CurrentBalance? = null
      var currentBalanceTitle: String? = null
      var productStateDescription: String? = null
      var stateContent: GetInactiveFlexHomeDataQuery.StateContent? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole currentBalance object so CurrentBalance.fromJson can
          // rewind and read it a second time for the fragment.
          0 -> currentBalance = CurrentBalance.obj(true).fromJson(reader, customScalarAdapters)
          // currentBalanceTitle uses the non-null StringAdapter, while productStateDescription
          // goes through NullableStringAdapter and may be null.
          1 -> currentBalanceTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productStateDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> stateContent = StateContent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If currentBalance or currentBalanceTitle never arrived, the !! throws
      // NullPointerException; productStateDescription and stateContent simply stay null.
      return GetInactiveFlexHomeDataQuery.InactiveFlexHome(
        currentBalance = currentBalance!!,
        currentBalanceTitle = currentBalanceTitle!!,
        productStateDescription = productStateDescription,
        stateContent = stateContent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInactiveFlexHomeDataQuery.InactiveFlexHome) {
      writer.name("currentBalance")
      // Written through obj(true), the same wrapper as the read side.
      CurrentBalance.obj(true).toJson(writer, customScalarAdapters, value.currentBalance)
      writer.name("currentBalanceTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentBalanceTitle)
      writer.name("productStateDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productStateDescription)
      writer.name("stateContent")
      StateContent.obj().nullable().toJson(writer, customScalarAdapters, value.stateContent)
    }
  }

  object CurrentBalance : Adapter<GetInactiveFlexHomeDataQuery.CurrentBalance> {
    private val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInactiveFlexHomeDataQuery.CurrentBalance {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here; the amount fields are left for the fragment adapter
          // after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // rewind() returns to the start of this buffered object so the fragment adapter sees all of
      // its fields, including __typename; this depends on the caller having used obj(true).
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object carried no __typename.
      return GetInactiveFlexHomeDataQuery.CurrentBalance(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInactiveFlexHomeDataQuery.CurrentBalance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields straight after __typename into the same open
      // object, under no name of its own.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object StateContent : Adapter<GetInactiveFlexHomeDataQuery.StateContent> {
    private val RESPONSE_NAMES = listOf(
      "title",
      "subtitle",
      "imageURL"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInactiveFlexHomeDataQuery.StateContent {
      var title: String? = null
      var subtitle: String? = null
      var imageURL: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All three fields are required: if title, subtitle or imageURL never arrived, its !! throws
      // NullPointerException.
      return GetInactiveFlexHomeDataQuery.StateContent(
        title = title!!,
        subtitle = subtitle!!,
        imageURL = imageURL!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInactiveFlexHomeDataQuery.StateContent) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
    }
  }
}
