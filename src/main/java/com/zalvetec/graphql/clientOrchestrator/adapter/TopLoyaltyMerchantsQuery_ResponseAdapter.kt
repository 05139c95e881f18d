/*
 * Converts the JSON response of TopLoyaltyMerchantsQuery into Kotlin objects and back. Data reads
 * the required list of merchants and passes each element to TopLoyaltyMerchant. TopLoyaltyMerchant
 * reads __typename, then rewinds so that LoyaltyMerchantImpl_ResponseAdapter can read the fragment
 * fields from the same JSON object. The rewind depends on Data wrapping each element with
 * obj(true), which buffers the element before handing it over. When writing, __typename and the
 * fragment's fields go into one shared object.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.TopLoyaltyMerchantsQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyMerchantImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj


object TopLoyaltyMerchantsQuery_ResponseAdapter {
  object Data : Adapter<TopLoyaltyMerchantsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("topLoyaltyMerchants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopLoyaltyMerchantsQuery.Data {
      var topLoyaltyMerchants: List<TopLoyaltyMerchantsQuery.TopLoyaltyMerchant>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so the rewind inside TopLoyaltyMerchant can read it a
          // second time; neither the list nor its elements are wrapped in nullable().
          0 -> topLoyaltyMerchants = TopLoyaltyMerchant.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException if the response had no topLoyaltyMerchants key, because
      // Data takes this field as non-null.
      return TopLoyaltyMerchantsQuery.Data(
        topLoyaltyMerchants = topLoyaltyMerchants!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopLoyaltyMerchantsQuery.Data) {
      writer.name("topLoyaltyMerchants")
      TopLoyaltyMerchant.obj(true).list().toJson(writer, customScalarAdapters, value.topLoyaltyMerchants)
    }
  }

  object TopLoyaltyMerchant : Adapter<TopLoyaltyMerchantsQuery.TopLoyaltyMerchant> {
    /**
     * Only __typename is read directly; the other keys of the object are left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopLoyaltyMerchantsQuery.TopLoyaltyMerchant {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start.
      reader.rewind()
      // Reads the fragment's own fields from the rewound object and yields the parsed fragment
      // value.
      val loyaltyMerchant = LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object carries no __typename.
      return TopLoyaltyMerchantsQuery.TopLoyaltyMerchant(
        __typename = __typename!!,
        loyaltyMerchant = loyaltyMerchant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopLoyaltyMerchantsQuery.TopLoyaltyMerchant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields after __typename into the same object; no new object is
      // opened here.
      LoyaltyMerchantImpl_ResponseAdapter.LoyaltyMerchant.toJson(writer, customScalarAdapters, value.loyaltyMerchant)
    }
  }
}
