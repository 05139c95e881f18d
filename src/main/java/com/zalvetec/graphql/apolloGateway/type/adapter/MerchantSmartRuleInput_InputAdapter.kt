/*
 * Serializes a MerchantSmartRuleInput into GraphQL input JSON with two required fields, always
 * written in the same order. fromJson always throws because this type is only sent.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.MerchantSmartRuleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object MerchantSmartRuleInput_InputAdapter : Adapter<MerchantSmartRuleInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantSmartRuleInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MerchantSmartRuleInput,
    ) {
        writer.name("funding_source_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.funding_source_id)
        writer.name("merchants")
        // merchants is written as a JSON array through a non-nullable list adapter. For example,
        // listOf("a", "b") becomes "merchants":["a","b"], and an empty list becomes
        // "merchants":[].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.merchants)
    }
}
