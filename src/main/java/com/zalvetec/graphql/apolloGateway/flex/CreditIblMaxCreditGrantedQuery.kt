package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditIblMaxCreditGrantedQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditIblMaxCreditGrantedQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditIblMaxCreditGrantedQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreditIblMaxCreditGrantedQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<CreditIblMaxCreditGrantedQuery.Data> {
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreditIblMaxCreditGrantedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreditIblMaxCreditGrantedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type,
  ).selections(CreditIblMaxCreditGrantedQuerySelections.__root)
      .build()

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
