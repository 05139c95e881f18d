package com.zalvetec.graphql.apolloGateway.adapter

import collections.SingletonListFactory

import com.zalvetec.graphql.apolloGateway.RequestPasscodeResetMutation

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2

import json.JsonReader2
import json.JsonWriter

public object RequestPasscodeResetMutation_ResponseAdapter {
  public object Data : JsonAdapter2<RequestPasscodeResetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = SingletonListFactory.of(
      "requestPasscodeReset",
    )

    /**
     * Reads until selectName gives anything but 0. "requestPasscodeReset" is required, so a
     * response without it throws at the `!!` below.
     */
    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        RequestPasscodeResetMutation.Data {
      var requestPasscodeReset: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch 0 is this field's position in RESPONSE_NAMES, so reordering that list means
          // renumbering here.
          0 -> requestPasscodeReset =
              Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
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
      // Only the key and value are written; the caller opens and closes the surrounding object.
      writer.name("requestPasscodeReset")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.requestPasscodeReset)
    }
  }
}
