/*
 * Reads and writes the email mutation's response, whose only field, updatePIIEmail, is a plain
 * string rather than an object. Because of that, no nested adapter, buffering or rewind is needed.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdatePIIEmailMutation_ResponseAdapter {
    object Data : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation.Data> {
        val RESPONSE_NAMES = listOf("updatePIIEmail")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation.Data {
            // Stays null if the field is absent, which makes the !! below throw
            // NullPointerException.
            var _updatePIIEmail: kotlin.String? = null

            // Ends on any selectName result other than 0, such as when no listed name remains in
            // the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _updatePIIEmail = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation.Data(
                    updatePIIEmail = _updatePIIEmail!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation.Data) {
            writer.name("updatePIIEmail")
            StringAdapter.toJson(writer, customScalarAdapters, value.updatePIIEmail)
        }
    }
}
