/*
 * Serializes the variables of the mobile number verification mutation: toJson writes the code as
 * the single "code" string field, and reading the variables back is not supported.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.VerifyMobileNumberMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyMobileNumberMutation_VariablesAdapter : Adapter<VerifyMobileNumberMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyMobileNumberMutation {
      // Parsing is rejected outright: every call throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyMobileNumberMutation) {
      // Only the name and value are added here; the surrounding object braces come from the
      // caller.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
   }
}
