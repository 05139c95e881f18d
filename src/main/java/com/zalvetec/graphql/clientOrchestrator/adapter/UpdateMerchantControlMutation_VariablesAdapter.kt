/*
 * Writes the merchant-control mutation's single variable, updateMerchantControlInput, by handing
 * its object to the input type's adapter. Reading the variables back is rejected.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.type.adapter.UpdateMerchantControlInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdateMerchantControlMutation_VariablesAdapter : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation {
        // Always throws IllegalStateException, because these variables have no read path.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation) {
        // Only the name and the value are written, so the enclosing JSON object must already be
        // open on writer.
        writer.name("updateMerchantControlInput")
        UpdateMerchantControlInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.updateMerchantControlInput)
    }
}
