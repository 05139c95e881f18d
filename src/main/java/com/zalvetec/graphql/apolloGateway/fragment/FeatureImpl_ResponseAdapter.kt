/*
 * Converts between JSON and the Feature fragment and its Link entries, in both directions. Parsing
 * walks the object key by key. Each key is matched against RESPONSE_NAMES and its decoded value is
 * stored in a local slot; the data class is built once the loop ends. Links are handed to the Link
 * adapter, wrapped as a nullable list of objects. Serialising writes the same keys in the same
 * order and nests Link output in the same way.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object FeatureImpl_ResponseAdapter {
  public object Feature : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Feature> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "summary",
      "thumbnailUrl",
      "imageUrl",
      "description",
      "details",
      "links",
    )

    /**
     * Required strings are forced with !! after the loop. A response missing id, title, summary,
     * thumbnailUrl, imageUrl or description therefore throws NullPointerException, while details
     * and links may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Feature {
      var id_: String? = null
      var title_: String? = null
      var summary_: String? = null
      var thumbnailUrl_: String? = null
      var imageUrl_: String? = null
      var description_: String? = null
      var details_: String? = null
      var links_: List<com.zalvetec.graphql.apolloGateway.fragment.Feature.Link>? = null

      while (true) {
        // Any result other than 0 to 7 breaks the loop and ends the read of this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title_ = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> summary_ = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnailUrl_ = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> imageUrl_ = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description_ = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> details_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null and an empty array gives an empty list; each element is read as
          // an object by Link.fromJson.
          7 -> links_ = Link.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.fragment.Feature(
        id = id_!!,
        title = title_!!,
        summary = summary_!!,
        thumbnailUrl = thumbnailUrl_!!,
        imageUrl = imageUrl_!!,
        description = description_!!,
        details = details_,
        links = links_
      )
    }

    /**
     * Only the fields are written here. Opening and closing the surrounding object is left to the
     * wrapping adapter, as obj() does for each link.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.Feature,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("details")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.details)
      writer.name("links")
      // A null links value is written as JSON null, so the key is still present.
      Link.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.links)
    }
  }

  /**
   * Reads and writes one link object with two required string fields; name and url map to indexes
   * 0 and 1.
   */
  public object Link : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Feature.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fragment.Feature.Link {
      var name_: String? = null
      var url_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key is missing, the matching !! throws, so one partial link fails the whole
      // Feature read.
      return com.zalvetec.graphql.apolloGateway.fragment.Feature.Link(
        name = name_!!,
        url = url_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.fragment.Feature.Link,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
