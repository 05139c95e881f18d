package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.type.AcceptCreditAccountTermsAndConditionsResult
import json.JsonReader
import json.JsonWriter

object AcceptCreditAccountTermsAndConditionsResult_ResponseAdapter :
    Adapter<AcceptCreditAccountTermsAndConditionsResult> {
  /**
   * A JSON null fails here through the non-null assertion. Turning the raw string into an enum
   * constant is left to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptCreditAccountTermsAndConditionsResult = AcceptCreditAccountTermsAndConditionsResult.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptCreditAccountTermsAndConditionsResult,
  ) {
    writer.value(value.rawValue)
  }
}
