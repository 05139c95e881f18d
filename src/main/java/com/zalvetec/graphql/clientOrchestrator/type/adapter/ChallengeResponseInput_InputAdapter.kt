/*
 * Serializes a ChallengeResponseInput into a JSON object with acs, transactionID, challengeType
 * and curveCardID, sending the two enum fields through their response adapters and the two strings
 * through StringAdapter. The type can only be written, never read back.
 */
package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ChallengeResponseInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChallengeResponseInput_InputAdapter : Adapter<ChallengeResponseInput> {
  /**
   * Any attempt to read this type from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChallengeResponseInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChallengeResponseInput
  ) {
    // No field here is wrapped in Optional, so all four keys are always written, in this order.
    writer.name("acs")
    // ACSType_ResponseAdapter writes the enum's rawValue, so acs goes out as a plain string.
    ACSType_ResponseAdapter.toJson(writer, customScalarAdapters, value.acs)
    writer.name("transactionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionID)
    writer.name("challengeType")
    // ChallengeType is written the same way, as its rawValue string.
    ChallengeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.challengeType)
    writer.name("curveCardID")
    StringAdapter.toJson(writer, customScalarAdapters, value.curveCardID)
  }
}
