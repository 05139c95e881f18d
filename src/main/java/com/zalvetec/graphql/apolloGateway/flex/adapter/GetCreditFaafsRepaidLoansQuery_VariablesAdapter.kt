/*
 * Writes the variables of GetCreditFaafsRepaidLoansQuery as JSON fields in a fixed order:
 * accountID as a string, then page and itemsPerPage as integers. Reading variables back is refused
 * with an exception.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsRepaidLoansQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCreditFaafsRepaidLoansQuery_VariablesAdapter : Adapter<GetCreditFaafsRepaidLoansQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCreditFaafsRepaidLoansQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCreditFaafsRepaidLoansQuery
    ) {
        // Only field names and values are written, with no beginObject or endObject, so the caller
        // must already have opened the enclosing JSON object and must close it afterwards.
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("itemsPerPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)
    }
}
