/*
 * Writes the variables of UpdateDeviceDetailsMutation as JSON. platform and token are always
 * written, platform through Platform_ResponseAdapter and token as a plain string. appVersion,
 * advertisingID and appsflyerToken are each written only when they are Optional.Present.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateDeviceDetailsMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.Platform_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpdateDeviceDetailsMutation_VariablesAdapter :
    Adapter<UpdateDeviceDetailsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateDeviceDetailsMutation {
    // Only toJson is used for variables, and fromJson always throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateDeviceDetailsMutation
  ) {
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // An Absent value leaves the key out entirely. Present(null) differs: it writes the key with a
    // JSON null, because the wrapped adapters are nullable.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
    if (value.advertisingID is Optional.Present) {
      writer.name("advertisingID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.advertisingID)
    }
    if (value.appsflyerToken is Optional.Present) {
      writer.name("appsflyerToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appsflyerToken)
    }
  }
}
