/*
 * Converts the JSON response of CreditGetCustomerAccountIdQuery to and from Kotlin, along the path
 * from Data to Customer to Credit to the id string. Data and Customer accept a child that is
 * missing or null and hold null for it, while Credit requires its id. Each fromJson loops over the
 * fields of one JSON object and builds its class when no listed field remains. Each toJson writes
 * the same names back in the same order.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditGetCustomerAccountIdQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Reads and writes the response data of [CreditGetCustomerAccountIdQuery], one adapter per selection set.
 */
object CreditGetCustomerAccountIdQuery_ResponseAdapter {
  object Data : Adapter<CreditGetCustomerAccountIdQuery.Data> {
    /**
     * Index 0 here is the customer branch in fromJson, so the list and the branches must stay in
     * step.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditGetCustomerAccountIdQuery.Data {
      var _customer: CreditGetCustomerAccountIdQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads either null or a nested object. If the field is absent, _customer stays null and
          // Data is built with a null customer.
          0 -> _customer = CreditGetCustomerAccountIdQuery_ResponseAdapter.Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  return CreditGetCustomerAccountIdQuery.Data(
            _customer
          )
        }
      }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditGetCustomerAccountIdQuery.Data) {
      // A null customer is written as an explicit JSON null.
      writer.name("customer")
      CreditGetCustomerAccountIdQuery_ResponseAdapter.Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<CreditGetCustomerAccountIdQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditGetCustomerAccountIdQuery.Customer {
      var _credit: CreditGetCustomerAccountIdQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null credit field gives a Customer whose credit is null.
          0 -> _credit = CreditGetCustomerAccountIdQuery_ResponseAdapter.Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  return CreditGetCustomerAccountIdQuery.Customer(
            credit = _credit
          )
        }
      }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditGetCustomerAccountIdQuery.Customer) {
      writer.name("credit")
      CreditGetCustomerAccountIdQuery_ResponseAdapter.Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<CreditGetCustomerAccountIdQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditGetCustomerAccountIdQuery.Credit {
      var _id: String? = null
      // Here the loop breaks and the return follows it, which gives the same result as returning
      // inside the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no nullable() wrapper, so id is read as a required string.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no id field, _id is still null and the !! throws a NullPointerException.
      // It passes up through Customer and Data, so no result is built.
      return CreditGetCustomerAccountIdQuery.Credit(
      id = _id!!
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditGetCustomerAccountIdQuery.Credit) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
