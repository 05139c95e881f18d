/*
 * Writes the two variables of MyCurveCreditQuery as JSON name/value pairs, accountID as a string
 * and then overdueEnabled as a boolean, into an object the caller has already opened; reading is
 * unsupported.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.MyCurveCreditQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MyCurveCreditQuery_VariablesAdapter : Adapter<MyCurveCreditQuery> {
  /**
   * Any attempt to decode these variables throws IllegalStateException, since they are only
   * serialised for the request.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    writer.name("overdueEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.overdueEnabled)
  }
}
