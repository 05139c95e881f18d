/*
 * Defines a GraphQL query that fetches a customer's credit id and loan repayment day, optionally
 * for one account ID. The query object returns its id, text and name from companion constants. It
 * hands variable writing and response parsing to generated adapter objects. It exposes the nested
 * nullable Data, Customer and Credit classes that the response adapter fills.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetLoanRepaymentDayQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetLoanRepaymentDayQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetLoanRepaymentDayQuerySelections

/**
 * accountID defaults to Optional.Absent, which differs from Optional.Present(null), so callers can
 * leave the variable unset rather than sending an explicit null. The document declares it as a
 * nullable String.
 */
data class GetLoanRepaymentDayQuery(
  val accountID: Optional<String?> = Optional.Absent
) : Query<GetLoanRepaymentDayQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetLoanRepaymentDayQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives this instance and reads accountID from it.
    GetLoanRepaymentDayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds a root field named data, typed by the schema's Query type, that carries this
   * operation's generated selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvetec.graphql.apolloGateway.type.Query.type
  )
      .selections(GetLoanRepaymentDayQuerySelections.__root)
      .build()

  data class Data(
    val customer: Customer?
  ) : Query.Data

  data class Customer(
    val credit: Credit?
  )

  /**
   * id is non-null while loanRepaymentDay may be null, so a credit record can come back without a
   * repayment day.
   */
  data class Credit(
    val id: String,
    val loanRepaymentDay: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "4dd18d1b173d5e84341d6df886a71d669761022255a1e2a6e4925b64831f813c"

    const val OPERATION_NAME: String = "GetLoanRepaymentDay"

    val OPERATION_DOCUMENT: String
      get() = "query GetLoanRepaymentDay(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { credit { id loanRepaymentDay } } }"
  }
}
