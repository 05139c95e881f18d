/*
 * Reads and writes the response of ReissueBusinessCardMutation. Its only field,
 * reissueBusinessCard, is a nullable Boolean, and the caller opens and closes the enclosing JSON
 * object.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.adapter

import com.zalvetec.graphql.apolloGateway.commercialCard.ReissueBusinessCardMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object ReissueBusinessCardMutation_ResponseAdapter {
    object Data: Adapter<ReissueBusinessCardMutation.Data> {
        val RESPONSE_NAMES = listOf("reissueBusinessCard")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ReissueBusinessCardMutation.Data {
            var _reissueBusinessCard: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing key and a JSON null both leave the value null, so a null result
                    // cannot tell the two cases apart.
                    0 -> _reissueBusinessCard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReissueBusinessCardMutation.Data(
                reissueBusinessCard = _reissueBusinessCard
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReissueBusinessCardMutation.Data
        ) {
            // Takes the key from the same list that selectName matches, so the written key and the
            // read key stay equal if the name is changed there.
            writer.name(RESPONSE_NAMES[0])
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reissueBusinessCard)
        }
    }
}
