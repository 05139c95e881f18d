/*
 * Converts a CreditMerchantTransactionFields fragment between JSON and its data class. It reads
 * six scalar fields in any key order and writes them back in one fixed order. Both fromJson and
 * toJson handle only the members of an object whose braces the caller opens and closes.
 * RESPONSE_NAMES ties each JSON key to a when branch by its position.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object CreditMerchantTransactionFieldsImpl_ResponseAdapter {
  object CreditMerchantTransactionFields : com.apollographql.apollo3.api.Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.CreditMerchantTransactionFields> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.CreditMerchantTransactionFields {
      var id: String? = null
      var title: String? = null
      var category: Int? = null
      var transactionAmountValue: Int? = null
      var transactionExponent: Int? = null
      var transactionAmountCurrencyISO: String? = null

      while (true) {
        // selectName returns the index of the next key within RESPONSE_NAMES, so each branch
        // number must match that list's order; for the key "category" it returns 2, and IntAdapter
        // reads the value. A result outside 0 to 5 ends the loop, which is how reading stops at
        // the end of the object. If a key appears twice, its last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> transactionAmountValue = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> transactionExponent = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> transactionAmountCurrencyISO = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. A key absent from the JSON leaves its local null, and the !! then
      // throws a NullPointerException instead of building a partial object.
      return com.zalvetec.graphql.clientOrchestrator.fragment.CreditMerchantTransactionFields(
        id = id!!,
        title = title!!,
        category = category!!,
        transactionAmountValue = transactionAmountValue!!,
        transactionExponent = transactionExponent!!,
        transactionAmountCurrencyISO = transactionAmountCurrencyISO!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.CreditMerchantTransactionFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("category")
      IntAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("transactionAmountValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.transactionAmountValue)
      writer.name("transactionExponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.transactionExponent)
      writer.name("transactionAmountCurrencyISO")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionAmountCurrencyISO)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "title", "category", "transactionAmountValue", "transactionExponent", "transactionAmountCurrencyISO")
  }
}
