/*
 * Describes a GraphQL query that fetches, for one account ID, the early-repayment total of each
 * credit account and the customer's repayment funding source. The constructor value is written out
 * by the variables adapter, the document or its ID goes to the server, and the response adapter
 * parses the reply into the nested Data classes below.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexAccountEarlyRepaymentDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexAccountEarlyRepaymentDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFields
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFlexAccountEarlyRepaymentDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


class GetFlexAccountEarlyRepaymentDetailsQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<GetFlexAccountEarlyRepaymentDetailsQuery.Data> {
  /**
   * Returns the fixed operation ID, which the client can send instead of the full document when
   * persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFlexAccountEarlyRepaymentDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj(false) wraps the generated adapter as an object adapter that reads the response without
   * buffering it first.
   */
  override fun adapter(): Adapter<Data> =
      GetFlexAccountEarlyRepaymentDetailsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).
      selections(GetFlexAccountEarlyRepaymentDetailsQuerySelections.__root).build()

  /**
   * Every level from customer down to each account is nullable, so reading a total needs a null
   * check at each step, and a null or empty accounts list yields no amounts.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val accounts: List<Account?>?,
    val repaymentFundingSource: RepaymentFundingSource?,
  )

  data class Account(
    val earlyRepaymentAmount: EarlyRepaymentAmount?,
  )

  data class EarlyRepaymentAmount(
    val totalAmount: TotalAmount?,
  )

  /**
   * Keeps the typename alongside the canonicalAmount fragment, whose fields (minor units,
   * exponent, currency) live in their own object.
   */
  data class TotalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class RepaymentFundingSource(
    val __typename: String,
    val repaymentFundingSourceFields: RepaymentFundingSourceFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "90a2decfa96e6bd3cddf5710616d10a341122f4e5d1735b2edbedb7c279a1109"

    /**
     * The getter rebuilds the string on each access; ${'$'} writes a literal dollar sign, since a
     * bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetFlexAccountEarlyRepaymentDetails(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { credit { accounts { earlyRepaymentAmount { totalAmount { __typename ...canonicalAmount } } } repaymentFundingSource { __typename ...repaymentFundingSourceFields } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment repaymentFundingSourceFields on WalletItem { id nickname imageUrl details { lastFour expiry { year month } } }"

    const val OPERATION_NAME: String = "GetFlexAccountEarlyRepaymentDetails"
  }
}
