/*
 * Converts the JSON response of GetIxsafenTokenMutation to and from its Kotlin data classes
 * through Apollo's Adapter interface. Data reads the top-level beginDocAndSelfie field and hands
 * its nested object to BeginDocAndSelfie, which reads two required strings. toJson walks the same
 * path in the other direction, so reading and writing share one field layout.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object GetIxsafenTokenMutation_ResponseAdapter {
  public object Data : Adapter<GetIxsafenTokenMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list must line up
     * with the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("beginDocAndSelfie")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIxsafenTokenMutation.Data {
      var _beginDocAndSelfie: GetIxsafenTokenMutation.BeginDocAndSelfie? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // stops once selectName returns no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _beginDocAndSelfie = BeginDocAndSelfie.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a response that lacks beginDocAndSelfie fail with a NullPointerException
      // instead of producing a partial Data.
      return GetIxsafenTokenMutation.Data(
        beginDocAndSelfie = _beginDocAndSelfie!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetIxsafenTokenMutation.Data
    ) {
      writer.name("beginDocAndSelfie")
      // obj() wraps the nested adapter so the value is written as its own JSON object under the
      // key.
      BeginDocAndSelfie.obj().toJson(writer, customScalarAdapters, value.beginDocAndSelfie)
    }
  }

  public object BeginDocAndSelfie : Adapter<GetIxsafenTokenMutation.BeginDocAndSelfie> {
    /**
     * The indices below follow this order: 0 is ixsafenJwt, 1 is applicantID.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ixsafenJwt", "applicantID")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIxsafenTokenMutation.BeginDocAndSelfie {
      var _ixsafenJwt: String? = null
      var _applicantID: String? = null
      // The label makes break@loop end the while loop itself from inside the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ixsafenJwt = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _applicantID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are non-null in the result, so a missing ixsafenJwt or applicantID throws
      // here.
      return GetIxsafenTokenMutation.BeginDocAndSelfie(
        ixsafenJwt = _ixsafenJwt!!,
        applicantID = _applicantID!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetIxsafenTokenMutation.BeginDocAndSelfie
    ) {
      // Fields are always written in a fixed order, ixsafenJwt then applicantID, whatever order
      // they were read in.
      writer.name("ixsafenJwt")
      StringAdapter.toJson(writer, customScalarAdapters, value.ixsafenJwt)

      writer.name("applicantID")
      StringAdapter.toJson(writer, customScalarAdapters, value.applicantID)
    }
  }
}
