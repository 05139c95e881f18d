/*
 * Reads and writes the response of the statements query. Data holds a required list of statements,
 * and GetCreditCustomerStatement maps each array element to an id with a period start and end, all
 * strings. Data.fromJson hands the array to obj().list(), which calls the statement adapter once
 * per element in order. Each statement checks its three fields with !! after its name loop. toJson
 * mirrors this, writing the list and then each statement's fields in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.flex.GetFlexStatementsQuery

internal object GetFlexStatementsQuery_ResponseAdapter {
  object Data : Adapter<GetFlexStatementsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getCreditCustomerStatements")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexStatementsQuery.Data {
      // Neither the list nor its elements are nullable. An empty array gives an empty list, and a
      // missing field throws at the !! below.
      var getCreditCustomerStatements: List<GetFlexStatementsQuery.GetCreditCustomerStatement>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list adapter keeps array order, so statements come out in the order the response
          // listed them.
          0 -> getCreditCustomerStatements = GetCreditCustomerStatement.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlexStatementsQuery.Data(
        getCreditCustomerStatements = getCreditCustomerStatements!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexStatementsQuery.Data
    ) {
      writer.name("getCreditCustomerStatements")
      GetCreditCustomerStatement.obj().list().toJson(writer, customScalarAdapters, value.getCreditCustomerStatements)
    }
  }

  object GetCreditCustomerStatement : Adapter<GetFlexStatementsQuery.GetCreditCustomerStatement> {
    val RESPONSE_NAMES: List<String> = listOf("id", "periodStart", "periodEnd")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFlexStatementsQuery.GetCreditCustomerStatement {
      var id: String? = null
      // periodStart and periodEnd are read as plain strings with no date parsing, so any format
      // passes through unchanged.
      var periodStart: String? = null
      var periodEnd: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> periodStart = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> periodEnd = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; {"id":"s1","periodStart":"a"} throws NullPointerException
      // at periodEnd!!.
      return GetFlexStatementsQuery.GetCreditCustomerStatement(
        id = id!!,
        periodStart = periodStart!!,
        periodEnd = periodEnd!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexStatementsQuery.GetCreditCustomerStatement
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("periodStart")
      StringAdapter.toJson(writer, customScalarAdapters, value.periodStart)
      writer.name("periodEnd")
      StringAdapter.toJson(writer, customScalarAdapters, value.periodEnd)
    }
  }
}
