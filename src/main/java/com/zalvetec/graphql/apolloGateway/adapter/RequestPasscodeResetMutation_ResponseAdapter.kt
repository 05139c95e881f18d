/*
 * Converts the data object of the passcode-reset mutation's response to and from
 * RequestPasscodeResetMutation.Data, which holds one required Boolean. fromJson keeps reading
 * fields until selectName returns no listed index, then builds Data, and throws
 * NullPointerException through !! when the key never appeared. toJson writes only the key and its
 * value and leaves the enclosing braces to the caller.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.zalvetec.graphql.apolloGateway.RequestPasscodeResetMutation



public object RequestPasscodeResetMutation_ResponseAdapter {
  public object Data : Adapter<RequestPasscodeResetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "requestPasscodeReset",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPasscodeResetMutation.Data {
      var requestPasscodeReset: Boolean? = null
      while (true) {
        // Index 0 is the position of "requestPasscodeReset" in RESPONSE_NAMES; if the key appears
        // twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestPasscodeReset =
              BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          else -> break
        }
      }
      return RequestPasscodeResetMutation.Data(
        requestPasscodeReset = requestPasscodeReset!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPasscodeResetMutation.Data
    ) {
      writer.name("requestPasscodeReset")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requestPasscodeReset)
    }
  }
}
