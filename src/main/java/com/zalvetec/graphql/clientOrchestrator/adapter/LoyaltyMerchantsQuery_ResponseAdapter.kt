/*
 * Maps the loyalty merchants query's JSON response to LoyaltyMerchantsQuery.Data and back. Data
 * walks the "loyaltyMerchants" array and gives each element to LoyaltyMerchant. LoyaltyMerchant
 * reads "__typename" on a first pass, rewinds, then lets
 * LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant read the fragment's fields from the same
 * object. The merchant result holds both the typename and that fragment value.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.LoyaltyMerchantsQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchantImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object LoyaltyMerchantsQuery_ResponseAdapter {

  object Data : Adapter<LoyaltyMerchantsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "loyaltyMerchants"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyMerchantsQuery.Data {
      // Left null when the key is absent, in which case the !! in the return throws a
      // NullPointerException rather than building Data.
      var loyaltyMerchants: List<LoyaltyMerchantsQuery.LoyaltyMerchant>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) read is what lets LoyaltyMerchant.fromJson rewind and pass the
          // same merchant object to the fragment adapter.
          0 -> loyaltyMerchants = LoyaltyMerchant.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoyaltyMerchantsQuery.Data(
        loyaltyMerchants = loyaltyMerchants!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyMerchantsQuery.Data) {
      writer.name("loyaltyMerchants")
      // The same obj(true).list() wrapping as in fromJson keeps each merchant inside its own JSON
      // object in an array.
      LoyaltyMerchant.obj(true).list().toJson(writer, customScalarAdapters, value.loyaltyMerchants)

    }
  }

  object LoyaltyMerchant : Adapter<LoyaltyMerchantsQuery.LoyaltyMerchant> {
    val RESPONSE_NAMES: List<String> = listOf(
              "__typename"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyMerchantsQuery.LoyaltyMerchant {
      var __typename: String? = null

      // Only "__typename" is matched here; any other selectName result stops the loop before the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Reads the fragment's fields from the rewound object; __typename must also have been found,
      // or the !! below throws.
      val loyaltyMerchant0 = LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant.fromJson(reader, customScalarAdapters)
      return LoyaltyMerchantsQuery.LoyaltyMerchant(
        __typename = __typename!!,
        loyaltyMerchant = loyaltyMerchant0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyMerchantsQuery.LoyaltyMerchant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the merchant object that obj opened, right after
      // "__typename".
      LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant.toJson(writer, customScalarAdapters, value.loyaltyMerchant)
    }
  }
}
