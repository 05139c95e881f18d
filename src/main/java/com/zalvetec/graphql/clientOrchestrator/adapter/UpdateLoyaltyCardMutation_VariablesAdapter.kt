package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.type.adapter.UpdateLoyaltyCardInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdateLoyaltyCardMutation_VariablesAdapter : b_2<com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation>
{
    /**
     * Always throws IllegalStateException. This adapter only writes variables, so only toJson may
     * be called.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdateLoyaltyCardMutation) {
        // Keys are written in a fixed order: "loyaltyCardID" first, then "input".
        writer.y0("loyaltyCardID")
        d_2.a.toJson(writer, customScalarAdapters, value.loyaltyCardID)
        writer.y0("input")
        d_2.c(UpdateLoyaltyCardInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
    }
}
