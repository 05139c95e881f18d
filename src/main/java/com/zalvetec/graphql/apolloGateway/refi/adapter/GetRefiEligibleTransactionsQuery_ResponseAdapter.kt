/*
 * Converts the JSON response of GetRefiEligibleTransactionsQuery into its Data model and back.
 * Data reads an array under one key. ListBalanceTransferEligibleTransaction parses each element of
 * that array into six fields, and it passes the nested amount object to Amount. Amount reads its
 * object twice: once for __typename, and again after a rewind through the Amount fragment adapter.
 * Because of that rewind, the element adapter wraps Amount with obj(true).
 */
package com.zalvetec.graphql.apolloGateway.refi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.refi.GetRefiEligibleTransactionsQuery

object GetRefiEligibleTransactionsQuery_ResponseAdapter {
  object Data : Adapter<GetRefiEligibleTransactionsQuery.Data> {
    /**
     * This is the only key read. Branch 0 of selectName maps to it.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("listBalanceTransferEligibleTransactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRefiEligibleTransactionsQuery.Data {
      var listBalanceTransferEligibleTransactions:
          List<GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads a JSON array. Each element of the array is read as an object by
          // ListBalanceTransferEligibleTransaction.
          0 -> listBalanceTransferEligibleTransactions =
              ListBalanceTransferEligibleTransaction.obj().list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // If the list key was absent, !! throws a NullPointerException. An empty array still gives
      // an empty list.
      return GetRefiEligibleTransactionsQuery.Data(
          listBalanceTransferEligibleTransactions = listBalanceTransferEligibleTransactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRefiEligibleTransactionsQuery.Data,
    ) {
      writer.name("listBalanceTransferEligibleTransactions")
      ListBalanceTransferEligibleTransaction.obj().list().toJson(writer,
          customScalarAdapters, value.listBalanceTransferEligibleTransactions)
    }
  }

  object Amount : Adapter<GetRefiEligibleTransactionsQuery.Amount> {
    /**
     * Only __typename is read directly. All other fields come from the fragment adapter in a
     * second pass over the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRefiEligibleTransactionsQuery.Amount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again at the beginning of the object and reads its own fields.
      // Its result is stored next to __typename.
      val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
      return GetRefiEligibleTransactionsQuery.Amount(
          __typename = __typename!!,
          amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRefiEligibleTransactionsQuery.Amount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object, right after __typename, not as a
      // nested object.
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object ListBalanceTransferEligibleTransaction :
      Adapter<GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction> {
    /**
     * The index follows the list position. For example, "category" returns 2 and is read as an
     * Int, and "amount" returns 5 and is read as an object.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        *arrayOf("id", "title", "category", "time", "currency", "amount"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction {
      var id: String? = null
      var title: String? = null
      var category: Int? = null
      var time: String? = null
      var currency: String? = null
      var amount: GetRefiEligibleTransactionsQuery.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> time = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the amount object. Amount.fromJson can then rewind it and read it a
          // second time.
          5 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the six fields is required. If any key is missing from an element, its !! throws,
      // and the whole list fails to parse.
      return GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction(
          id = id!!,
          title = title!!,
          category = category!!,
          time = time!!,
          currency = currency!!,
          amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("category")
      IntAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("time")
      StringAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      // The same buffered wrapper is used when writing, so both directions go through the same
      // adapter.
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
