package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.GetEmailQuery
import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

/**
 * Response adapters for GetEmailQuery. In each fromJson, the index returned by selectName picks
 * the when branch, so RESPONSE_NAMES order and branch numbers must match.
 */
object GetEmailQuery_ResponseAdapter {
  object Customer : JsonAdapter2<GetEmailQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("email", "emailVerified")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetEmailQuery.Customer {
      var email: String? = null
      var emailVerified: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> emailVerified = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are optional. Either stays null when its key is absent, and no key is required
      // here.
      return GetEmailQuery.Customer(email, emailVerified)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEmailQuery.Customer
    ) {
      writer.name("email")
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("emailVerified")
      // Both keys are always written, null values included, in RESPONSE_NAMES order.
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
    }
  }

  object Data : JsonAdapter2<GetEmailQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetEmailQuery.Data {
      var customer: GetEmailQuery.Customer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Adapters.nullable(Adapters.objOf(Customer)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // customer is null when the key is missing or holds JSON null.
      return GetEmailQuery.Data(customer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEmailQuery.Data
    ) {
      writer.name("customer")
      Adapters.nullable(Adapters.objOf(Customer)).toJson(writer, customScalarAdapters,
          value.customer)
    }
  }
}
