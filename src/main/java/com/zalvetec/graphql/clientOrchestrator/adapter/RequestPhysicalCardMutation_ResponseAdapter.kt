/*
 * Converts the JSON of the request-physical-card mutation result to and from
 * RequestPhysicalCardMutation's types. Data reads the required requestPhysicalCard object through
 * RequestPhysicalCard, wrapped in obj() so that the inner adapter sees only the object's fields.
 * The single nested field, estimatedDelivery, is read as a plain string and is not parsed into a
 * date type. Writing follows the same two levels in reverse.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RequestPhysicalCardMutation_ResponseAdapter {
  public object RequestPhysicalCard : Adapter<RequestPhysicalCardMutation.RequestPhysicalCard> {
    public val RESPONSE_NAMES: List<String> = listOf("estimatedDelivery")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RequestPhysicalCardMutation.RequestPhysicalCard {
      var estimatedDelivery: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // estimatedDelivery is required; if it is absent, the !! below throws
          // NullPointerException.
          0 -> estimatedDelivery = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestPhysicalCardMutation.RequestPhysicalCard(
        estimatedDelivery = estimatedDelivery!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestPhysicalCardMutation.RequestPhysicalCard,
    ) {
      writer.name("estimatedDelivery")
      StringAdapter.toJson(writer, customScalarAdapters, value.estimatedDelivery)
    }
  }

  public object Data : Adapter<RequestPhysicalCardMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("requestPhysicalCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPhysicalCardMutation.Data {
      var requestPhysicalCard: RequestPhysicalCardMutation.RequestPhysicalCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so this field has no null path, and a Data built
          // by this adapter always holds a RequestPhysicalCard.
          0 -> requestPhysicalCard = RequestPhysicalCard.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RequestPhysicalCardMutation.Data(
        requestPhysicalCard = requestPhysicalCard!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestPhysicalCardMutation.Data,
    ) {
      // Writing mirrors reading: one name, then the nested object, with its braces written by
      // obj().
      writer.name("requestPhysicalCard")
      RequestPhysicalCard.obj().toJson(writer, customScalarAdapters,
          value.requestPhysicalCard)
    }
  }
}
