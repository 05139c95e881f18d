/*
 * Converts the shipping address query response between JSON and model objects. Data holds an
 * optional customer, Customer holds an optional shipping address, and ShippingAddress holds eight
 * strings, of which only postCode is required. Each fromJson walks its object's keys with
 * selectName, stores the values in locals and builds the model at the end, and each toJson writes
 * every field, nulls included, in RESPONSE_NAMES order. Nested objects go through
 * obj().nullable(), so a JSON null at either level becomes a null property.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CustomerShippingAddressQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object CustomerShippingAddressQuery_ResponseAdapter {
  object Data : Adapter<CustomerShippingAddressQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerShippingAddressQuery.Data {
      // Left null when "customer" is absent or null, so Data can always be built.
      var customer: CustomerShippingAddressQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer =
              Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerShippingAddressQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerShippingAddressQuery.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<CustomerShippingAddressQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("shippingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerShippingAddressQuery.Customer {
      // A missing or null shippingAddress key gives a Customer with a null shippingAddress.
      var shippingAddress: CustomerShippingAddressQuery.ShippingAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shippingAddress =
              ShippingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerShippingAddressQuery.Customer(
        shippingAddress = shippingAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerShippingAddressQuery.Customer,
    ) {
      writer.name("shippingAddress")
      ShippingAddress.obj().nullable().toJson(writer, customScalarAdapters, value.shippingAddress)
    }
  }

  object ShippingAddress : Adapter<CustomerShippingAddressQuery.ShippingAddress> {
    /**
     * selectName indices map through this list: 0 addressLine1, 1 addressLine2, 2 city, 3 country,
     * 4 houseNumber, 5 postCode, 6 region, 7 state. Reordering the list without changing the when
     * branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("addressLine1", "addressLine2", "city",
        "country", "houseNumber", "postCode", "region", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerShippingAddressQuery.ShippingAddress {
      var addressLine1: String? = null
      var addressLine2: String? = null
      var city: String? = null
      var country: String? = null
      var houseNumber: String? = null
      var postCode: String? = null
      var region: String? = null
      var state: String? = null
      // For {"city":"A","postCode":"B"}, selectName returns 2 and then 5, which sets city and
      // postCode, and the other six locals stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // postCode is the only field read with the non-null StringAdapter, which matches its
          // non-null model property.
          5 -> postCode = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // postCode!! throws NullPointerException when no postCode key was seen, so an address
      // without it fails the whole parse.
      return CustomerShippingAddressQuery.ShippingAddress(
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        country = country,
        houseNumber = houseNumber,
        postCode = postCode!!,
        region = region,
        state = state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerShippingAddressQuery.ShippingAddress,
    ) {
      // Each name() call is followed by its value, and NullableStringAdapter writes JSON null for
      // missing fields, so the output always carries all eight keys.
      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
      writer.name("postCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postCode)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
