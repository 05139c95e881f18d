package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.OnboardCreditBinFaafsUserInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

public object OnboardCreditBinFaafsUserInput_InputAdapter : Adapter<OnboardCreditBinFaafsUserInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardCreditBinFaafsUserInput {
        // Input objects are write-only, so deserializing one always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnboardCreditBinFaafsUserInput,
    ) {
        // curveAccountId and employmentTypes are always written.
        writer.name("curveAccountId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountId)
        writer.name("employmentTypes")
        Adapters.list(CreditBinEmploymentStatuses_ResponseAdapter).b(writer, customScalarAdapters,
                value.employmentTypes)
        // When isUsedForBusiness is Absent, the key is omitted rather than sent as null.
        if (value.isUsedForBusiness is Optional.Present) {
            writer.name("isUsedForBusiness")
            Adapters.optional(Adapters.BooleanAdapter).b(writer, customScalarAdapters, value.isUsedForBusiness)
        }
    }
}
