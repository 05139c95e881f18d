package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.ListSmartRulesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.ListSmartRulesQuerySelections
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import ra.b_2
import ra.d
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

class ListSmartRulesQuery() : u0_2<ListSmartRulesQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "0a7506da6a903e225add7052d397aba5cfe9e0a291322646b453db9658496697"

        val OPERATION_DOCUMENT: String
            get() = "query listSmartRules { listSmartRules { amountLimits { amount function } currency funding_source_id smart_rule_id transaction_categories type description merchants { id name logoUrl } } }"

        const val OPERATION_NAME: String = "listSmartRules"
    }

    /**
     * Parses the response into Data; its field handling must match the field order and nullability
     * declared below.
     */
    override fun adapter(): b_2<ListSmartRulesQuery.Data> = ListSmartRulesQuery_ResponseAdapter.Data.d()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality is by class alone, because the query has no variables and so every instance
     * describes the same request.
     */
    override fun equals(other: Any?): Boolean = other != null &&
                                                other.javaClass == ListSmartRulesQuery::class.java

    /**
     * Kept consistent with equals: every instance hashes the same.
     */
    override fun hashCode(): Int = ListSmartRulesQuery::class.hashCode()

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): p_2 = p_2.a_2("data", Query.type)
        .e(ListSmartRulesQuerySelections.__root)
        .c()

    override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
        // The query takes no variables.
    }

    data class Data(
        val listSmartRules: List<ListSmartRule>,
    ) : u0_2.a_2

    /**
     * Only smart_rule_id and type are non-null; every other field may be absent and must be
     * null-checked.
     */
    data class ListSmartRule(
        val amountLimits: List<AmountLimit>?,
        val currency: String?,
        val funding_source_id: String?,
        val smart_rule_id: String,
        val transaction_categories: List<Int>?,
        val type: SmartRuleType,
        val description: String?,
        val merchants: List<Merchant>?,
    )

    data class AmountLimit(
        val amount: Int,
        val function: AmountLimitFunction,
    )

    data class Merchant(
        val id: String,
        val name: String,
        val logoUrl: String,
    )
}
