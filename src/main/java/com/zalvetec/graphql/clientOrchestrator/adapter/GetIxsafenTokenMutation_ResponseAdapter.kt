package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetIxsafenTokenMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object GetIxsafenTokenMutation_ResponseAdapter {
  public object Data : b_2<GetIxsafenTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("beginDocAndSelfie")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): GetIxsafenTokenMutation.Data {
      var _beginDocAndSelfie: GetIxsafenTokenMutation.BeginDocAndSelfie? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _beginDocAndSelfie = d_2.d(BeginDocAndSelfie, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when "beginDocAndSelfie" never appeared, so the response
      // must contain it.
      return GetIxsafenTokenMutation.Data(
        beginDocAndSelfie = _beginDocAndSelfie!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetIxsafenTokenMutation.Data
    ) {
      writer.y0("beginDocAndSelfie")
      d_2.d(BeginDocAndSelfie, false, 1, null).toJson(writer, customScalarAdapters, value.beginDocAndSelfie)
    }
  }

  public object BeginDocAndSelfie : b_2<GetIxsafenTokenMutation.BeginDocAndSelfie> {
    /**
     * The indices below follow this order: 0 is ixsafenJwt, 1 is applicantID.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ixsafenJwt", "applicantID")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): GetIxsafenTokenMutation.BeginDocAndSelfie {
      var _ixsafenJwt: String? = null
      var _applicantID: String? = null
      // The labelled break ends the while loop on any result other than 0 or 1.
      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _ixsafenJwt = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _applicantID = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both values must have been read; a missing one makes !! throw NullPointerException.
      return GetIxsafenTokenMutation.BeginDocAndSelfie(
        ixsafenJwt = _ixsafenJwt!!,
        applicantID = _applicantID!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetIxsafenTokenMutation.BeginDocAndSelfie
    ) {
      writer.y0("ixsafenJwt")
      d_2.a.toJson(writer, customScalarAdapters, value.ixsafenJwt)

      writer.y0("applicantID")
      d_2.a.toJson(writer, customScalarAdapters, value.applicantID)
    }
  }
}
