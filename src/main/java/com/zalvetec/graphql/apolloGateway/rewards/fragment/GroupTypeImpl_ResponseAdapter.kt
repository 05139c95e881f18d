/*
 * Converts the group fragment between JSON and GroupType. fromJson gathers values into nullable
 * locals as the reader matches keys against RESPONSE_NAMES, then builds the object and requires
 * every field. toJson writes the same five fields in the same order. groupDisplayType goes through
 * its enum adapter, and the other fields are strings.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.zalvetec.graphql.apolloGateway.type.GroupDisplayType
import com.zalvetec.graphql.apolloGateway.type.adapter.GroupDisplayType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupTypeImpl_ResponseAdapter {
  object GroupType : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.GroupType> {
    /**
     * selectName returns an index into this list, and fromJson's branches expect id as 0 through
     * name as 4. Reordering the list without the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "groupDisplayType",
      "imageURL",
      "caption",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.rewards.fragment.GroupType {
      // The locals start as null so a missing key can be caught at the end. If a key comes twice,
      // its last value is kept.
      var id: String? = null
      var groupDisplayType: GroupDisplayType? = null
      var imageURL: String? = null
      var caption: String? = null
      var name: String? = null

      // Each pass reads one name and its value. The loop stops at the first selectName result
      // outside 0..4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> groupDisplayType = GroupDisplayType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException if that key never arrived. For example, a response
      // with id, imageURL, caption and name but no groupDisplayType fails here instead of building
      // a partial object.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.GroupType(
        id = id!!,
        groupDisplayType = groupDisplayType!!,
        imageURL = imageURL!!,
        caption = caption!!,
        name = name!!
      )
    }

    /**
     * Writes each name and then its value, with no beginObject, so the caller must already have an
     * object open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.GroupType
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("groupDisplayType")
      GroupDisplayType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.groupDisplayType)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
