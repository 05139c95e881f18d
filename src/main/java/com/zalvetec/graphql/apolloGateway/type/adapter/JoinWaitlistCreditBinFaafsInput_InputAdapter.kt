/*
 * Writes a JoinWaitlistCreditBinFaafsInput as its one required curveAccountId string and refuses
 * to decode one.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.JoinWaitlistCreditBinFaafsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JoinWaitlistCreditBinFaafsInput_InputAdapter : Adapter<JoinWaitlistCreditBinFaafsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            JoinWaitlistCreditBinFaafsInput {
      // Decoding this type always throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: JoinWaitlistCreditBinFaafsInput,
    ) {
        // Written on every call through StringAdapter, inside an object the caller must already
        // have begun, because this method only adds a name and a value.
        writer.name("curveAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountId)
    }
}
