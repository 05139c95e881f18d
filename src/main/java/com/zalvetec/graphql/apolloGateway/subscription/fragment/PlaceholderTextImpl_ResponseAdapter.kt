/*
 * Converts PlaceholderText to and from JSON by nesting adapters: each placeholder object goes to
 * the Placeholder adapter, and its uri object goes to the Uri adapter. Reading accepts fields in
 * any order and throws at the !! checks when a required field never appears. Writing always emits
 * fields in one fixed order. Uri reads a single buffered object twice.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PlaceholderTextImpl_ResponseAdapter {
  object PlaceholderText : Adapter<com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText> {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("placeholders", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText {
      var _placeholders: List<com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder>? = null
      var _text: String? = null
      // Reads one field per turn until selectName gives a result other than 0 or 1, as at the end
      // of the object. For example, {"text":"a","placeholders":[]} sets _text in branch 1, then
      // _placeholders in branch 0, then returns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated field simply overwrites the earlier value, so the last occurrence wins.
          0 -> _placeholders = Placeholder.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText(
            placeholders = _placeholders!!,
            text = _text!!
          )
        }
      }

    }

    /**
     * Writes only names and values without opening an object, so the enclosing braces must come
     * from the caller's wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText) {
      writer.name("placeholders")
      Placeholder.obj().list().toJson(writer, customScalarAdapters, value.placeholders)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Placeholder : Adapter<com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder> {
    val RESPONSE_NAMES: List<String> = listOf("name", "uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder {
      var _name: String? = null
      var _uri: com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the uri object, and that buffering is what lets the Uri adapter
          // rewind and read the object again.
          1 -> _uri = Uri.obj(true).fromJson(reader, customScalarAdapters)
          else ->
            return com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder(
            name = _name!!,
            uri = _uri!!
          )
        }
      }

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("uri")
      Uri.obj(true).toJson(writer, customScalarAdapters, value.uri)
    }
  }

  object Uri : Adapter<com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri {
      var __typename: String? = null
      // Keeps reading while __typename is the next field selected and stops at the first other
      // result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Reads __typename first, then hands the same object to the Uri fragment adapter.
      reader.rewind()
      // After the rewind, the fragment adapter starts from the top of the same object. A missing
      // __typename throws only after this read.
      val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri(
        __typename!!,
        uri
      )
    }

    /**
     * The fragment adapter appends its fields to the same open object, mirroring how reading
     * shares one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }
}
