/*
 * Converts the loyalty cards query's JSON response into LoyaltyCardsQuery.Data and back. Data
 * reads the "loyaltyCards" array and hands each element to LoyaltyCard. LoyaltyCard takes
 * "__typename", rewinds the same object and passes it to
 * LoyaltyCardImpl_ResponseAdapter.LoyaltyCard for the fragment's fields. Writing runs the same
 * path, so each card's typename and fragment fields share one JSON object.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.LoyaltyCardsQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCardImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object LoyaltyCardsQuery_ResponseAdapter {

  object Data : Adapter<LoyaltyCardsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "loyaltyCards"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyCardsQuery.Data {
      // Stays null if the response has no "loyaltyCards" key; the !! below then throws a
      // NullPointerException, so the list is required.
      var loyaltyCards: List<LoyaltyCardsQuery.LoyaltyCard>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered read of each card, which the rewind() in
          // LoyaltyCard.fromJson relies on to read that card a second time.
          0 -> loyaltyCards = LoyaltyCard.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoyaltyCardsQuery.Data(
        loyaltyCards = loyaltyCards!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyCardsQuery.Data) {
      writer.name("loyaltyCards")
      // The list must use the same obj(true) wrapping as fromJson so each card is written inside
      // its own JSON object.
      LoyaltyCard.obj(true).list().toJson(writer, customScalarAdapters, value.loyaltyCards)

    }
  }

  object LoyaltyCard : Adapter<LoyaltyCardsQuery.LoyaltyCard> {
    val RESPONSE_NAMES: List<String> = listOf(
              "__typename"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyCardsQuery.LoyaltyCard {
      var __typename: String? = null

      // The only index in RESPONSE_NAMES is 0, so any other selectName result ends this first pass
      // with just __typename read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val loyaltyCard0 = LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.fromJson(reader, customScalarAdapters)
      return LoyaltyCardsQuery.LoyaltyCard(
        __typename = __typename!!,
        loyaltyCard = loyaltyCard0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyCardsQuery.LoyaltyCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename, into the object that obj opened around
      // this card in Data.toJson.
      LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.toJson(writer, customScalarAdapters, value.loyaltyCard)
    }
  }
}
