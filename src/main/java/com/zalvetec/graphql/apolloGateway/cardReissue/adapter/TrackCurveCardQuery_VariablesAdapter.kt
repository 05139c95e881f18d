/*
 * Writes the tracking query's variables into an object that the caller has opened, and cannot read
 * them. fromJson always throws IllegalStateException. toJson writes only accountID, and only when
 * it is Optional.Present.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.adapter

import com.zalvetec.graphql.apolloGateway.cardReissue.TrackCurveCardQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackCurveCardQuery_VariablesAdapter : Adapter<TrackCurveCardQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCurveCardQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCurveCardQuery) {
    // With Optional.Absent, the key is left out completely. With Present("a1"), the output is
    // "accountID":"a1", and with Present(null) it is "accountID":null.
    if(value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
