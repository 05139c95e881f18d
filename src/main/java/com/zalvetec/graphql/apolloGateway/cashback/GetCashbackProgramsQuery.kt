/*
 * Defines a GraphQL query that reads a customer's cashback programs and the cashback terms URL.
 * Each program comes back with its id, its type and an earned total. The Apollo runtime sends the
 * operation using id, document and name, and writes the two optional arguments through
 * serializeVariables. It then parses the response with adapter into the nested Data, Customer,
 * Cashback, Program, Earned and Total classes.
 */
package com.zalvetec.graphql.apolloGateway.cashback

import com.zalvetec.graphql.apolloGateway.cashback.adapter.GetCashbackProgramsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cashback.adapter.GetCashbackProgramsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cashback.selections.GetCashbackProgramsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmount
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramID
import com.zalvetec.graphql.apolloGateway.type.CashbackProgramType
import com.zalvetec.graphql.apolloGateway.type.ProgramsInput
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both arguments default to Optional.Absent, which keeps them out of the variables JSON entirely.
 * Optional.Present(null) instead sends an explicit null.
 */
data class GetCashbackProgramsQuery(
  val input: Optional<ProgramsInput?> = Optional.Absent,
  val accountID: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<GetCashbackProgramsQuery.Data> {
  /**
   * customer is nullable, so a response with a null customer still parses, with customer == null.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val cashback: Cashback,
  )

  data class Cashback(
    val programs: List<Program>,
    val termsURL: String,
  )

  data class Program(
    val id: CashbackProgramID,
    val earned: Earned,
    val type: CashbackProgramType,
  )

  data class Earned(
    val total: Total,
  )

  /**
   * __typename lets the fragment adapter pick which MonetaryAmount shape to read: crypto, fiat or
   * point.
   */
  data class Total(
    val __typename: String,
    val monetaryAmount: MonetaryAmount,
  )

  companion object {
    const val OPERATION_ID: String = "ba31c527f25c27eb05c1232e58f5fc733be413be4a79fe19cda5c7b1850930b3"

    /**
     * The field list here must match the selections and response adapters, or parsing will fail.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCashbackPrograms(\$input: ProgramsInput, \$accountID: String) { customer(accountID: \$accountID) { cashback { programs(input: \$input) { id earned { total { __typename ...monetaryAmount } } type } termsURL } } }  fragment monetaryAmount on MonetaryAmount { __typename ... on CryptoMonetaryAmount { minorUnits exponent currency } ... on FiatMonetaryAmount { minorUnits exponent currency } ... on PointAmount { minorUnits exponent identifier } }"

    const val OPERATION_NAME: String = "GetCashbackPrograms"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCashbackProgramsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetCashbackProgramsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the Query type under the "data" key.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type = Query.type)
      .selections(GetCashbackProgramsQuerySelections.__root)
      .build()
  }
}
