package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferStatus
import json.JsonReader
import json.JsonWriter

object BalanceTransferStatus_ResponseAdapter : Adapter<BalanceTransferStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceTransferStatus = BalanceTransferStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceTransferStatus,
  ) {
    // Writes only the string value. The caller is responsible for any preceding field name.
    writer.value(value.rawValue)
  }
}
