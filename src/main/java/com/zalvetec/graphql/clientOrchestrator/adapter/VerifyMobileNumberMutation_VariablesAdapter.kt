package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.VerifyMobileNumberMutation
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object VerifyMobileNumberMutation_VariablesAdapter : Adapter<VerifyMobileNumberMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyMobileNumberMutation {
      // This adapter is only used to write variables, so reading always throws.
      throw IllegalStateException("Input type used in output position")
   }

   /**
    * Writes only the code field. No enclosing object is opened here.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyMobileNumberMutation) {
      writer.name("code")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
   }
}
