/*
 * Converts the RewardsBoostMoney fragment to and from JSON, reading the three money fields in any
 * order and writing them in a fixed order.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardsBoostMoneyImpl_ResponseAdapter {

  object RewardsBoostMoney : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on that
     * index by position.
     */
    val RESPONSE_NAMES = listOf(
      "currency",
      "exponent",
      "minorUnits"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney {
      var _currency: String? = null
      var _exponent: Int? = null
      var _minorUnits: Int? = null
      // Loops until selectName returns something other than 0, 1 or 2; a repeated key overwrites
      // the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          1 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
          2 -> _minorUnits = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
          else -> break@loop
        }
      }
      // All three fields are required: a missing one makes its !! throw a NullPointerException
      // here, after the whole object has been read.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney(
            currency = _currency!!,
            exponent = _exponent!!,
            minorUnits = _minorUnits!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney
    ) {
      // Writes the fields in RESPONSE_NAMES order without opening an object, so the caller must
      // already be inside one.
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
    }
  }
}
