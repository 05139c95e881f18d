/*
 * Reads and writes the PromotionDiscount fragment as JSON. The outer adapter reads five fields and
 * passes "discountedAmount" to the nested DiscountedAmount adapter through a buffered obj(true)
 * wrapper. DiscountedAmount reads the type name, rewinds, and lets the Amount fragment adapter
 * read the same object a second time, which the buffering makes possible. Every field is required
 * when reading.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PromotionDiscountImpl_ResponseAdapter {
  object DiscountedAmount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount.DiscountedAmount> {
    /**
     * Amount's fields are not listed here; they are picked up on the second pass, after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Relies on the parent calling it through obj(true), which buffers the object so that rewind()
     * can return to its first member.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount.DiscountedAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields are read again from the start of the same object.
      reader.rewind()

      // The Amount adapter reads its own members from the rewound object and works on the same
      // reader position the first pass started from.
      val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      // If the object had no __typename member, the !! throws NullPointerException.
      return com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount.DiscountedAmount(
        __typename = __typename!!,
        amount = amount
      )
    }

    /**
     * The type name and the Amount fields are written as members of one object, mirroring the two
     * reading passes. The braces come from the parent's obj(true) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount.DiscountedAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object PromotionDiscount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "discountedAmount", "monthCount", "promotionalMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount {
      var id: String? = null
      var name: String? = null
      var discountedAmount: com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount.DiscountedAmount? = null
      var monthCount: Int? = null
      var promotionalMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object before DiscountedAmount runs, and its
          // rewind() depends on that.
          2 -> discountedAmount = DiscountedAmount.obj(true).fromJson(reader, customScalarAdapters)
          3 -> monthCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> promotionalMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing field fails through !! with NullPointerException, while a duplicated name keeps
      // its last value.
      return com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount(
        id = id!!,
        name = name!!,
        discountedAmount = discountedAmount!!,
        monthCount = monthCount!!,
        promotionalMessage = promotionalMessage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // The same buffered wrapper as in fromJson adds the braces around the members
      // DiscountedAmount writes.
      writer.name("discountedAmount")
      DiscountedAmount.obj(true).toJson(writer, customScalarAdapters,
          value.discountedAmount)

      writer.name("monthCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.monthCount)

      writer.name("promotionalMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.promotionalMessage)
    }
  }
}
