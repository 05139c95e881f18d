/*
 * Converts the Data payload of ActivateBoostOfferMutation, a single Boolean named
 * activateBoostOffer, between JSON and Kotlin. fromJson walks the object's keys with selectName
 * against RESPONSE_NAMES and keeps the matching value. toJson writes the same key back.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.zalvetec.graphql.apolloGateway.rewards.ActivateBoostOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActivateBoostOfferMutation_ResponseAdapter {
  object Data : Adapter<ActivateBoostOfferMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivateBoostOfferMutation.Data {
      var _activateBoostOffer: Boolean? = null
      while (true) {
        // Index 0 is the only key handled here, and any other result from selectName ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _activateBoostOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the key never appeared, so an empty object {} fails here instead of
      // producing a Data with a default value.
      return ActivateBoostOfferMutation.Data(
        activateBoostOffer = _activateBoostOffer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActivateBoostOfferMutation.Data
    ) {
      writer.name("activateBoostOffer")
      // BooleanAdapter writes the value as a JSON true or false.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.activateBoostOffer)
    }

    /**
     * The list position is the index selectName returns, so "activateBoostOffer" maps to branch 0
     * above.
     */
    val RESPONSE_NAMES: List<String> = listOf("activateBoostOffer")
  }
}
