/*
 * Serializes the variables of the loyalty-card update mutation: the card ID as a string, then the
 * input object through its own input adapter. Only writing is supported, and reading fails at
 * once.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.type.adapter.UpdateLoyaltyCardInput_InputAdapter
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
object UpdateLoyaltyCardMutation_VariablesAdapter : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation {
        // Always throws IllegalStateException, because this adapter gives no way to read variables
        // back from JSON.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation) {
        // Writes name/value pairs without opening or closing an object, so the caller must already
        // have begun the enclosing JSON object.
        writer.name("loyaltyCardID")
        StringAdapter.toJson(writer, customScalarAdapters, value.loyaltyCardID)
        writer.name("input")
        UpdateLoyaltyCardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
