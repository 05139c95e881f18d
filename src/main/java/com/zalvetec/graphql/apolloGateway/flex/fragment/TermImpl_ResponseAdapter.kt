package com.zalvetec.graphql.apolloGateway.flex.fragment

import api.Adapters.double
import api.Adapters.int
import api.CustomScalarAdapters
import api.JsonAdapter2
import json.JsonReader2
import json.JsonWriter

object TermImpl_ResponseAdapter {
  object Term : JsonAdapter2<com.zalvetec.graphql.apolloGateway.flex.fragment.Term> {
    val RESPONSE_NAMES: List<String> = listOf(
      "termLength",
      "interestRate"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.Term {
      var termLength: Int? = null
      var interestRate: Double? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES order; any other result ends the loop.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> termLength = int.fromJson(reader, customScalarAdapters)
          1 -> interestRate = double.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values must have been read; a missing one throws NullPointerException at !! rather
      // than defaulting to zero.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.Term(
        termLength = termLength!!,
        interestRate = interestRate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.flex.fragment.Term,
    ) {
      writer.y0("termLength")
      int.toJson(writer, customScalarAdapters, value.termLength)
      writer.y0("interestRate")
      double.toJson(writer, customScalarAdapters, value.interestRate)
    }
  }
}
