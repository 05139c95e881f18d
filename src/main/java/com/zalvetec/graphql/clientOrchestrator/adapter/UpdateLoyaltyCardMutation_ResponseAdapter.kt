package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCardImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
/**
 * Adapters for the update loyalty card mutation response. Each nested object reads and writes one
 * level of the result.
 */
object UpdateLoyaltyCardMutation_ResponseAdapter {
    object Data : b_2<com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.Data>
    {
        val RESPONSE_NAMES = ah0.o_2.e("updateLoyaltyCard")
        /**
         * Throws NullPointerException if no "updateLoyaltyCard" entry was matched, because the
         * field is forced non-null below.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y) : com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.Data {
            var _updateLoyaltyCard: com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard? = null

            while (true) {
                // Only a result of 0 stores a value, and a repeated 0 overwrites the earlier one.
                // Any other result ends the loop.
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> _updateLoyaltyCard =
                        d_2.c(UpdateLoyaltyCard, true).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.Data(
                    updateLoyaltyCard = _updateLoyaltyCard!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.Data) {
            writer.y0("updateLoyaltyCard")
            d_2.c(UpdateLoyaltyCard, true).toJson(writer, customScalarAdapters, value.updateLoyaltyCard)
        }
    }

    object UpdateLoyaltyCard : b_2<com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard>
    {
        val RESPONSE_NAMES = ah0.o_2.e("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: y) : com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard {
            var __typename: kotlin.String? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Called after the loop and before the fragment adapter reads from the same reader.
            // Keep this order.
            reader.s()
            val fragment =
                    LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.fromJson(reader, customScalarAdapters)

            return com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard(
                    __typename = __typename!!,
                    loyaltyCard = fragment
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation.UpdateLoyaltyCard) {
            writer.y0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written straight after "__typename", with no key of their
            // own around them.
            LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.toJson(writer, customScalarAdapters, value.loyaltyCard)
        }
    }
}
