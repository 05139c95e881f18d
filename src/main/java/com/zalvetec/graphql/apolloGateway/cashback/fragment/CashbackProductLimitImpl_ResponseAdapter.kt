/*
 * Converts CashbackProductLimit fragment data to and from Apollo JSON. The outer adapter reads the
 * optional black and metal keys and hands each one to the Black or Metal adapter wrapped by
 * obj(true) and nullable(), so a JSON null becomes a Kotlin null and the nested object is
 * buffered. Black and Metal read __typename, rewind the buffered object and pass the whole object
 * to the MonetaryAmount fragment adapter, so the amount fields sit beside __typename rather than
 * under their own key. Writing mirrors this: __typename goes first, then the fragment's fields go
 * into the same object.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object CashbackProductLimitImpl_ResponseAdapter {
  object CashbackProductLimit : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit> {
    /**
     * Index order must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("black", "metal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit {
      // Both stay null when their key is absent or JSON null; unlike the merchant adapter, no
      // field here is required.
      var black: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black? =
          null
      var metal: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) handles the nested object's braces and buffers it, which the rewind() inside
          // Black depends on.
          0 -> black = Black.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> metal = Metal.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit(
        black = black,
        metal = metal
      )
    }

    /**
     * Always writes both keys and emits JSON null for an absent entry; fromJson reads a missing
     * key and a JSON null the same way.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit):
        Unit {
      writer.name("black")
      Black.obj(true).nullable().toJson(writer, customScalarAdapters, value.black)
      writer.name("metal")
      Metal.obj(true).nullable().toJson(writer, customScalarAdapters, value.metal)
    }
  }

  /**
   * Reads only __typename itself and delegates every other field of the same object to the
   * MonetaryAmount fragment adapter.
   */
  object Black : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black {
      var __typename: String? = null

      // Keys other than __typename are not kept here; the loop ends once selectName yields no
      // index in this list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // After the rewind this reads from the start of the same object. A payload like
      // {"__typename": ..., plus the amount fields} therefore yields both values from one level.
      val monetaryAmount =
          MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw NullPointerException.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Black):
        Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields after __typename into the object the caller opened, with no
      // nested key, matching how fromJson read them.
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }

  /**
   * Follows the same read and write steps as Black, differing only in the result type it builds.
   */
  object Metal : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val monetaryAmount =
          MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackProductLimit.Metal):
        Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }
}
