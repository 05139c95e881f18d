/*
 * Maps the query's JSON reply to and from Data, Customer and HomeAddress, with one adapter object
 * for each level. Each fromJson delegates its single field to the adapter one level down: Data
 * reads customer, Customer reads homeAddress, and HomeAddress reads country as a nullable string.
 * Each toJson writes the same names in the same nesting, passing null through as JSON null.
 */
package com.zalvetec.graphql.apolloGateway.aboutCurve.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.aboutCurve.GetAboutCurveInformationQuery

object GetAboutCurveInformationQuery_ResponseAdapter {
  object Data : Adapter<GetAboutCurveInformationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAboutCurveInformationQuery.Data {
      var customer: GetAboutCurveInformationQuery.Customer? = null
      // selectName gives the position of the next field name in RESPONSE_NAMES. A result of 0
      // reads that field, and any other result ends the loop, so a field that never appears keeps
      // its null. For example, {"customer": null} gives 0, then null, and the result is
      // Data(customer = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it reads a whole JSON object, and nullable() turns a
          // JSON null into a Kotlin null before the nested adapter is reached.
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetAboutCurveInformationQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAboutCurveInformationQuery.Data
    ) {
      // The name has to be written before its value. A null customer is still written, as
      // "customer": null, rather than left out.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  /**
   * Same loop as Data, one level down. It is reached only when the customer value is a non-null
   * object.
   */
  object Customer : Adapter<GetAboutCurveInformationQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "homeAddress",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAboutCurveInformationQuery.Customer {
      var homeAddress: GetAboutCurveInformationQuery.HomeAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeAddress = HomeAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetAboutCurveInformationQuery.Customer(
        homeAddress = homeAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAboutCurveInformationQuery.Customer
    ) {
      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.homeAddress)
    }
  }

  object HomeAddress : Adapter<GetAboutCurveInformationQuery.HomeAddress> {
    val RESPONSE_NAMES: List<String> = listOf(
      "country",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAboutCurveInformationQuery.HomeAddress {
      var country: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null country rather than an error.
          0 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAboutCurveInformationQuery.HomeAddress(
        country = country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAboutCurveInformationQuery.HomeAddress
    ) {
      // Always writes the country key, with a null value when country is null.
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
