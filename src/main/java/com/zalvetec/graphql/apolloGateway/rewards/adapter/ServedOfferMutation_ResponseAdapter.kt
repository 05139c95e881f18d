/*
 * Converts the response of ServedOfferMutation, which is one required boolean named servedOffers,
 * between JSON and ServedOfferMutation.Data.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.rewards.ServedOfferMutation

object ServedOfferMutation_ResponseAdapter {
  object Data : Adapter<ServedOfferMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "servedOffers"
    )

    /**
     * servedOffers is required: {"servedOffers": false} gives Data(servedOffers = false), while a
     * response without that field throws a NullPointerException at the !! check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServedOfferMutation.Data {
      var _servedOffers: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _servedOffers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ServedOfferMutation.Data(servedOffers = _servedOffers!!)
    }

    /**
     * Writes only the field name and its value, with no beginObject or endObject, so the caller
     * must already have a JSON object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ServedOfferMutation.Data) {
      writer.name("servedOffers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.servedOffers)
    }
  }
}
