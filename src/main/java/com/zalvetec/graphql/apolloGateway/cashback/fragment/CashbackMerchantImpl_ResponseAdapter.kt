/*
 * Converts CashbackMerchant fragment data to and from Apollo JSON. fromJson collects the four
 * fields in whatever order they arrive, then builds the data class and requires every field.
 * toJson writes the fields back in one fixed order. Neither method opens or closes the JSON object
 * itself, so the caller must already be positioned inside the object.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object CashbackMerchantImpl_ResponseAdapter {
  object CashbackMerchant : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant> {
    /**
     * The positions in this list are the indexes selectName returns and the when branches in
     * fromJson match, so reordering the list without the branches would assign values to the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "logoURL", "name", "cashbackPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant {
      // Each field starts null so that a key which never arrived can be detected after the loop;
      // if a key repeats, the later value overwrites the earlier one.
      var id: String? = null
      var logoURL: String? = null
      var name: String? = null
      var cashbackPercentage: kotlin.Double? = null

      while (true) {
        // The loop stops at the first result outside 0 to 3. For keys arriving as logoURL then id,
        // it fills logoURL, then id, and then breaks.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> logoURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> cashbackPercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that never appeared leaves its variable null, so the !! throws NullPointerException
      // instead of building a partial merchant.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant(
        id = id!!,
        logoURL = logoURL!!,
        name = name!!,
        cashbackPercentage = cashbackPercentage!!
      )
    }

    /**
     * Writes only name/value pairs, always in the order id, logoURL, name, cashbackPercentage,
     * whatever order fromJson read them in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.cashback.fragment.CashbackMerchant):
        Unit {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("logoURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoURL)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("cashbackPercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.cashbackPercentage)
    }
  }
}
