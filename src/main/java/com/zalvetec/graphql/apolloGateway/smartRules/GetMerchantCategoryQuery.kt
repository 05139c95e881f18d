/*
 * Describes a GraphQL query that fetches one merchant category, with its merchants, by the
 * category's id. serializeVariables() writes the id property into the request as the $id variable.
 * adapter() then reads the reply, following the rootField() selections, into Data. Because this is
 * a data class, two queries with the same id are equal and hash alike.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.GetMerchantCategoryQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.GetMerchantCategoryQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.GetMerchantCategoryQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetMerchantCategoryQuery(
    val id: String
) : com.apollographql.apollo3.api.Query<GetMerchantCategoryQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which receives this whole query and takes the id value
     * from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        GetMerchantCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = GetMerchantCategoryQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(GetMerchantCategoryQuerySelections.__root).build()

    /**
     * This field is nullable, so a reply whose getMerchantCategory is null still parses into Data
     * instead of failing.
     */
    data class Data(
        val getMerchantCategory: GetMerchantCategory?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Holds the fields that the query text asks for. The merchants list may be null while the
     * other fields are required.
     */
    data class GetMerchantCategory(
        val id: String,
        val name: String,
        val description: String,
        val merchants: List<Merchant>?
    )

    data class Merchant(
        val id: String,
        val name: String,
        val logoURL: String,
    )

    companion object {
        const val OPERATION_ID: String = "d6317cd88624c05e391e911f26e9883eb96ff90976648eb6e7b487d57a60df14"
        val OPERATION_DOCUMENT: String
            get() = "query getMerchantCategory(\$id: String!) { getMerchantCategory(id: \$id) { id name description merchants { id name logoURL } } }"

        const val OPERATION_NAME: String = "getMerchantCategory"
    }
}
