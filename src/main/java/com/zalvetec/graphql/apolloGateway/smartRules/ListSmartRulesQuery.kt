/*
 * Defines a GraphQL query with no variables that fetches the list of smart rules, each with its
 * amount limits, categories and merchants. The Apollo runtime sends the text from document()
 * together with id() and name(), uses rootField() to describe the selection tree, and decodes the
 * JSON reply into Data through adapter(). Instances hold no state.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.ListSmartRulesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.ListSmartRulesQuerySelections
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ListSmartRulesQuery() : com.apollographql.apollo3.api.Query<ListSmartRulesQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "0a7506da6a903e225add7052d397aba5cfe9e0a291322646b453db9658496697"

        /**
         * The selection set in this text lists the same fields held by ListSmartRule, AmountLimit
         * and Merchant below.
         */
        val OPERATION_DOCUMENT: String
            get() = "query listSmartRules { listSmartRules { amountLimits { amount function } currency funding_source_id smart_rule_id transaction_categories type description merchants { id name logoUrl } } }"

        const val OPERATION_NAME: String = "listSmartRules"
    }

    /**
     * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
     */
    override fun adapter(): Adapter<ListSmartRulesQuery.Data> = ListSmartRulesQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality checks only the runtime class, so any two instances are equal; hashCode below
     * agrees by using the class hash.
     */
    override fun equals(other: Any?): Boolean = other != null &&
                                                other.javaClass == ListSmartRulesQuery::class.java

    override fun hashCode(): Int = ListSmartRulesQuery::class.hashCode()

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    /**
     * The root field is named "data", is typed as the schema's Query, and uses the generated root
     * selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(ListSmartRulesQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    data class Data(
        val listSmartRules: List<ListSmartRule>,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Only smart_rule_id and type are non-null, so callers must handle null for every other field,
     * including the lists.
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
