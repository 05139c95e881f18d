/*
 * Converts the JSON response of GetCashbackProgramsQuery into nested data classes and back,
 * walking Data, Customer, Cashback, a list of Program, then Earned and Total. Each fromJson loop
 * fills nullable locals through selectName until the result matches no branch, then builds the
 * class and applies !! to every required field. Each toJson writes the keys in RESPONSE_NAMES
 * order. Program passes id and type to the CashbackProgramID and CashbackProgramType adapters.
 * Total reads __typename, rewinds, and passes the same object to the MonetaryAmount fragment
 * adapter.
 */
package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.GetCashbackProgramsQuery
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramID
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramType
import com.zalvetec.graphql.apolloGateway.type.adapter.CashbackProgramID_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CashbackProgramType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object GetCashbackProgramsQuery_ResponseAdapter {
  object Data : Adapter<GetCashbackProgramsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCashbackProgramsQuery.Data {
      var customer: GetCashbackProgramsQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent customer yields a Data whose customer is null, and only the fields
          // further down are enforced with !!.
          0 -> customer = Customer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCashbackProgramsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackProgramsQuery.Data
    ) {
      writer.name("customer")
      // The nullable wrapper writes a JSON null when value.customer is null, so the customer key
      // is always emitted.
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetCashbackProgramsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("cashback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCashbackProgramsQuery.Customer {
      var cashback: GetCashbackProgramsQuery.Cashback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cashback = Cashback.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A customer object without cashback throws NullPointerException here.
      return GetCashbackProgramsQuery.Customer(
        cashback = cashback!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackProgramsQuery.Customer
    ) {
      writer.name("cashback")
      Cashback.obj(false).toJson(writer, customScalarAdapters, value.cashback)
    }
  }

  object Cashback : Adapter<GetCashbackProgramsQuery.Cashback> {
    val RESPONSE_NAMES: List<String> = listOf("programs", "termsURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCashbackProgramsQuery.Cashback {
      var programs: List<GetCashbackProgramsQuery.Program>? = null
      var termsURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Program object adapter to each element, so
          // an empty array gives an empty list, which passes the !! check below.
          0 -> programs = Program.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> termsURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCashbackProgramsQuery.Cashback(
        programs = programs!!,
        termsURL = termsURL!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackProgramsQuery.Cashback
    ) {
      writer.name("programs")
      // programs is written before termsURL to match RESPONSE_NAMES, while fromJson matches by
      // name and accepts either order.
      Program.obj(false).list().toJson(writer, customScalarAdapters, value.programs)
      writer.name("termsURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.termsURL)
    }
  }

  object Program : Adapter<GetCashbackProgramsQuery.Program> {
    /**
     * Indexes 0, 1 and 2 in the when below refer, in this order, to id, earned and type.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "earned", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCashbackProgramsQuery.Program {
      var id: CashbackProgramID? = null
      var earned: GetCashbackProgramsQuery.Earned? = null
      var type: CashbackProgramType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and type go through their own adapters rather than StringAdapter, so their
          // conversion to CashbackProgramID and CashbackProgramType is defined in those adapters.
          0 -> id = CashbackProgramID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> earned = Earned.obj(false).fromJson(reader, customScalarAdapters)
          2 -> type = CashbackProgramType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, earned or type makes the matching !! throw, so every element of the programs
      // array must carry all three.
      return GetCashbackProgramsQuery.Program(
        id = id!!,
        earned = earned!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackProgramsQuery.Program
    ) {
      writer.name("id")
      CashbackProgramID_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("earned")
      Earned.obj(false).toJson(writer, customScalarAdapters, value.earned)
      writer.name("type")
      CashbackProgramType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Earned : Adapter<GetCashbackProgramsQuery.Earned> {
    val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCashbackProgramsQuery.Earned {
      var total: GetCashbackProgramsQuery.Total? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered with obj(true) because Total.fromJson rewinds the reader and
          // reads the total object twice.
          0 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Earned requires total, so a missing key throws here.
      return GetCashbackProgramsQuery.Earned(
        total = total!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackProgramsQuery.Earned
    ) {
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Total : Adapter<GetCashbackProgramsQuery.Total> {
    /**
     * Only __typename is matched by name, and the remaining keys of the total object are read by
     * the MonetaryAmount fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCashbackProgramsQuery.Total {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // This reads the same total object again from its first key, so both __typename and the
      // monetaryAmount fragment come from one JSON object.
      val monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader,
          customScalarAdapters)
      return GetCashbackProgramsQuery.Total(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackProgramsQuery.Total
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With no writer.name before this call, the fragment's fields go inline into the total
      // object after __typename.
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }
}
