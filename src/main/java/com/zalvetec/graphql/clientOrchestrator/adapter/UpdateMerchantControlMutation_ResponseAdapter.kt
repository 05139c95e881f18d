/*
 * Converts the merchant-control update mutation's response between JSON and Kotlin objects. Data
 * reads the top-level updateMerchantControl field through a nullable object adapter, so either an
 * explicit JSON null or a missing field leaves it null. UpdateMerchantControl reads one required
 * id string inside that object. No fragment is involved, so the nested object is read in a single
 * pass with no buffering or rewind.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdateMerchantControlMutation_ResponseAdapter {
    object Data : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.Data>
    {
        val RESPONSE_NAMES = listOf("updateMerchantControl")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.Data {
            var _updateMerchantControl: com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null on a JSON null before it delegates to obj(), which
                    // otherwise opens the object and calls UpdateMerchantControl.fromJson.
                    0 -> _updateMerchantControl =
                        UpdateMerchantControl.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.Data(
                    updateMerchantControl = _updateMerchantControl
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.Data) {
            writer.name("updateMerchantControl")
            // For a null value this writes an explicit JSON null, so the field name is still
            // present in the output.
            UpdateMerchantControl.obj().nullable().toJson(writer, customScalarAdapters, value.updateMerchantControl)
        }
    }

    object UpdateMerchantControl : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl>
    {
        /**
         * Only id is selected, so any selectName result other than 0 ends the read loop.
         */
        val RESPONSE_NAMES = listOf("id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl {
            var id: kotlin.String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl(
                    id = id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation.UpdateMerchantControl) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
