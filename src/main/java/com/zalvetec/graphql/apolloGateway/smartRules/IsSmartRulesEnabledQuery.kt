package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.IsSmartRulesEnabledQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.IsSmartRulesEnabledQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.IsSmartRulesEnabledQuerySelections
import com.zalvetec.graphql.apolloGateway.type.IsSmartRulesEnabledInput
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

/**
 * The whole input object is sent as the one required \$data variable.
 */
data class IsSmartRulesEnabledQuery(
    val data: IsSmartRulesEnabledInput
) : u0_2<IsSmartRulesEnabledQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "c22e5d2bc5a9a223faa5e0d381e55f53b6cd6b57722fc192b8cd5b0ee857e702"
        /**
         * The field has no sub-selection because it returns a scalar. The backslash stops Kotlin
         * interpolating \$data.
         */
        val OPERATION_DOCUMENT: String
            get() = "query isSmartRulesEnabled(\$data: IsSmartRulesEnabledInput!) { isSmartRulesEnabled(data: \$data) }"
        const val OPERATION_NAME: String = "isSmartRulesEnabled"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: g_2, customScalarAdapters: y) =
        IsSmartRulesEnabledQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): b_2<Data> = IsSmartRulesEnabledQuery_ResponseAdapter.Data.d()

    override fun rootField(): p_2 = p_2.a_2("data", Query.type).e(IsSmartRulesEnabledQuerySelections.__root).c()

    /**
     * The scalar result is declared non-nullable, so no null case is modelled here.
     */
    data class Data(
        val isSmartRulesEnabled: Boolean
    ) : u0_2.a_2
}
