package com.zalvetec.graphql.apolloGateway.fragment

import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object TransactionAmountImpl_ResponseAdapter {

   object TransactionAmount : Adapter<com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount> {
      /**
       * Positions 0, 1 and 2 select the branches below, so reordering this list means reordering
       * those branches too.
       */
      val RESPONSE_NAMES: List<String> = listOf("currencyISO", "amountValue", "amountExponent")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
      ): com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount {
         var currencyISO: String? = null
         var amountValue: Int? = null
         var amountExponent: Int? = null
         // JSON key order is free, and a repeated key keeps the last value read.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> {
                  currencyISO = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  amountValue = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
               }

               2 -> {
                  amountExponent = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         // Every field is mandatory. If any key was absent, its !! throws NullPointerException
         // before an object is built.
         return com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount(
            currencyISO = currencyISO!!,
            amountValue = amountValue!!,
            amountExponent = amountExponent!!
         )
      }

      /**
       * Output order is always currencyISO, amountValue, amountExponent, whatever order the input
       * used.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.TransactionAmount
      ) {
         writer.name("currencyISO")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currencyISO)
         writer.name("amountValue")
         Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.amountValue)
         writer.name("amountExponent")
         Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.amountExponent)
      }
   }
}
