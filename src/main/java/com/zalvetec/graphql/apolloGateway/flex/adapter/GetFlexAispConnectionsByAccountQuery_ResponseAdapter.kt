/*
 * Converts the AISP-connections query response between JSON and Kotlin objects. Data reads the
 * top-level getAispConnectionsByAccount array, and each element is decoded by
 * GetAispConnectionsByAccount. Each element is read twice: first for __typename, then, after a
 * rewind, by the fragment adapter that holds the connection fields. toJson writes both parts into
 * one flat object per element.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexAispConnectionsByAccountQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccountImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object GetFlexAispConnectionsByAccountQuery_ResponseAdapter {
  object Data : Adapter<GetFlexAispConnectionsByAccountQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexAispConnectionsByAccountQuery.Data {
      var _getAispConnectionsByAccount: List<GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount?>? = null
      // Runs once for each "getAispConnectionsByAccount" key and stops at -1; a repeated key keeps
      // the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The list is required but its items may be null, so [null, {...}] gives two entries, the
        // first null. obj(true) buffers each element so that its rewind can work.
        _getAispConnectionsByAccount = GetAispConnectionsByAccount.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
      }
      return GetFlexAispConnectionsByAccountQuery.Data(
        getAispConnectionsByAccount = _getAispConnectionsByAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAispConnectionsByAccountQuery.Data
    ) {
      writer.name("getAispConnectionsByAccount")
      GetAispConnectionsByAccount.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.getAispConnectionsByAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf("getAispConnectionsByAccount")
  }

  object GetAispConnectionsByAccount : Adapter<GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount> {
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount {
      var __typename: String? = null
      // This first pass picks out only __typename; the reader skips all other keys until the
      // fragment adapter reads the object again.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Go back so the fragment adapter reads the same object again
      reader.rewind()
      val flexAispConnectionsByAccount =
          FlexAispConnectionsByAccountImpl_ResponseAdapter.FlexAispConnectionsByAccount.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the element lacked __typename.
      return GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount(__typename!!,
          flexAispConnectionsByAccount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same object after __typename rather than into a nested
      // object.
      FlexAispConnectionsByAccountImpl_ResponseAdapter.FlexAispConnectionsByAccount.toJson(writer, customScalarAdapters,
          value.flexAispConnectionsByAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
