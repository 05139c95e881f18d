package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.PasscodeResetAnswer
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

public object PasscodeResetAnswer_InputAdapter : Adapter<PasscodeResetAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasscodeResetAnswer {
        // Input types are never read back, so this always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PasscodeResetAnswer,
    ) {
        // Both keys are always written. The "questionID" key must keep its exact casing.
        writer.name("answer")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.answer)
        writer.name("questionID")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.questionID)
    }
}
