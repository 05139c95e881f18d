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
object UpdatePIIEmailMutation_VariablesAdapter : b_2<com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation>
{
    /**
     * Always throws IllegalStateException. Reading variables back is not supported.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIIEmailMutation) {
        // "email" is the only variable sent, and it is written as a string.
        writer.y0("email")
        d_2.a.toJson(writer, customScalarAdapters, value.email)
    }
}
