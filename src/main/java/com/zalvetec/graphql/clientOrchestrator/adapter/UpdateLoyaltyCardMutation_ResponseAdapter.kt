/*
 * Converts the loyalty-card update mutation's response between JSON and Kotlin objects, in both
 * directions. Data reads the single top-level field and passes its object to UpdateLoyaltyCard
 * through a buffering object adapter. UpdateLoyaltyCard reads __typename, rewinds the buffered
 * object and hands the whole object again to the LoyaltyCard fragment adapter, so the result holds
 * both the type name and the fragment's fields. Writing mirrors this: the field name, then one
 * nested object holding __typename followed by the fragment's own fields.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCardImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdateLoyaltyCardMutation_ResponseAdapter {
    object Data : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.Data>
    {
        /**
         * Index 0 is the only result the read loop acts on, so any other selectName result,
         * including reaching the end of the object, stops the loop.
         */
        val RESPONSE_NAMES = listOf("updateLoyaltyCard")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.Data {
            var _updateLoyaltyCard: com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that UpdateLoyaltyCard.fromJson can
                    // call rewind on it; a plain obj() reader would not let the object be read
                    // twice.
                    0 -> _updateLoyaltyCard =
                        UpdateLoyaltyCard.obj(true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.Data(
                    updateLoyaltyCard = _updateLoyaltyCard!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.Data) {
            writer.name("updateLoyaltyCard")
            UpdateLoyaltyCard.obj(true).toJson(writer, customScalarAdapters, value.updateLoyaltyCard)
        }
    }

    object UpdateLoyaltyCard : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard>
    {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard {
            var __typename: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Goes back to the start of the buffered object so the fragment adapter sees every
            // field, including any that came before __typename; this works only because Data
            // wrapped this reader with obj(true).
            reader.rewind()
            val fragment =
                    LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.fromJson(reader, customScalarAdapters)

            return com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard(
                    __typename = __typename!!,
                    loyaltyCard = fragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No extra name is written, so the fragment's fields go into the same JSON object as
            // __typename.
            LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.toJson(writer, customScalarAdapters, value.loyaltyCard)
        }
    }
}
