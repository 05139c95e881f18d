/*
 * Converts Tooltip to and from JSON. The Tooltip adapter reads its strings directly and hands each
 * element of the links array to the Link adapter. Both readers match names by position in
 * RESPONSE_NAMES, accept fields in any order and require every field to appear.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TooltipImpl_ResponseAdapter {
  object Tooltip : Adapter<com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip> {
    /**
     * Positions 0 to 3 are the branch numbers in fromJson, so reordering this list without the
     * when would map values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "links", "thumbnail", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip {
      var _description: String? = null
      var _links: List<com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link>? = null
      var _thumbnail: String? = null
      var _title: String? = null
      // For example, {"title":"T","links":[],…} takes branch 3 and then branch 1. At the end of
      // the object, the else branch builds the Tooltip, and any of the four fields never seen
      // makes its !! throw.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() supplies the braces for each Link, and list() applies that to every array
          // element, so an empty array gives an empty list.
          1 -> _links = Link.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip(
            description = _description!!,
            links = _links!!,
            thumbnail = _thumbnail!!,
            title = _title!!
          )
        }
      }

    }

    /**
     * Fields are written in this fixed order whatever order they were read in, and the enclosing
     * object is opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("links")
      Link.obj().list().toJson(writer, customScalarAdapters, value.links)
      writer.name("thumbnail")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Link : Adapter<com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link {
      var _name: String? = null
      var _url: String? = null
      // This follows the same pattern as Tooltip: a repeated name or url keeps the last value, and
      // a missing one fails at !!.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link(
            name = _name!!,
            url = _url!!
          )
        }
      }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip.Link) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
