/*
 * Converts the GetEmailQuery response between JSON and Kotlin. Data reads an optional customer
 * object through Customer, wrapped with obj() and nullable(), and Customer reads email and
 * emailVerified. Each fromJson loops on selectName over its RESPONSE_NAMES, and any result outside
 * the listed indices ends the loop. Each toJson writes the same names in the same order.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetEmailQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object GetEmailQuery_ResponseAdapter {
  object Customer : Adapter<GetEmailQuery.Customer> {
    /**
     * The index of each name is its case number in fromJson: "email" is 0 and "emailVerified" is
     * 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "emailVerified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEmailQuery.Customer {
      var email: String? = null
      var emailVerified: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both fields use the nullable adapters, so a JSON null is accepted and stored as null
          // rather than failing.
          1 -> emailVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent key leaves its variable null, so a customer object without emailVerified gives
      // Customer(email, null).
      return GetEmailQuery.Customer(email, emailVerified)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEmailQuery.Customer
    ) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("emailVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
    }
  }

  object Data : Adapter<GetEmailQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEmailQuery.Data {
      var customer: GetEmailQuery.Customer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing customer key yields Data(null).
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetEmailQuery.Data(customer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEmailQuery.Data
    ) {
      writer.name("customer")
      // The obj() wrapper handles the surrounding object, so only the field name is written here
      // before the wrapped adapter writes the value.
      Customer.obj().nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }
}
