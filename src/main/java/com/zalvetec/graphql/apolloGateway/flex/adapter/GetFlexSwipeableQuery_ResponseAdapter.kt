/*
 * Converts the JSON response of GetFlexSwipeableQuery into its Kotlin model and back, with one
 * nested adapter for each level of the response. Data reads the single top-level field and passes
 * its object to GetSwipeTransactionCreditAction. That adapter sends the two enum-typed fields to
 * their own adapters and the transaction object to Transaction. Transaction reads its own scalar
 * fields, then rewinds the reader so the TransactionAmount fragment adapter can read the same
 * object, and both results go into one model. toJson walks the same tree in the same order,
 * writing each field name and then its value.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexSwipeableQuery
import com.zalvetec.graphql.apolloGateway.fragment.TransactionAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CreditSwipeAction
import com.zalvetec.graphql.apolloGateway.type.CreditTransactionEligibilityState
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditSwipeAction_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditTransactionEligibilityState_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * @see com.zalvetec.graphql.apolloGateway.flex.GetFlexSwipeableQuery
 */
object GetFlexSwipeableQuery_ResponseAdapter {
  /**
   * Neither method opens or closes a JSON object, so the caller must already have placed the
   * reader or writer inside the root object.
   */
  object Data : Adapter<GetFlexSwipeableQuery.Data> {
    /**
     * The position of each name in this list is the case number matched in fromJson, so reordering
     * the list without changing the cases would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "getSwipeTransactionCreditAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexSwipeableQuery.Data {
      var _getSwipeTransactionCreditAction : GetFlexSwipeableQuery.GetSwipeTransactionCreditAction? = null 
      while (true) {
        // selectName gives the position in RESPONSE_NAMES of the next field, and any other result
        // ends the loop. If the key never appears, the field stays null, which the nullable model
        // accepts.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so that it begins and ends the nested JSON object, and
          // nullable() turns a JSON null into null without calling the inner adapter.
          0 -> _getSwipeTransactionCreditAction = GetSwipeTransactionCreditAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlexSwipeableQuery.Data(
        getSwipeTransactionCreditAction = _getSwipeTransactionCreditAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFlexSwipeableQuery.Data) {
      writer.name("getSwipeTransactionCreditAction")
      // The field is always written, as a JSON null when the value is null.
      GetSwipeTransactionCreditAction.obj().nullable().toJson(writer, customScalarAdapters, value.getSwipeTransactionCreditAction)
    }
  }

  object GetSwipeTransactionCreditAction : Adapter<GetFlexSwipeableQuery.GetSwipeTransactionCreditAction> {
    val RESPONSE_NAMES: List<String> = listOf(
    "creditSwipeAction",
    "creditTransactionEligibilityState",
    "transaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexSwipeableQuery.GetSwipeTransactionCreditAction {

      var _creditSwipeAction : CreditSwipeAction? = null
      var _creditTransactionEligibilityState : CreditTransactionEligibilityState? = null
      var _transaction : GetFlexSwipeableQuery.Transaction? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _creditSwipeAction = CreditSwipeAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _creditTransactionEligibilityState = CreditTransactionEligibilityState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered object reader, which lets Transaction.fromJson rewind
          // and read the same fields a second time for its fragment.
          2 -> _transaction = Transaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first two fields are required. If either is missing or never matched, the !! throws
      // NullPointerException and parsing fails. Only transaction may stay null.
      return GetFlexSwipeableQuery.GetSwipeTransactionCreditAction(
        creditSwipeAction = _creditSwipeAction!!,
        creditTransactionEligibilityState = _creditTransactionEligibilityState!!,
        transaction = _transaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFlexSwipeableQuery.GetSwipeTransactionCreditAction) {
      writer.name("creditSwipeAction")
      CreditSwipeAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.creditSwipeAction)

      writer.name("creditTransactionEligibilityState")
      CreditTransactionEligibilityState_ResponseAdapter.toJson(writer, customScalarAdapters, value.creditTransactionEligibilityState)

      writer.name("transaction")
      Transaction.obj(true).nullable().toJson(writer, customScalarAdapters, value.transaction)
    }
  }

  object Transaction : Adapter<GetFlexSwipeableQuery.Transaction> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "category",
    "title",
    "transactionTime")

    /**
     * Example: for {"__typename":"T","id":"1","title":"a"}, category and transactionTime stay null
     * and the model is still built. If "id" is dropped, the !! on _id throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexSwipeableQuery.Transaction {

      var __typename : String? = null
      var _id : String? = null
      var _category : Int? = null
      var _title : String? = null
      var _transactionTime : String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // category and transactionTime use nullable adapters and are passed through as they are.
          // The other three use non-null adapters, which fail when they meet a JSON null.
          2 -> _category = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _transactionTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reset the reader so the fragment adapter reads the same object.
      reader.rewind()
      // The fragment adapter picks its own fields out of the whole object, so the fields read
      // above and the amount fields all come from one JSON object.
      val _rtransactionAmount = TransactionAmountImpl_ResponseAdapter.TransactionAmount.fromJson(reader, customScalarAdapters)
      return GetFlexSwipeableQuery.Transaction(
        __typename = __typename!!,
        id = _id!!,
        category = _category,
        title = _title!!,
        transactionTime = _transactionTime,
        transactionAmount = _rtransactionAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFlexSwipeableQuery.Transaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("category")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("transactionTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionTime)

      // The fragment's fields are written into the same object right after transactionTime, with
      // no field name of their own, so the output stays one flat object.
      TransactionAmountImpl_ResponseAdapter.TransactionAmount.toJson(writer, customScalarAdapters, value.transactionAmount)
    }
  }
}
