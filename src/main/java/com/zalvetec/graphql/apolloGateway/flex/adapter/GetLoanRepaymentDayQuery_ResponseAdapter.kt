/*
 * Maps the loan repayment day query's response between JSON and models along the path Data to
 * Customer to Credit. Each fromJson fills local nullables as field names arrive and builds its
 * model when its loop ends, while toJson writes the same fields back in a fixed order. customer
 * and credit are read through nullable() at each level, so a JSON null there becomes a null
 * property rather than an error.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetLoanRepaymentDayQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetLoanRepaymentDayQuery_ResponseAdapter {
  object Data : Adapter<GetLoanRepaymentDayQuery.Data> {
    private val RESPONSE_NAMES = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanRepaymentDayQuery.Data {
      var customer: GetLoanRepaymentDayQuery.Customer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null customer stops the descent here; Customer.fromJson runs only when an
          // object is present.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetLoanRepaymentDayQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanRepaymentDayQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetLoanRepaymentDayQuery.Customer> {
    private val RESPONSE_NAMES = listOf(
      "credit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanRepaymentDayQuery.Customer {
      var credit: GetLoanRepaymentDayQuery.Credit? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down: nullable() handles a null credit, and obj() wraps the
          // nested object.
          0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetLoanRepaymentDayQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanRepaymentDayQuery.Customer) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<GetLoanRepaymentDayQuery.Credit> {
    /**
     * Index 0 is id and index 1 is loanRepaymentDay, matching the when branches below.
     */
    private val RESPONSE_NAMES = listOf(
      "id",
      "loanRepaymentDay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoanRepaymentDayQuery.Credit {
      var id: String? = null
      var loanRepaymentDay: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here becomes a null Int via the nullable adapter.
          1 -> loanRepaymentDay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only id is required: if it never arrived, id!! throws NullPointerException, while a
      // missing loanRepaymentDay stays null.
      return GetLoanRepaymentDayQuery.Credit(
        id = id!!,
        loanRepaymentDay = loanRepaymentDay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoanRepaymentDayQuery.Credit) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // A null loanRepaymentDay is written as JSON null, not left out.
      writer.name("loanRepaymentDay")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.loanRepaymentDay)
    }
  }
}
