/*
 * Serializes a PasscodeResetAnswer as GraphQL input JSON, with answer and questionID as plain
 * strings. fromJson always throws because this type is input-only.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.PasscodeResetAnswer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PasscodeResetAnswer_InputAdapter : Adapter<PasscodeResetAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasscodeResetAnswer {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PasscodeResetAnswer,
    ) {
        // Both keys are written unconditionally and without beginObject, so the caller owns the
        // enclosing object. The result looks like {"answer":"...","questionID":"..."}.
        writer.name("answer")
        StringAdapter.toJson(writer, customScalarAdapters, value.answer)
        writer.name("questionID")
        StringAdapter.toJson(writer, customScalarAdapters, value.questionID)
    }
}
