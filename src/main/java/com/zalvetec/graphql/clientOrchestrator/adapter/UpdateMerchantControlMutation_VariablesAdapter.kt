package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.type.adapter.UpdateMerchantControlInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdateMerchantControlMutation_VariablesAdapter : b_2<com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation>
{
    /**
     * Always throws IllegalStateException. Variables are only ever written, never read back.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdateMerchantControlMutation) {
        // "updateMerchantControlInput" is the only variable written.
        writer.y0("updateMerchantControlInput")
        d_2.c(UpdateMerchantControlInput_InputAdapter).toJson(writer, customScalarAdapters, value.updateMerchantControlInput)
    }
}
