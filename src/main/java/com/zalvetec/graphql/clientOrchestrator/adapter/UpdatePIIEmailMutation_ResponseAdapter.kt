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
object UpdatePIIEmailMutation_ResponseAdapter {
    object Data : b_2<com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation.Data> {
        val RESPONSE_NAMES = ah0.o_2.e("updatePIIEmail")
        /**
         * The result is a plain string. Throws NullPointerException if "updatePIIEmail" was never
         * matched, and a repeated match keeps the last value.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: y) : com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation.Data {
            var _updatePIIEmail: kotlin.String? = null

            while (true) {
                when (reader.C1(RESPONSE_NAMES)) {
                    0 -> _updatePIIEmail = d_2.a.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation.Data(
                    updatePIIEmail = _updatePIIEmail!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation.Data) {
            // The key matches the single entry in RESPONSE_NAMES, so this output reads back
            // through fromJson.
            writer.y0("updatePIIEmail")
            d_2.a.toJson(writer, customScalarAdapters, value.updatePIIEmail)
        }
    }
}
