/*
 * Reads and writes the JSON response of UpdateDeviceDetailsMutation, a two-level object: Data
 * holds updateDeviceDetails, which holds a single string token. Data.fromJson hands the nested
 * object to UpdateDeviceDetails through obj(), which opens and closes the braces around it. Each
 * toJson writes the matching key before delegating the same way.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateDeviceDetailsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdateDeviceDetailsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateDeviceDetailsMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDeviceDetailsMutation.Data {
      // Left null if the key never appears, in which case the !! in the constructor call throws a
      // NullPointerException.
      var updateDeviceDetails: UpdateDeviceDetailsMutation.UpdateDeviceDetails? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateDeviceDetails = UpdateDeviceDetails.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateDeviceDetailsMutation.Data(
        updateDeviceDetails = updateDeviceDetails!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDeviceDetailsMutation.Data
    ) {
      writer.name("updateDeviceDetails")
      UpdateDeviceDetails.obj().toJson(writer, customScalarAdapters, value.updateDeviceDetails)
    }

    public val RESPONSE_NAMES: List<String> = listOf("updateDeviceDetails")
  }

  public object UpdateDeviceDetails :
      Adapter<UpdateDeviceDetailsMutation.UpdateDeviceDetails> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateDeviceDetailsMutation.UpdateDeviceDetails {
      // StringAdapter reads a non-null string, and the token is required, so a missing key makes
      // the !! below fail instead of producing a value.
      var token: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateDeviceDetailsMutation.UpdateDeviceDetails(
        token = token!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateDeviceDetailsMutation.UpdateDeviceDetails
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    /**
     * This is the only listed key, and selectName yields -1 at the end of the object, which ends
     * the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token")
  }
}
