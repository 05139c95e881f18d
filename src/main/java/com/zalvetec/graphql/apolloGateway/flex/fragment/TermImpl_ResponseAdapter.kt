/*
 * Reads and writes the Term fragment as JSON through IntAdapter and DoubleAdapter. fromJson
 * accepts the two names in either order and throws if either is absent, while toJson always writes
 * termLength before interestRate.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TermImpl_ResponseAdapter {
  object Term : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.Term> {
    /**
     * Indexes in this list must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "termLength",
      "interestRate"
    )

    /**
     * Trace for {"interestRate":0.05,"termLength":12}: selectName gives 1 and then 0, the loop
     * then ends, and Term(12, 0.05) is built. Leaving out either key makes its !! throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.flex.fragment.Term {
      var termLength: Int? = null
      var interestRate: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> termLength = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> interestRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.Term(
        termLength = termLength!!,
        interestRate = interestRate!!
      )
    }

    /**
     * Writes only the two pairs; any surrounding braces come from the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.flex.fragment.Term,
    ) {
      writer.name("termLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.termLength)
      writer.name("interestRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)
    }
  }
}
