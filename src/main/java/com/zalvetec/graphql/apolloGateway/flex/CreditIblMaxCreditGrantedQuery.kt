package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditIblMaxCreditGrantedQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditIblMaxCreditGrantedQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditIblMaxCreditGrantedQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

data class CreditIblMaxCreditGrantedQuery(
  val accountID: String,
) : u0_2<CreditIblMaxCreditGrantedQuery.Data> {
  data class Data(
    val customer: Customer?,
  ) : u0_2.a_2

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    CreditIblMaxCreditGrantedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> =
      CreditIblMaxCreditGrantedQuery_ResponseAdapter.Data.d()

  override fun rootField(): p_2 = p_2.a_2(
    "data",
    Query.type,
  ).e(CreditIblMaxCreditGrantedQuerySelections.__root)
      .c()

  companion object {
    const val OPERATION_ID: String =
        "3abad0c42cfafb69fc76cd143ba68a09f06010a19ab4da80bf9023e138ca98b6"

    const val OPERATION_NAME: String = "creditIblMaxCreditGranted"

    // ${'$'} puts a literal dollar sign in the text, so Kotlin does not treat $accountID as a
    // string template. The product filter is fixed to IBL; accountID is the only variable.
    val OPERATION_DOCUMENT: String
      get() =
        "query creditIblMaxCreditGranted(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { credit { accounts(filter: { productTypes: [IBL] } ) { maxCreditGranted { __typename ...canonicalAmount } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }"
  }

  data class Customer(
    val credit: Credit?,
  )

  /**
   * Every level above MaxCreditGranted is nullable, and accounts is a list, so one customer can
   * give zero, one or several amounts.
   */
  data class Credit(
    val accounts: List<Account>?,
  )

  data class Account(
    val maxCreditGranted: MaxCreditGranted?,
  )

  /**
   * __typename comes with the canonicalAmount spread. The amount itself is never null.
   */
  data class MaxCreditGranted(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )
}
