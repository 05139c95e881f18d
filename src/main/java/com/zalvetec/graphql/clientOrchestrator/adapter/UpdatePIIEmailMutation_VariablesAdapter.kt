/*
 * Writes the email mutation's single variable as a string under the name email. Reading variables
 * back is rejected.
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
object UpdatePIIEmailMutation_VariablesAdapter : Adapter<com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation {
        // Always throws IllegalStateException through error().
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation) {
        // Written into an object the caller has already opened. The value goes through
        // StringAdapter, the same adapter the response uses for its updatePIIEmail string.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
