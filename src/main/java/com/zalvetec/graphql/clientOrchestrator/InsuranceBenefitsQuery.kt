/*
 * Defines a GraphQL query with no variables that fetches insurance benefits as groups of benefits,
 * plus a title and description. The Apollo runtime takes the query text, name and id from the
 * companion constants. It reads the response through adapter() into the nested Data classes and
 * gets the selection tree from rootField().
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.InsuranceBenefitsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.InsuranceBenefitsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InsuranceBenefitsQuery : Query<InsuranceBenefitsQuery.Data> {

    data class Data(
        val getInsuranceBenefits: GetInsuranceBenefits,
    ) : Query.Data

    data class GetInsuranceBenefits(
        val benefitGroupTypes: List<BenefitGroupType>,
        val description: String,
        val title: String,
    )

    data class BenefitGroupType(
        val title: String,
        val benefits: List<Benefit>,
    )

    data class Benefit(
        val caption: String,
        val isAvailable: Boolean,
        val type: String,
        val imageURL: String,
    )

    /**
     * The query holds no state, so all instances are equal. The class is final, so comparing
     * runtime classes is enough.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == InsuranceBenefitsQuery::class.java

    /**
     * Every instance returns this same value, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = InsuranceBenefitsQuery::class.hashCode()

    /**
     * obj() wraps the generated field adapter so that it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = InsuranceBenefitsQuery_ResponseAdapter.Data.obj()

    /**
     * The root is a field named "data" of the schema's Query type. Its child selections come from
     * the generated selections tree.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.zalvetec.graphql.clientOrchestrator.type.Query.type
        )
            .selections(InsuranceBenefitsQuerySelections.__root)
            .build()
    }

    override fun id() = OPERATION_ID
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    // This operation has no variables to write.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    companion object {
        const val OPERATION_ID: String =
            "efc0f6af57a052d3f3188d5a4c0a958e6016c021b27d4b464b50e95122b0baef"

        /**
         * The selection set matches the Data classes field by field. If one is changed without the
         * other, the response will not parse.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query InsuranceBenefits { getInsuranceBenefits { benefitGroupTypes { title benefits { caption isAvailable type imageURL } } description title } }"

        const val OPERATION_NAME: String = "InsuranceBenefits"
    }


}
