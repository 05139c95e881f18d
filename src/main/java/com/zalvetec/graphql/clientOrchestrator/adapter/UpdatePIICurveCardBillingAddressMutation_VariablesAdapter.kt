package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.type.adapter.AddressInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName")
object UpdatePIICurveCardBillingAddressMutation_VariablesAdapter : b_2<com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation>
{
    /**
     * Always throws IllegalStateException. Only toJson is meant to run for these variables.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: com.zalvetec.graphql.clientOrchestrator.UpdatePIICurveCardBillingAddressMutation) {
        // "address" is the only variable written.
        writer.y0("address")
        d_2.c(AddressInput_InputAdapter).toJson(writer, customScalarAdapters, value.address)
    }
}
