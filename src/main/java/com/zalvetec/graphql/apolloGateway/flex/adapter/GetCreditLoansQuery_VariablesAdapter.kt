/*
 * Writes the six variables of GetCreditLoansQuery as named JSON fields in a fixed order,
 * serializing the product type and loan status filters as JSON arrays through the enum adapters.
 * Reading variables back is refused.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditLoansQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductType_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCreditLoansQuery_VariablesAdapter : Adapter<GetCreditLoansQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCreditLoansQuery {
        // Variables only go out with the request, so any attempt to parse them fails with this
        // exception.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCreditLoansQuery
    ) {
        writer.name("accountID")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
        writer.name("itemsPerPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("productTypes")
        // list() with no nullable() writes productTypes and loanStatuses as arrays, element by
        // element; an empty list becomes [].
        CreditProductType_ResponseAdapter.list()
            .toJson(writer, customScalarAdapters, value.productTypes)
        writer.name("loanStatuses")
        LoanStatus_ResponseAdapter.list()
            .toJson(writer, customScalarAdapters, value.loanStatuses)
        writer.name("includeLoanApplications")
        // Key order here differs from the repaid-loans variables adapter, with itemsPerPage before
        // page. JSON object keys are unordered, so the difference does not change what is sent.
        BooleanAdapter
            .toJson(writer, customScalarAdapters, value.includeLoanApplications)
    }
}
