/*
 * Converts the URI fragment between JSON and its data class. Reading first scans only for
 * __typename. Then, for each branch whose type condition matches that name, it rewinds the reader
 * and parses the same object again with the branch adapter, which picks out the value key. Writing
 * emits __typename and then lets each non-null branch append its value field. No adapter here
 * begins or ends a JSON object, so the caller opens and closes the surrounding object.
 */
package com.zalvetec.graphql.apolloGateway.subscription.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object UriImpl_ResponseAdapter {
  object Uri : Adapter<com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri> {
    /**
     * Only __typename is listed, so this first pass never captures value; the branch passes read
     * it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri {
      var __typename: String? = null

      var onUrl: com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnUrl? = null
      var onDeeplink: com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnDeeplink? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing type name throws IllegalStateException here, before any branch is chosen,
      // because both branch tests depend on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching inline fragment re-reads the object from the start
      if (possibleTypes("Url").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        // The typename loop has already moved the reader past keys, possibly including value;
        // without the rewind the branch adapter could miss it and fail.
        reader.rewind()
        onUrl = OnUrl.fromJson(reader, customScalarAdapters)
      }

      // This test runs independently of the Url one: for __typename "Url" only the first condition
      // holds, so onUrl is parsed and onDeeplink stays null.
      if (possibleTypes("Deeplink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDeeplink = OnDeeplink.fromJson(reader, customScalarAdapters)
      }


      // The non-null assertion cannot fail here, because the check above would already have
      // thrown.
      return com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri(
        __typename = __typename!!,
        onUrl = onUrl,
        onDeeplink = onDeeplink,
      )
    }

    /**
     * For a Url branch with value "x", this writes __typename, then value "x", as keys of the
     * object the caller has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUrl != null) {
        OnUrl.toJson(writer, customScalarAdapters, value.onUrl)
      }

      if (value.onDeeplink != null) {
        OnDeeplink.toJson(writer, customScalarAdapters, value.onDeeplink)
      }

    }
  }

  object OnUrl :
      Adapter<com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnUrl> {
    /**
     * The single name gives index 0 for value, and the loop ends when selectName reports no
     * further match.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnUrl {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object with no value key makes this assertion throw NullPointerException.
      return com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnUrl(
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnUrl
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same logic as OnUrl; the two adapters differ only in the class they build and accept.
   */
  object OnDeeplink :
      Adapter<com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnDeeplink> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnDeeplink {
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnDeeplink(
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.subscription.fragment.Uri.OnDeeplink
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
