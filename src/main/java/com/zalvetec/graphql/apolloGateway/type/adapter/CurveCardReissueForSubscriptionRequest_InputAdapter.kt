/*
 * Serialises a CurveCardReissueForSubscriptionRequest into JSON fields and cannot deserialise one.
 * accountID, curveCardID and reasonForReissue are always written, and the reason goes through
 * ReissueReason_ResponseAdapter. curveCardDesignID and foundingSourceID are written only when they
 * are Optional.Present.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CurveCardReissueForSubscriptionRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CurveCardReissueForSubscriptionRequest_InputAdapter :
    Adapter<CurveCardReissueForSubscriptionRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurveCardReissueForSubscriptionRequest {
    // Any read attempt throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurveCardReissueForSubscriptionRequest
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    // An Optional.Absent field is left out entirely, while Optional.Present(null) writes the key
    // with a JSON null. For example, curveCardDesignID = Present(null) gives "curveCardDesignID":
    // null.
    if (value.curveCardDesignID is Optional.Present) {
      writer.name("curveCardDesignID")
      // present() adapts NullableStringAdapter so it unwraps the Optional.Present before writing
      // the string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.curveCardDesignID)
    }

    writer.name("curveCardID")
    StringAdapter.toJson(writer, customScalarAdapters, value.curveCardID)

    if (value.foundingSourceID is Optional.Present) {
      writer.name("foundingSourceID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.foundingSourceID)
    }

    writer.name("reasonForReissue")
    ReissueReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reasonForReissue)
  }
}
