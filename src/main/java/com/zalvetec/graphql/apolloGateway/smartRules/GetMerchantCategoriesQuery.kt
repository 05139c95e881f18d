/*
 * Describes a GraphQL query with no variables that fetches every merchant category, with its
 * merchants and merchant count. The Apollo client sends the text from document(), or the
 * identifier from id(), under the name from name(). It then reads the JSON reply through
 * adapter(), guided by the selections in rootField(), into the nested Data, GetMerchantCategories,
 * MerchantCategory and Merchant classes. The query text, the selections and these classes must
 * name the same fields for the reply to parse.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.GetMerchantCategoriesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.GetMerchantCategoriesQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetMerchantCategoriesQuery() : com.apollographql.apollo3.api.Query<GetMerchantCategoriesQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "78cc27a2deb46d288a408be6f3a5ae7df31527d3c4e7b1cc67ed0389b21deddc"
        val OPERATION_DOCUMENT: String
            get() = "query getMerchantCategories { getMerchantCategories { merchantCategories { description name id merchants { id name logoURL } merchantCount } } }"

        const val OPERATION_NAME: String = "getMerchantCategories"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The operation declares no variables, so nothing is written to the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = GetMerchantCategoriesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(GetMerchantCategoriesQuerySelections.__root).build()

    data class Data(
        val getMerchantCategories: GetMerchantCategories
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * The class has no properties, so its instances are interchangeable: any object of this same
     * class is equal, and null is not.
     */
    override fun equals(other: Any?): Boolean = other?.let {
        it::class == this::class
    } ?: false

    /**
     * Hashing the class gives every instance the same hash code, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int = GetMerchantCategoriesQuery::class.hashCode()

    data class GetMerchantCategories(
        val merchantCategories: List<MerchantCategory>
    )

    /**
     * The merchants list may be null while the other fields are required, and merchantCount is
     * read as a Double.
     */
    data class MerchantCategory(
        val description: String,
        val name: String,
        val id: String,
        val merchants: List<Merchant>?,
        val merchantCount: Double
    )

    data class Merchant(
        val id: String,
        val name: String,
        val logoURL: String,
    )
}
