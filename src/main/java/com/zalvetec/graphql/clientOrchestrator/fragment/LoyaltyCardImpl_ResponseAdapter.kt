/*
 * Converts LoyaltyCard fragment objects to and from JSON. The LoyaltyCard adapter reads fields
 * into nullable locals in whatever order they arrive and then builds the card. It hands the
 * merchant object to the Merchant adapter. That adapter reads __typename, rewinds the buffered
 * object and passes the same object to the LoyaltyMerchant adapter, so one JSON object fills both
 * the wrapper and its nested fragment. Writing follows the fixed order of the field names.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.zalvetec.graphql.clientOrchestrator.type.adapter.LoyaltyCardType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LoyaltyCardImpl_ResponseAdapter {
  object LoyaltyCard : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard> {
    /**
     * Each position in this list is the value selectName returns, so the when branches 0 to 8 must
     * keep this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "merchant", "type", "data",
        "note", "showNote", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard {
      var _id: String? = null
      var _name: String? = null
      var _merchant: com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard.Merchant? = null
      var _type: LoyaltyCardType? = null
      var _data: String? = null
      var _note: String? = null
      var _showNote: Boolean? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      // Fields are matched by name, not position. If "name" comes before "id", selectName yields 1
      // and then 0, and both locals are still set. Any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument asks for the merchant object to be buffered, which the Merchant
          // adapter's rewind needs. nullable() lets a JSON null leave _merchant null.
          2 ->
              _merchant = Merchant.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          3 -> _type = LoyaltyCardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _data = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _showNote = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Each required field goes through !!, so a response missing any of them throws a
      // NullPointerException here instead of yielding a partial card. Only merchant may stay null.
      return com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard(
        id = _id!!,
        name = _name!!,
        merchant = _merchant,
        type = _type!!,
        data = _data!!,
        note = _note!!,
        showNote = _showNote!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!
      )
    }

    /**
     * Uses the same obj(true).nullable() wrapper for merchant as fromJson, so a null merchant is
     * written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("merchant")
      Merchant.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.merchant)
      writer.name("type")
      LoyaltyCardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("data")
      StringAdapter.toJson(writer, customScalarAdapters, value.data)
      writer.name("note")
      StringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("showNote")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showNote)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  object Merchant : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard.Merchant>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard.Merchant {
      var __typename: String? = null
      var loyaltyMerchant: LoyaltyMerchant? = null
      // Only __typename is matched here. The loop ends as soon as selectName reports anything but
      // index 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      loyaltyMerchant =
          LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant.fromJson(reader,
          customScalarAdapters)

      // Throws if the merchant object carried no __typename.
      return com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard.Merchant(
        __typename = __typename!!,
        loyaltyMerchant = loyaltyMerchant!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard.Merchant,
    ) {
      // No object is opened here. __typename and the LoyaltyMerchant fields are written side by
      // side into the object that the caller's obj wrapper opens, which matches how fromJson reads
      // them from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant.toJson(writer, customScalarAdapters,
          value.loyaltyMerchant)
    }
  }
}
