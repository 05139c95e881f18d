package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetCustomerAccountIdQuery

import apolloapi.Adapters
import apolloapi.CustomScalarAdapters
import apolloapi.JsonAdapter

import apollojson.JsonReader
import apollojson.JsonWriter

/**
 * Reads and writes the response data of [CreditGetCustomerAccountIdQuery], one adapter per selection set.
 */
object CreditGetCustomerAccountIdQuery_ResponseAdapter {
  /**
   * Top-level data object. customer may be null or absent, and a Data is still built.
   */
  object Data : JsonAdapter<CreditGetCustomerAccountIdQuery.Data> {
    /**
     * The index in this list is the when branch number. A key that never appears leaves its field
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditGetCustomerAccountIdQuery.Data {
      var _customer: CreditGetCustomerAccountIdQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Adapters.nullable(Adapters.obj(CreditGetCustomerAccountIdQuery_ResponseAdapter.Customer)).fromJson(reader, customScalarAdapters)
          else ->  return CreditGetCustomerAccountIdQuery.Data(
            _customer
          )
        }
      }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditGetCustomerAccountIdQuery.Data) {
      writer.name("customer")
      Adapters.nullable(Adapters.obj(CreditGetCustomerAccountIdQuery_ResponseAdapter.Customer)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : JsonAdapter<CreditGetCustomerAccountIdQuery.Customer> {
    /**
     * credit is the only field read under customer and maps to index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("credit")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditGetCustomerAccountIdQuery.Customer {
      var _credit: CreditGetCustomerAccountIdQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = Adapters.nullable(Adapters.obj(CreditGetCustomerAccountIdQuery_ResponseAdapter.Credit)).fromJson(reader, customScalarAdapters)
          else ->  return CreditGetCustomerAccountIdQuery.Customer(
            credit = _credit
          )
        }
      }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditGetCustomerAccountIdQuery.Customer) {
      writer.name("credit")
      Adapters.nullable(Adapters.obj(CreditGetCustomerAccountIdQuery_ResponseAdapter.Credit)).toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : JsonAdapter<CreditGetCustomerAccountIdQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditGetCustomerAccountIdQuery.Credit {
      var _id: String? = null
      while (true) {
        // Here the loop breaks and the object is built after it, which gives the same result as
        // returning from the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required. If the object ends without an "id" key, !! throws NullPointerException
      // instead of building a Credit with a null id.
      return CreditGetCustomerAccountIdQuery.Credit(
      id = _id!!
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditGetCustomerAccountIdQuery.Credit) {
      // id is always written as a non-null string, matching the required read above.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
