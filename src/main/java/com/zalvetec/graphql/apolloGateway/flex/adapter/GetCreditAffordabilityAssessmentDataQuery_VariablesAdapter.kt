/*
 * Writes the query's variables for a request: toJson emits one accountID entry as a plain string,
 * and fromJson always throws because this adapter only writes.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentDataQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentDataQuery]
 */
object GetCreditAffordabilityAssessmentDataQuery_VariablesAdapter : Adapter<GetCreditAffordabilityAssessmentDataQuery> {

    /**
     * Variables are never read back, so any call here throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditAffordabilityAssessmentDataQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only the name and value pair is written; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCreditAffordabilityAssessmentDataQuery) {
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    }
}
