package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object SubscriptionLimitImpl_ResponseAdapter {
  object SubscriptionLimit : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.SubscriptionLimit> {
    /**
     * Order matters: selectName returns an index into this list and the when branches below key on
     * those indices, so reorder both together.
     */
    val RESPONSE_NAMES: List<String> = listOf("charge", "currency", "exponent", "fee", "id",
        "limit", "period", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.SubscriptionLimit {
      var charge: Double? = null
      var currency: String? = null
      var exponent: Int? = null
      var fee: Int? = null
      var id: String? = null
      var limit: Int? = null
      var period: Int? = null
      var type: String? = null
      // Loops until selectName yields an index outside 0..7. JSON key order does not matter, and a
      // repeated key keeps its last value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> charge = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> fee = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> limit = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> period = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: a key absent from the response leaves its local null, and the !!
      // throws NullPointerException.
      return com.zalvetec.graphql.clientOrchestrator.fragment.SubscriptionLimit(
        charge = charge!!,
        currency = currency!!,
        exponent = exponent!!,
        fee = fee!!,
        id = id!!,
        limit = limit!!,
        period = period!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.clientOrchestrator.fragment.SubscriptionLimit
    ) {
      // Writes only name/value pairs and never begins or ends an object, so the writer must
      // already be inside one. Keys follow RESPONSE_NAMES order.
      writer.name("charge")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.charge)
      writer.name("currency")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("fee")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.fee)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("limit")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("period")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
