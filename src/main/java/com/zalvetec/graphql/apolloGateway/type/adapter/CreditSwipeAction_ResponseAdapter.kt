/*
 * Holds no state and converts CreditSwipeAction to and from the string held in its rawValue, with
 * safeValueOf doing the lookup on read.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CreditSwipeAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditSwipeAction_ResponseAdapter : Adapter<CreditSwipeAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditSwipeAction {
    // If nextString gives null, !! throws NullPointerException here.
    val rawValue = reader.nextString()!!
    return CreditSwipeAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditSwipeAction
  ) {
    // Only the value token is written, and any key comes from the caller.
    writer.value(value.rawValue)
  }
}
