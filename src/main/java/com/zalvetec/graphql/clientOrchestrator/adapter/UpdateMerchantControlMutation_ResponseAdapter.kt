package com.zalvetec.graphql.clientOrchestrator.adapter

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdateMerchantControlMutation_ResponseAdapter {
    object Data : b_2<com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.Data>
    {
        val RESPONSE_NAMES = ah0.o_2.e("updateMerchantControl")
        override fun fromJson(reader: f_2, customScalarAdapters: y) : com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.Data {
            var _updateMerchantControl: com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    // Unlike the other Data adapters here, this field is never forced with !!, so
                    // a missing entry leaves it null instead of throwing.
                    0 -> _updateMerchantControl =
                        d_2.b(d_2.c(UpdateMerchantControl)).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // updateMerchantControl stays null when nothing matched index 0, and callers must
            // handle that null.
            return com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.Data(
                    updateMerchantControl = _updateMerchantControl
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.Data) {
            writer.y0("updateMerchantControl")
            d_2.b(d_2.c(UpdateMerchantControl)).toJson(writer, customScalarAdapters, value.updateMerchantControl)
        }
    }

    object UpdateMerchantControl : b_2<com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl>
    {
        val RESPONSE_NAMES = ah0.o_2.e("id")
        /**
         * Throws NullPointerException if "id" never arrives, because id is forced non-null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y) : com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl {
            var id: kotlin.String? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    // A later match of index 0 replaces the earlier id. Any other result stops
                    // reading.
                    0 -> id = d_2.a.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl(
                    id = id!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl) {
            // Uses the same key string as RESPONSE_NAMES, so toJson output reads back through
            // fromJson.
            writer.y0("id")
            d_2.a.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
