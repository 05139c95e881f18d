package com.zalvetec.graphql.apolloGateway.cashback.adapter

import com.zalvetec.graphql.apolloGateway.cashback.GetCashbackProgramsQuery
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramID
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramType
import com.zalvetec.graphql.apolloGateway.type.adapter.CashbackProgramID_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CashbackProgramType_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * Reads and writes the JSON for GetCashbackProgramsQuery, with one nested object per level of the
 * response.
 */
object GetCashbackProgramsQuery_ResponseAdapter {
  object Data : b_2<GetCashbackProgramsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCashbackProgramsQuery.Data {
      var customer: GetCashbackProgramsQuery.Customer? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> customer = d_2.b(d_2.c(Customer, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // customer is the only field here that may be absent. It stays null without an error.
      return GetCashbackProgramsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetCashbackProgramsQuery.Data
    ) {
      writer.y0("customer")
      d_2.b(d_2.c(Customer, false)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : b_2<GetCashbackProgramsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("cashback")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCashbackProgramsQuery.Customer {
      var cashback: GetCashbackProgramsQuery.Cashback? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> cashback = d_2.c(Cashback, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCashbackProgramsQuery.Customer(
        cashback = cashback!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetCashbackProgramsQuery.Customer
    ) {
      writer.y0("cashback")
      d_2.c(Cashback, false).toJson(writer, customScalarAdapters, value.cashback)
    }
  }

  object Cashback : b_2<GetCashbackProgramsQuery.Cashback> {
    /**
     * Branch 0 reads programs and branch 1 reads termsURL. Keep this list in step with fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("programs", "termsURL")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCashbackProgramsQuery.Cashback {
      var programs: List<GetCashbackProgramsQuery.Program>? = null
      var termsURL: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Each element of the list goes through the Program adapter, and all of Program's fields
          // are required.
          0 -> programs = d_2.a(d_2.c(Program, false)).fromJson(reader, customScalarAdapters)
          1 -> termsURL = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! throw NullPointerException if the key was absent. An empty programs list still
      // passes.
      return GetCashbackProgramsQuery.Cashback(
        programs = programs!!,
        termsURL = termsURL!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetCashbackProgramsQuery.Cashback
    ) {
      writer.y0("programs")
      d_2.a(d_2.c(Program, false)).b(writer, customScalarAdapters, value.programs)
      writer.y0("termsURL")
      d_2.a.toJson(writer, customScalarAdapters, value.termsURL)
    }
  }

  object Program : b_2<GetCashbackProgramsQuery.Program> {
    /**
     * Branches 0, 1 and 2 match id, earned and type in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "earned", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCashbackProgramsQuery.Program {
      var id: CashbackProgramID? = null
      var earned: GetCashbackProgramsQuery.Earned? = null
      var type: CashbackProgramType? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = CashbackProgramID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> earned = d_2.c(Earned, false).fromJson(reader, customScalarAdapters)
          2 -> type = CashbackProgramType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, earned and type are all required, so a program missing any of them fails the whole
      // response.
      return GetCashbackProgramsQuery.Program(
        id = id!!,
        earned = earned!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetCashbackProgramsQuery.Program
    ) {
      writer.y0("id")
      CashbackProgramID_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.y0("earned")
      d_2.c(Earned, false).toJson(writer, customScalarAdapters, value.earned)
      writer.y0("type")
      CashbackProgramType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Earned : b_2<GetCashbackProgramsQuery.Earned> {
    val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCashbackProgramsQuery.Earned {
      var total: GetCashbackProgramsQuery.Total? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> total = d_2.c(Total, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // total is required. A missing key throws NullPointerException here.
      return GetCashbackProgramsQuery.Earned(
        total = total!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetCashbackProgramsQuery.Earned
    ) {
      writer.y0("total")
      d_2.c(Total, true).toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Total : b_2<GetCashbackProgramsQuery.Total> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCashbackProgramsQuery.Total {
      // Only __typename is taken here. The amount fields are left for the fragment adapter.
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.s()
      // monetaryAmount is parsed from the same object that supplied __typename.
      val monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader,
          customScalarAdapters)
      return GetCashbackProgramsQuery.Total(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetCashbackProgramsQuery.Total
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields land in this same object after __typename, under no key of their own.
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }
}
