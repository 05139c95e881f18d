/*
 * Converts the StepType fragment, a title and a message, between JSON and its data class.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StepTypeImpl_ResponseAdapter {

  object StepType : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType> {
    /**
     * Positions here are the indices that selectName returns and that the when branches in
     * fromJson test.
     */
    val RESPONSE_NAMES = listOf(
      "title",
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType {
      var _title: String? = null
      var _message: String? = null
      // Reads keys in any order until selectName returns neither 0 nor 1; later duplicates replace
      // earlier values.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break@loop
        }
      }
      // Both fields are required; a missing title or message throws from !! once reading stops.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType(
            title = _title!!,
            message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType
    ) {
      // Writes title and then message inside an object the caller has already opened.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
