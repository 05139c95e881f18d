package com.zalvetec.graphql.apolloGateway.flex.adapter

import collections.SingletonListFactory
import com.zalvetec.graphql.apolloGateway.flex.JoinCreditWaitlistMutation
import api.BuiltInAdapters
import api.ScalarAdapterRegistry
import api.JsonAdapter2
import json.JsonReader2
import json.JsonOutputWriter

object JoinCreditWaitlistMutation_ResponseAdapter {
  object Data : JsonAdapter2<JoinCreditWaitlistMutation.Data> {
    val RESPONSE_NAMES: List<String> = SingletonListFactory.of("joinWaitlistCreditBinFaafs")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): JoinCreditWaitlistMutation.Data {
      var _joinWaitlistCreditBinFaafs: Boolean? = null
      while(true) {
        when(reader.nextFieldIndex(RESPONSE_NAMES)) {
          0 -> _joinWaitlistCreditBinFaafs = BuiltInAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If joinWaitlistCreditBinFaafs never appears, the local stays null and the !! throws, so
      // Data is never built without the flag.
      return JoinCreditWaitlistMutation.Data(
        joinWaitlistCreditBinFaafs = _joinWaitlistCreditBinFaafs!!
      )
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: ScalarAdapterRegistry, value: JoinCreditWaitlistMutation.Data) {
      writer.writeName("joinWaitlistCreditBinFaafs")
      BuiltInAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.joinWaitlistCreditBinFaafs)
    }
  }
}
