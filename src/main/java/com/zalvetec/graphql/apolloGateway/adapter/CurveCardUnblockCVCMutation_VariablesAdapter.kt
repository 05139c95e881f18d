/*
 * Serialises the unblock-CVC mutation's variables. toJson writes accountID as a string, while
 * fromJson always throws, because this adapter only writes variables.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CurveCardUnblockCVCMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object CurveCardUnblockCVCMutation_VariablesAdapter : Adapter<CurveCardUnblockCVCMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurveCardUnblockCVCMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurveCardUnblockCVCMutation
  ) {
      // accountID is written unconditionally as a required string, with no Optional check, unlike
      // the card selector query's variables.
      writer.name("accountID")
      StringAdapter
          .toJson(writer, customScalarAdapters, value.accountID)
  }
}
