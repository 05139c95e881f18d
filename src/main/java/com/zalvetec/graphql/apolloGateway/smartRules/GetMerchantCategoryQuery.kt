package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.GetMerchantCategoryQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.GetMerchantCategoryQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.GetMerchantCategoryQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

/**
 * As a data class, equality and hashing come from id, the only value this query sends.
 */
data class GetMerchantCategoryQuery(
    val id: String
) : u0_2<GetMerchantCategoryQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: g_2, customScalarAdapters: y) =
        GetMerchantCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): b_2<Data> = GetMerchantCategoryQuery_ResponseAdapter.Data.d()

    override fun rootField(): p_2 = p_2.a_2("data", Query.type).e(GetMerchantCategoryQuerySelections.__root).c()

    /**
     * Nullable, so callers must handle a response with no category.
     */
    data class Data(
        val getMerchantCategory: GetMerchantCategory?
    ) : u0_2.a_2

    /**
     * Fields mirror the selection set in OPERATION_DOCUMENT, and merchants may be null.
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
        /**
         * The backslash keeps Kotlin from treating \$id as a string template, so the GraphQL
         * variable reaches the text literally. It is String!, so id must be supplied.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getMerchantCategory(\$id: String!) { getMerchantCategory(id: \$id) { id name description merchants { id name logoURL } } }"

        const val OPERATION_NAME: String = "getMerchantCategory"
    }
}
