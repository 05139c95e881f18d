/*
 * Writes an OnboardCreditBinFaafsUserInput as GraphQL input JSON. curveAccountId and
 * employmentTypes are always written, and isUsedForBusiness only when it is set. fromJson always
 * throws because this type is only sent.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.OnboardCreditBinFaafsUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

public object OnboardCreditBinFaafsUserInput_InputAdapter : Adapter<OnboardCreditBinFaafsUserInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardCreditBinFaafsUserInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnboardCreditBinFaafsUserInput,
    ) {
        writer.name("curveAccountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.curveAccountId)
        writer.name("employmentTypes")
        // The employment types are written as a JSON array, and each element is encoded by
        // CreditBinEmploymentStatuses_ResponseAdapter.
        CreditBinEmploymentStatuses_ResponseAdapter.list().toJson(writer, customScalarAdapters,
                value.employmentTypes)
        // An Absent value leaves the key out of the JSON entirely. Present(true) writes
        // "isUsedForBusiness":true after the other two fields.
        if (value.isUsedForBusiness is Optional.Present) {
            writer.name("isUsedForBusiness")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUsedForBusiness)
        }
    }
}
