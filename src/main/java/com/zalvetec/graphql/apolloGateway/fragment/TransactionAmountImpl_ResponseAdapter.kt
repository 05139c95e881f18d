/*
 * Reads and writes the TransactionAmount fragment as a flat JSON object of one string and two
 * integers. fromJson collects the fields in any order into nullable locals and then requires all
 * three. toJson writes them back in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TransactionAmountImpl_ResponseAdapter {

   object TransactionAmount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount> {
      /**
       * The position in this list is the selectName index: currencyISO is 0, amountValue is 1 and
       * amountExponent is 2.
       */
      val RESPONSE_NAMES: List<String> = listOf("currencyISO", "amountValue", "amountExponent")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
      ): com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount {
         var currencyISO: String? = null
         var amountValue: Int? = null
         var amountExponent: Int? = null
         // For example, input ordered amountExponent, currencyISO, amountValue hits branches 2, 0
         // and 1 and still fills every local. The next result outside 0..2 exits the loop.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> {
                  currencyISO = StringAdapter.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  amountValue = IntAdapter.fromJson(reader, customScalarAdapters)
               }

               2 -> {
                  amountExponent = IntAdapter.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         // A missing field makes its !! throw NullPointerException, so no amount is ever built
         // with a default zero.
         return com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount(
            currencyISO = currencyISO!!,
            amountValue = amountValue!!,
            amountExponent = amountExponent!!
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount
      ) {
         // Only the three pairs are written; the enclosing object braces come from the caller.
         writer.name("currencyISO")
         StringAdapter.toJson(writer, customScalarAdapters, value.currencyISO)
         writer.name("amountValue")
         IntAdapter.toJson(writer, customScalarAdapters, value.amountValue)
         writer.name("amountExponent")
         IntAdapter.toJson(writer, customScalarAdapters, value.amountExponent)
      }
   }
}
