/*
 * Serializes the createCharge mutation's variables as one input field through the
 * CreateChargeInput adapter; reading them throws.
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import com.zalvetec.graphql.apolloGateway.flex.mutations.FlexPayOverdueMutation
import com.zalvetec.graphql.apolloGateway.type.adapter.CreateChargeInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


public object FlexPayOverdueMutation_VariablesAdapter : Adapter<FlexPayOverdueMutation> {
    /**
     * Always throws IllegalStateException, so variables can only be written with this adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FlexPayOverdueMutation = throw IllegalStateException("Input type used in output position")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FlexPayOverdueMutation,
    ) {
        // The braces around the variables belong to the caller; obj() opens and closes the nested
        // input object.
        writer.name("input")
        CreateChargeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
