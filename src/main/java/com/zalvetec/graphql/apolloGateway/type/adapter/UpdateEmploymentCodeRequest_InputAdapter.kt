/*
 * Writes an UpdateEmploymentCodeRequest as a JSON object with a single required integer field;
 * reading it throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UpdateEmploymentCodeRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A stateless singleton, so one instance serves every call.
 */
object UpdateEmploymentCodeRequest_InputAdapter :
    Adapter<UpdateEmploymentCodeRequest> {
    /**
     * Parsing is unsupported for this input type and always throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateEmploymentCodeRequest =
        throw IllegalStateException("Input type used in output position")

    /**
     * The object holds exactly one key, always written.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateEmploymentCodeRequest,
    ) {
        writer.name("employmentCode")
        // IntAdapter writes the code as a JSON number, not a string; for example 5 becomes
        // "employmentCode": 5.
        IntAdapter.toJson(writer, customScalarAdapters,
            value.employmentCode)
    }
}
