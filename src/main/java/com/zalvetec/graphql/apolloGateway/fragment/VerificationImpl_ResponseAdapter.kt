/*
 * Converts the Verification fragment to and from JSON. Both fields are optional strings, read and
 * written through NullableStringAdapter.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationImpl_ResponseAdapter {

   object Verification : Adapter<com.zalvetec.graphql.apolloGateway.fragment.Verification> {
      /**
       * selectName returns 0 for method and 1 for status, matching the when branches.
       */
      val RESPONSE_NAMES: List<String> = listOf("method", "status")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
      ): com.zalvetec.graphql.apolloGateway.fragment.Verification {
         var method: String? = null
         var status: String? = null
         // A name that never appears leaves its local at null, so an empty object yields
         // Verification(null, null).
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> {
                  method = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         // There is no !! here because absence is a valid state, unlike the required fields of the
         // other fragment adapters.
         return com.zalvetec.graphql.apolloGateway.fragment.Verification(
            method = method,
            status = status
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.fragment.Verification
      ) {
         // Null values are written as explicit JSON nulls rather than skipped, so both names
         // always appear in the output.
         writer.name("method")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.method)
         writer.name("status")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      }
   }
}
