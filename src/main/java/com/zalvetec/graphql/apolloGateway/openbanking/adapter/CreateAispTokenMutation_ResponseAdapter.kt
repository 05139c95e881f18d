/*
 * Reads and writes the token mutation's response data. That data holds only the required Boolean
 * createToken, read one name at a time from the object that the obj() wrapper has opened.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.CreateAispTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateAispTokenMutation_ResponseAdapter {
  object Data : Adapter<CreateAispTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAispTokenMutation.Data {
      // It stays null until the createToken field is read.
      var _createToken: Boolean? = null
      while(true) {
        // Index 0 is createToken; any other result stops the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing createToken field ends in NullPointerException from !!.
      return CreateAispTokenMutation.Data(
        createToken = _createToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAispTokenMutation.Data
    ) {
      // Writes just the name and value; the caller must have opened the object.
      writer.name("createToken")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.createToken)
    }
  }
}
