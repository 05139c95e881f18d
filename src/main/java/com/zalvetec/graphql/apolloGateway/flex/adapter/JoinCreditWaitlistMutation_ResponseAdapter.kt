/*
 * Decodes and encodes the JoinCreditWaitlistMutation result, which is a single Boolean field named
 * joinWaitlistCreditBinFaafs held in Data.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zalvetec.graphql.apolloGateway.flex.JoinCreditWaitlistMutation

object JoinCreditWaitlistMutation_ResponseAdapter {
  object Data : Adapter<JoinCreditWaitlistMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("joinWaitlistCreditBinFaafs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinCreditWaitlistMutation.Data {
      var _joinWaitlistCreditBinFaafs: Boolean? = null
      // selectName skips unknown names, and any result other than 0 ends the loop, so extra fields
      // in the response do not matter.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _joinWaitlistCreditBinFaafs = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Boolean is required. If the field is absent it stays null, and the !! below throws a
      // NullPointerException.
      return JoinCreditWaitlistMutation.Data(
        joinWaitlistCreditBinFaafs = _joinWaitlistCreditBinFaafs!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinCreditWaitlistMutation.Data) {
      writer.name("joinWaitlistCreditBinFaafs")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joinWaitlistCreditBinFaafs)
    }
  }
}
