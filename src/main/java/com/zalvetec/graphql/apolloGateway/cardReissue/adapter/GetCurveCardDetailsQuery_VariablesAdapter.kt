/*
 * Writes the query's variables and cannot read them. toJson writes accountID only when it is
 * Optional.Present. An Absent value leaves the key out. Present(null) writes "accountID": null,
 * because NullableStringAdapter accepts null and present() unwraps the Optional. fromJson always
 * throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue.adapter

import com.zalvetec.graphql.apolloGateway.cardReissue.GetCurveCardDetailsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCurveCardDetailsQuery_VariablesAdapter : Adapter<GetCurveCardDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurveCardDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurveCardDetailsQuery) {
    // This check is what separates "not sent" from "sent as null". The writer must already be
    // inside an object that the caller opened.
    if(value.accountID is Optional.Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
