package com.zalvetec.graphql.apolloGateway.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.type.BalanceOperationStatus
import json.JsonReader
import json.JsonWriter

object BalanceOperationStatus_ResponseAdapter : Adapter<BalanceOperationStatus> {
  /**
   * A JSON null throws through the assertion. Unknown strings are handled however safeValueOf
   * handles them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceOperationStatus = BalanceOperationStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceOperationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
