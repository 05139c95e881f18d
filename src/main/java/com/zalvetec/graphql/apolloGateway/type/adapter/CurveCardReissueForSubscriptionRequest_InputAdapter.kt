package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.CurveCardReissueForSubscriptionRequest
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

object CurveCardReissueForSubscriptionRequest_InputAdapter :
    Adapter<CurveCardReissueForSubscriptionRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurveCardReissueForSubscriptionRequest {
    // This adapter is write-only; any attempt to decode this input type throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurveCardReissueForSubscriptionRequest
  ) {
    writer.y0("accountID")
    Adapters.a.toJson(writer, customScalarAdapters, value.accountID)

    // curveCardDesignID is written only when it is Optional.Present; otherwise its key is left out
    // entirely.
    if (value.curveCardDesignID is Optional.Present) {
      writer.y0("curveCardDesignID")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters,
          value.curveCardDesignID)
    }

    writer.y0("curveCardID")
    Adapters.a.toJson(writer, customScalarAdapters, value.curveCardID)

    // foundingSourceID follows the same rule as curveCardDesignID: its key appears only when it is
    // Optional.Present.
    if (value.foundingSourceID is Optional.Present) {
      writer.y0("foundingSourceID")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters,
          value.foundingSourceID)
    }

    // reasonForReissue is always written, and it is serialised through
    // ReissueReason_ResponseAdapter.
    writer.y0("reasonForReissue")
    ReissueReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reasonForReissue)
  }
}
