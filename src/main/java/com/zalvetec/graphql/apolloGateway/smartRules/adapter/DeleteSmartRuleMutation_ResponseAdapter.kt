/*
 * Maps the delete mutation's response, a data object with one required Boolean field, to and from
 * JSON.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.smartRules.DeleteSmartRuleMutation

/**
 * Reads and writes the response data of [DeleteSmartRuleMutation].
 */
object DeleteSmartRuleMutation_ResponseAdapter {
  object Data : Adapter<DeleteSmartRuleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteSmartRule")

    /**
     * Any selectName result other than 0 ends the loop. If deleteSmartRule appeared more than
     * once, the last value wins; if it never appeared, the var stays null and the !! below throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSmartRuleMutation.Data {
      var deleteSmartRule: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteSmartRule = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteSmartRuleMutation.Data(
        deleteSmartRule = deleteSmartRule!!
      )
    }

    /**
     * Writes the single field pair and no object braces of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSmartRuleMutation.Data) {
      writer.name("deleteSmartRule")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteSmartRule)
    }
  }
}
