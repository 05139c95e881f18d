package com.zalvetec.graphql.apolloGateway.subscription.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object PlaceholderTextImpl_ResponseAdapter {
  object PlaceholderText : b_2<com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText> {
    val RESPONSE_NAMES: List<String> = listOf("placeholders", "text")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText {
      var _placeholders: List<com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder>? = null
      var _text: String? = null
      while (true) {
        // The result indexes RESPONSE_NAMES; any other value ends the object and returns. A field
        // that never arrived makes !! throw a NullPointerException, and a repeated field keeps its
        // last value.
        when (reader.C1(RESPONSE_NAMES)) {
          // Each list element is read by the Placeholder adapter below.
          0 -> _placeholders = d_2.a(d_2.d(Placeholder, false, 1, null)).fromJson(reader, customScalarAdapters)
          1 -> _text = d_2.a.fromJson(reader, customScalarAdapters)
          else ->
            return com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText(
            placeholders = _placeholders!!,
            text = _text!!
          )
        }
      }

    }

    /**
     * Writes fields in RESPONSE_NAMES order, so the output matches what fromJson expects.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText) {
      writer.y0("placeholders")
      d_2.a(d_2.d(Placeholder, false, 1, null)).b(writer, customScalarAdapters, value.placeholders)
      writer.y0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Placeholder : b_2<com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder> {
    val RESPONSE_NAMES: List<String> = listOf("name", "uri")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder {
      var _name: String? = null
      var _uri: com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          // Reads the nested object through the Uri adapter at the bottom of this file.
          1 -> _uri = d_2.c(Uri, true).fromJson(reader, customScalarAdapters)
          else ->
            return com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder(
            name = _name!!,
            uri = _uri!!
          )
        }
      }

    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Placeholder) {
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("uri")
      d_2.c(Uri, true).toJson(writer, customScalarAdapters, value.uri)
    }
  }

  object Uri : b_2<com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri {
      var __typename: String? = null
      // Loops only while index 0 comes back, so a repeated __typename keeps its last value, and a
      // missing one throws at the !! below.
      while (reader.C1(RESPONSE_NAMES) == 0) {
        __typename = d_2.a.fromJson(reader, customScalarAdapters)
      }
      // Reads __typename first, then hands the same object to the Uri fragment adapter.
      reader.s()
      val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri(
        __typename!!,
        uri
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText.Uri) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename directly in the same object, mirroring how
      // fromJson hands that object on.
      UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
  }
}
