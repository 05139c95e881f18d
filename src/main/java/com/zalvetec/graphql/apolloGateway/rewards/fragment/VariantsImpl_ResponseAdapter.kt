/*
 * Converts the Variants fragment, a description and a value, between JSON and its data class.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VariantsImpl_ResponseAdapter {

  object Variants : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants> {
    val RESPONSE_NAMES = listOf(
      "description",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants {
      var _description: String? = null
      var _value: String? = null
      // Collects description and value in any order; the loop ends once selectName returns an
      // index other than 0 or 1.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break@loop
        }
      }
      // Neither field may be absent: a missing description or value makes !! throw a
      // NullPointerException here.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants(
            description = _description!!,
            value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Variants
    ) {
      // Emits description and then value, matching RESPONSE_NAMES order, into the object the
      // caller already opened; value.value reads the data class's own value property from the
      // parameter also named value.
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
