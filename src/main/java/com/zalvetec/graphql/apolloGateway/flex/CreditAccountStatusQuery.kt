/*
 * Defines one GraphQL query for Apollo Kotlin. An instance holds the accountId, and
 * serializeVariables writes it through the variables adapter. The response adapter from adapter()
 * then parses the reply into the nested Data, Customer, Credit, Account, Product, CreditProfile
 * and Product1 classes. rootField() roots the selections at the Query type. The id, document text
 * and name are constants in the companion object, so the query text and these model classes must
 * stay in step.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditAccountStatusQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditAccountStatusQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditAccountStatusQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountId is non-null to match the String! variable in the document, so a query cannot be built
 * without it.
 */
data class CreditAccountStatusQuery(
  val accountId: String
) : com.apollographql.apollo3.api.Query<CreditAccountStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreditAccountStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      CreditAccountStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(CreditAccountStatusQuerySelections.__root).build()

  /**
   * customer is nullable, so a null customer in the reply leaves the whole tree below it absent.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
    val creditProfile: CreditProfile?
  )

  /**
   * Both the lists and their elements are nullable, so callers must handle a missing list and null
   * entries separately.
   */
  data class Credit(
    val requiredActions: List<CreditCustomerRequiredActions?>?,
    val accounts: List<Account?>?
  )

  data class Account(
    val status: CreditAccountStatus?,
    val product: Product?
  )

  data class Product(
    val type: CreditProductType?,
    val name: String?
  )

  data class CreditProfile(
    val products: List<Product1?>?
  )

  /**
   * Unlike Product, every field here is non-null, so each products entry in the reply must carry
   * type, name and productState.
   */
  data class Product1(
    val type: CreditProductType,
    val name: String,
    val productState: CreditProductProfileState
  )

  companion object {
    const val OPERATION_ID: String =
        "cbb7b6433e42c994cc2d515f48a6b9c462504e88368862b230927b0c7b99e80e"

    /**
     * A field renamed here without matching changes to the data classes and adapters breaks
     * parsing of the reply.
     */
    val OPERATION_DOCUMENT: String = "query creditAccountStatus(\$accountId: String!) { customer(accountID: \$accountId) { credit { requiredActions accounts { status product { type name } } } creditProfile { products { type name productState } } } }"

    const val OPERATION_NAME: String = "creditAccountStatus"
  }
}
