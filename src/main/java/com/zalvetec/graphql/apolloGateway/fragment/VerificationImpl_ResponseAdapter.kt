package com.zalvetec.graphql.apolloGateway.fragment

import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object VerificationImpl_ResponseAdapter {

   object Verification : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Verification> {
      val RESPONSE_NAMES: List<String> = listOf("method", "status")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
      ): com.zalvetec.graphql.apolloGateway.fragment.Verification {
         var method: String? = null
         var status: String? = null
         while (true) {
            // Here an absent key is allowed and simply leaves its field null.
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> {
                  method = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         // No !! is applied, so method and status pass through as read, null included.
         return com.zalvetec.graphql.apolloGateway.fragment.Verification(
            method = method,
            status = status
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.Verification
      ) {
         // The name is always written, even when the value is null.
         writer.name("method")
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.method)
         writer.name("status")
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      }
   }
}
