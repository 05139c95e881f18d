/*
 * Maps the GetIBLUserRequiredActionsQuery response between JSON and Kotlin models through three
 * nested adapters. Data reads "customer" through Customer, Customer reads "credit" through Credit,
 * and Credit reads the "requiredActions" list. Every level is nullable, so a JSON null or a
 * missing key at any depth gives null there and stops parsing below that point. toJson walks the
 * same chain and always writes each field name, even when its value is null.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditCustomerRequiredActions_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * @see com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery
 */
object GetIBLUserRequiredActionsQuery_ResponseAdapter {
  object Credit : Adapter<GetIBLUserRequiredActionsQuery.Credit> {
    /**
     * Each name's position in this list is the case number used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "requiredActions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIBLUserRequiredActionsQuery.Credit {
      var _requiredActions : List<CreditCustomerRequiredActions?>? = null 
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Read the adapter chain from the inside out: each element may be null, the elements
          // form a list, and the whole list may be null. For example, [null, X] gives a two-item
          // list whose first entry is null, while null gives no list at all.
          0 -> _requiredActions = CreditCustomerRequiredActions_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIBLUserRequiredActionsQuery.Credit(
        requiredActions = _requiredActions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIBLUserRequiredActionsQuery.Credit) {
      writer.name("requiredActions")
      CreditCustomerRequiredActions_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.requiredActions)
    }
  }

  object Customer : Adapter<GetIBLUserRequiredActionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
    "credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIBLUserRequiredActionsQuery.Customer {
      var _credit : GetIBLUserRequiredActionsQuery.Credit? = null 
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested "credit" object around the fields that Credit reads.
          0 -> _credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIBLUserRequiredActionsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIBLUserRequiredActionsQuery.Customer) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  /**
   * Like the nested adapters, this root adapter reads and writes names without opening an object,
   * so the caller must place the reader or writer inside the root object.
   */
  object Data : Adapter<GetIBLUserRequiredActionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIBLUserRequiredActionsQuery.Data {
      var _customer : GetIBLUserRequiredActionsQuery.Customer? = null 
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Example: for {"customer":null}, nullable() returns null without calling Customer, and
          // Data is built with customer set to null.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIBLUserRequiredActionsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIBLUserRequiredActionsQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }
}
