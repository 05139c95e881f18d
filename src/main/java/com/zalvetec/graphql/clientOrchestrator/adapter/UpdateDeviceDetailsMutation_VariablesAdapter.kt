package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateDeviceDetailsMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.Platform_ResponseAdapter
import ra.Adapter
import ra.CustomScalarAdapters
import ra.Optional
import ra.StringAdapter
import ra.i
import ra.k
import ra.present
import va.JsonReader
import va.JsonWriter

public object UpdateDeviceDetailsMutation_VariablesAdapter :
    Adapter<UpdateDeviceDetailsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateDeviceDetailsMutation {
    // Variables are write-only, so parsing them always throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateDeviceDetailsMutation
  ) {
    // platform and token are always written.
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // Optional fields are written only when Present. An Absent value leaves the key out of the
    // variables entirely, which in GraphQL differs from sending null.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      k.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
    if (value.advertisingID is Optional.Present) {
      writer.name("advertisingID")
      i.present().toJson(writer, customScalarAdapters, value.advertisingID)
    }
    if (value.appsflyerToken is Optional.Present) {
      writer.name("appsflyerToken")
      i.present().toJson(writer, customScalarAdapters, value.appsflyerToken)
    }
  }
}
