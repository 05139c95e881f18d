/*
 * Reads and writes the card details response as a chain of nested JSON objects: Data holds
 * customer, Customer holds curveCards, CurveCards holds main, and Main holds the strings id and
 * lastFour. Each parent's fromJson passes its single field to the child adapter wrapped in obj()
 * and nullable(), so a JSON null at any level becomes a Kotlin null. Only Main's two strings are
 * required. toJson walks the same chain from the top and writes every field name each time,
 * writing null where a value is null.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.adapter

import com.zalvetec.graphql.apolloGateway.cardReissue.GetCurveCardDetailsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCurveCardDetailsQuery_ResponseAdapter {

   object CurveCards: Adapter<GetCurveCardDetailsQuery.CurveCards> {
    /**
     * The position in this list is the index selectName returns, so 0 means "main" in the when
     * below. Reordering the list without changing the branches would fill the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "main",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCardDetailsQuery.CurveCards {
      var main: GetCurveCardDetailsQuery.Main? = null
      // The loop reads fields until selectName gives an index with no branch. If the "main" key
      // never appears, main stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Main so that the braces of the nested object are consumed around its
          // fields. nullable() turns a JSON null into a null main instead of calling Main.
          0 -> main = com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCurveCardDetailsQuery_ResponseAdapter.Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurveCardDetailsQuery.CurveCards(
        main = main
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCardDetailsQuery.CurveCards) {
      writer.name("main")
      com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCurveCardDetailsQuery_ResponseAdapter.Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }


   object Customer: Adapter<GetCurveCardDetailsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "curveCards",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCardDetailsQuery.Customer {
      var curveCards: GetCurveCardDetailsQuery.CurveCards? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This works the same way as CurveCards above, one level up: a null or missing
          // "curveCards" gives a Customer whose curveCards is null.
          0 -> curveCards = com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCurveCardDetailsQuery_ResponseAdapter.CurveCards.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurveCardDetailsQuery.Customer(
        curveCards = curveCards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCardDetailsQuery.Customer) {
      writer.name("curveCards")
      com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCurveCardDetailsQuery_ResponseAdapter.CurveCards.obj().nullable().toJson(writer, customScalarAdapters, value.curveCards)
    }
  }


   object Data: Adapter<GetCurveCardDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCardDetailsQuery.Data {
      var customer: GetCurveCardDetailsQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the top of the chain. A whole response such as {"customer":null} decodes to
          // Data(customer = null) without reaching the lower adapters.
          0 -> customer = com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCurveCardDetailsQuery_ResponseAdapter.Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurveCardDetailsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCardDetailsQuery.Data) {
      writer.name("customer")
      com.zalvetec.graphql.apolloGateway.cardReissue.adapter.GetCurveCardDetailsQuery_ResponseAdapter.Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }


   object Main: Adapter<GetCurveCardDetailsQuery.Main> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "lastFour",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCardDetailsQuery.Main {
      // Both fields start as null so that a missing key can be detected. The !! below then throws
      // NullPointerException, so {"id":"c1"} without lastFour fails here and produces no Main.
      var id: String? = null
      var lastFour: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null adapter, so a JSON null for either field is not accepted
          // as a value.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastFour = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurveCardDetailsQuery.Main(
        id = id!!,
        lastFour = lastFour!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCardDetailsQuery.Main) {
      // id is written before lastFour, and both go through StringAdapter because neither property
      // can be null here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lastFour")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
    }
  }

}
