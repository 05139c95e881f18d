/*
 * Reads and writes the data of the mobile number verification mutation, whose only field,
 * "verifyMobileNumber", is a required Boolean; fromJson collects it via selectName and toJson
 * writes it back under the same name.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.VerifyMobileNumberMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyMobileNumberMutation_ResponseAdapter {

   object Data : Adapter<VerifyMobileNumberMutation.Data> {
      val RESPONSE_NAMES: List<String> = listOf("verifyMobileNumber")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyMobileNumberMutation.Data {
         var verifyMobileNumber: Boolean? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // If this field never appears before selectName runs out of listed names,
               // verifyMobileNumber!! throws NullPointerException rather than defaulting to false.
               0 -> verifyMobileNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
               else -> return VerifyMobileNumberMutation.Data(
                  verifyMobileNumber = verifyMobileNumber!!,
               )
            }
         }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyMobileNumberMutation.Data) {
         // Only the field name and value are written here; the enclosing object braces are left to
         // the caller.
         writer.name("verifyMobileNumber")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.verifyMobileNumber)
      }
   }
}
