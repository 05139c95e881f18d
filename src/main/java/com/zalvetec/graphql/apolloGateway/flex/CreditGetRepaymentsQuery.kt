/*
 * Defines a GraphQL query that, for one account ID and a list of credit product types, fetches
 * each matching credit account's repayment schedules and charges. The instance holds the two
 * variables, which serializeVariables writes out. adapter() parses the response into the nested
 * Data, Customer, Credit and Account types. Both kinds of amount are read through the
 * canonicalAmount fragment alongside their __typename.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditGetRepaymentsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditGetRepaymentsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditGetRepaymentsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditChargeType
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class CreditGetRepaymentsQuery(
  val accountID: String,
  val productTypes: List<CreditProductType>
) : com.apollographql.apollo3.api.Query<CreditGetRepaymentsQuery.Data> {

  companion object {
    const val OPERATION_ID: String = "0c9beb107119939d9318ee7bd9ea160405b232da7d69f29bbc8427a43823c650"
    /**
     * The ${'$'} escapes emit literal dollar signs, so the GraphQL variable references are not
     * read as Kotlin string templates; as a getter, the string is rebuilt on every access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CreditGetRepayments(${'$'}accountID: String!, ${'$'}productTypes: [CreditProductType!]!) { customer(accountID: ${'$'}accountID) { credit { accounts(filter: { productTypes: ${'$'}productTypes } ) { repaymentSchedules { dueDate totalAmount { __typename ...canonicalAmount } } charges { id status createdAt updatedAt amount { __typename ...canonicalAmount } type } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }"
    const val OPERATION_NAME: String = "CreditGetRepayments"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance, so accountID and productTypes are written from its two properties.
    CreditGetRepaymentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Wraps the response adapter as an object adapter with the default (unbuffered) setting.
  override fun adapter(): Adapter<Data> = CreditGetRepaymentsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the Query type, using the prebuilt __root
   * selections.
   */
  override fun rootField(): CompiledField {
      return CompiledField.Builder(
                    "data",
                    Query.type)
              .selections(CreditGetRepaymentsQuerySelections.__root)
              .build()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * customer, credit and accounts are each nullable, so callers must check for null at every level
   * before reaching any repayment data.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?
  )

  data class Credit(
    val accounts: List<Account?>?
  )

  /**
   * The lists themselves are non-null, but any element may be null.
   */
  data class Account(
    val repaymentSchedules: List<RepaymentSchedule?>,
    val charges: List<Charge?>
  )

  /**
   * TotalAmount and Amount have the same shape but remain separate types for their two selection
   * paths.
   */
  data class TotalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  /**
   * dueDate is typed Any?, so callers must convert the raw value themselves; the same applies to
   * createdAt and updatedAt in Charge.
   */
  data class RepaymentSchedule(
    val dueDate: Any?,
    val totalAmount: TotalAmount?
  )

  data class Amount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class Charge(
    val id: String,
    val status: CreditChargeStatus?,
    val createdAt: Any?,
    val updatedAt: Any?,
    val amount: Amount?,
    val type: CreditChargeType?
  )
}
