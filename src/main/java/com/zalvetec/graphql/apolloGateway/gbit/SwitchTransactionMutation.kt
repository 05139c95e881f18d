/*
 * Defines a GraphQL mutation that takes an account, card and transaction ID and reads back the
 * switched transaction's full details. Apollo calls serializeVariables to write the three
 * constructor values as the request variables, sends document() or id(), and parses the reply
 * through adapter() into Data. rootField() describes the same selection tree for Apollo to walk
 * the response, for example when caching.
 */
package com.zalvetec.graphql.apolloGateway.gbit

import com.zalvetec.graphql.apolloGateway.gbit.adapter.SwitchTransactionMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.gbit.adapter.SwitchTransactionMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.gbit.selections.SwitchTransactionMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each property fills a non-null String variable of the same name in the operation document, so no
 * field can be omitted.
 */
data class SwitchTransactionMutation(
    val accountID: String,
    val cardID: String,
    val transactionID: String,
) : com.apollographql.apollo3.api.Mutation<SwitchTransactionMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SwitchTransactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = SwitchTransactionMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as Mutation, matching the top-level key of a GraphQL
   * response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
     "data",
     Mutation.type
  )
  .selections(SwitchTransactionMutationSelections.__root)
  .build()

  data class Data(
    val switchTransaction: SwitchTransaction,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Properties follow the selection set in order; only the types marked nullable may come back as
   * null, and fees may hold null entries.
   */
  data class SwitchTransaction(
    val id: String,
    val legacyId: Int,
    val cardId: String,
    val amount: Amount,
    val transactionAmount: TransactionAmount,
    val title: String,
    val time: String,
    val category: Int,
    val label: Int,
    val mcc: Boolean,
    val notes: String,
    val hasReceiptImage: Boolean,
    val direction: String,
    val needsToBeSettled: Boolean,
    val transactionType: Int,
    val p2p: Boolean,
    val fees: List<Fee?>,
    val creditedAmount: CreditedAmount?,
    val switchTime: String?,
    val originalCardId: String?,
    val transactionEventKey: String?,
  )

  /**
   * Amount, TransactionAmount, Amount1 and CreditedAmount have the same shape but are kept apart
   * per field position; each keeps __typename and the amount fragment's minorUnits, exponent and
   * currency.
   */
  data class Amount(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
  )

  data class TransactionAmount(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
  )

  data class Amount1(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
  )

  data class Fee(
    val feeType: String,
    val amount: Amount1,
  )

  data class CreditedAmount(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
  )

  companion object {
    /**
     * id() returns this constant as the operation's identifier.
     */
    const val OPERATION_ID: String =
        "a2882f678bd8a4cc8056d7cab610d3bda719617a5db1416d8570b784bf7d6099"

    /**
     * The minimized request document, returned by [document].
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation switchTransaction(${'$'}accountID: String!, ${'$'}cardID: String!, ${'$'}transactionID: String!) { switchTransaction(accountID: ${'$'}accountID, cardID: ${'$'}cardID, transactionID: ${'$'}transactionID) { id legacyId cardId amount { __typename ...amount } transactionAmount { __typename ...amount } title time category label mcc notes hasReceiptImage direction needsToBeSettled transactionType p2p fees { feeType amount { __typename ...amount } } creditedAmount { __typename ...amount } switchTime originalCardId transactionEventKey } }  fragment amount on Amount { minorUnits exponent currency }"

    const val OPERATION_NAME: String = "switchTransaction"
  }
}
