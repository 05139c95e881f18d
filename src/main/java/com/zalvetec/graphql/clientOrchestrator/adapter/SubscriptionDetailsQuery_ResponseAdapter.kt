/*
 * Converts the JSON response of SubscriptionDetailsQuery into its Kotlin data classes and back,
 * with one adapter object per nested type. Reading starts at Data, which hands the optional user
 * object to User, and User passes each address element to Address and the card to CurveCard. Each
 * fromJson keeps local variables that stay null unless their key appears, so a missing field comes
 * through as null rather than failing. Each toJson writes only field names and values; the obj
 * wrapper around a nested adapter opens and closes the enclosing JSON object.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.SubscriptionDetailsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object SubscriptionDetailsQuery_ResponseAdapter {
  object Data : Adapter<SubscriptionDetailsQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetailsQuery.Data {
      var user: SubscriptionDetailsQuery.User? = null
      // Any result that no branch matches, including the end of the current object, falls to else
      // and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) streams the nested object without buffering it, and nullable() turns a JSON
          // null into a null user.
          0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data is built even if the key never appeared, in which case user stays null.
      return SubscriptionDetailsQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetailsQuery.Data) {
      writer.name("user")
      // Writes JSON null when value.user is null, the same shape fromJson accepts.
      User.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Address : Adapter<SubscriptionDetailsQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetailsQuery.Address {
      var countryCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for countryCode is returned as a Kotlin null.
          0 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionDetailsQuery.Address(
        countryCode = countryCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetailsQuery.Address) {
      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  object CurveCard : Adapter<SubscriptionDetailsQuery.CurveCard> {
    val RESPONSE_NAMES: List<String> = listOf("design")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetailsQuery.CurveCard {
      var design: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> design = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionDetailsQuery.CurveCard(
        design = design
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetailsQuery.CurveCard) {
      writer.name("design")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.design)
    }
  }

  object User : Adapter<SubscriptionDetailsQuery.User> {
    /**
     * Index 0 maps to address and 1 to curveCard; for example, the key curveCard makes selectName
     * return 1 and takes the second branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("address", "curveCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDetailsQuery.User {
      var address: List<SubscriptionDetailsQuery.Address>? = null
      var curveCard: SubscriptionDetailsQuery.CurveCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the whole array may be null here; its elements are read through Address as
          // objects, without a nullable wrapper.
          0 -> address = Address.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> curveCard = CurveCard.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field stays null when its key is absent from the response.
      return SubscriptionDetailsQuery.User(
        address = address,
        curveCard = curveCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDetailsQuery.User) {
      writer.name("address")
      // Uses the same adapter chain as fromJson, so written output has the shape that reading
      // expects.
      Address.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("curveCard")
      CurveCard.obj(false).nullable().toJson(writer, customScalarAdapters, value.curveCard)
    }
  }
}
