/*
 * Describes a GraphQL query that fetches one transaction by its id, in the form the Apollo runtime
 * expects. The id property is the only variable: serializeVariables writes it through the
 * variables adapter, adapter() parses the response JSON into Data and its nested Transaction, Fee
 * and Amount, and rootField() describes the selected fields starting from the Query type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.TransactionQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.TransactionQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.TransactionQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries with the same id are equal and share a hash code.
 */
data class TransactionQuery(
  val id: String
) : com.apollographql.apollo3.api.Query<TransactionQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this query's id as the declared ID!
    // variable.
    TransactionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TransactionQuery_ResponseAdapter.Data.obj()

  /**
   * A new CompiledField is built on every call, rooted at "data" with the selection tree for this
   * query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  )
    .selections(TransactionQuerySelections.__root)
    .build()

  /**
   * transaction is nullable because the schema field is nullable, so a missing transaction arrives
   * as null rather than as an error.
   */
  data class Data(
    val transaction: Transaction?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The document aliases ID to id and P2P to p2p, so the response keys match these lower-case
   * property names.
   */
  data class Transaction(
    val id: String,
    val cardID: String,
    val amountValue: Int,
    val currencyISO: String,
    val transactionAmountValue: Int,
    val transactionAmountCurrencyISO: String,
    val title: String,
    val transactionTime: String,
    val category: Int,
    val label: Int,
    val notes: String,
    val hasReceiptImage: Boolean,
    val direction: String,
    val needsToBeSettled: Boolean,
    val transactionType: Int,
    val p2p: Boolean,
    val fees: List<Fee>
  )

  data class Fee(
    val name: String,
    val type: String,
    val amount: Amount
  )

  data class Amount(
    val amount: Int,
    val currency: String,
    val exponent: Int
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier for this operation.
     */
    const val OPERATION_ID: String = "4e3f1b443c8802aa35ffa795675a15d507899a7837a3a598eded9e7c46c9f129"

    /**
     * The ${'$'} escape puts a literal dollar sign into the text, since a bare $ would start a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query transaction(${'$'}id: ID!) { transaction(id: ${'$'}id) { id: ID cardID amountValue currencyISO transactionAmountValue transactionAmountCurrencyISO title transactionTime category label notes hasReceiptImage direction needsToBeSettled transactionType p2p: P2P fees { name type amount { amount currency exponent } } } }"

    const val OPERATION_NAME: String = "transaction"
  }
}
