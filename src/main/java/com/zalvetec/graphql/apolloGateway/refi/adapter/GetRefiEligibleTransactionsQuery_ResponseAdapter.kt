package com.zalvetec.graphql.apolloGateway.refi.adapter

import ah0.o_2
import ah0.p_2
import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.refi.GetRefiEligibleTransactionsQuery
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetRefiEligibleTransactionsQuery_ResponseAdapter {
  object Data : Adapter<GetRefiEligibleTransactionsQuery.Data> {
    val RESPONSE_NAMES: List<String> =
        o_2.e("listBalanceTransferEligibleTransactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRefiEligibleTransactionsQuery.Data {
      var listBalanceTransferEligibleTransactions:
          List<GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only a missing or null list fails the !! below, so an empty list passes. One element
          // lacking any required field fails the whole read.
          0 -> listBalanceTransferEligibleTransactions =
              Adapters.a(Adapters.obj(ListBalanceTransferEligibleTransaction)).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetRefiEligibleTransactionsQuery.Data(
          listBalanceTransferEligibleTransactions = listBalanceTransferEligibleTransactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRefiEligibleTransactionsQuery.Data,
    ) {
      writer.y0("listBalanceTransferEligibleTransactions")
      Adapters.a(Adapters.obj(ListBalanceTransferEligibleTransaction)).b(writer,
          customScalarAdapters, value.listBalanceTransferEligibleTransactions)
    }
  }

  /**
   * Amount holds __typename beside the AmountImpl fragment's fields, and both come from the same
   * JSON object.
   */
  object Amount : Adapter<GetRefiEligibleTransactionsQuery.Amount> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRefiEligibleTransactionsQuery.Amount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.s()
      // amount is used as returned, with no !! check, unlike __typename.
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
      writer.y0("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no key
      // of their own, matching how fromJson reads them.
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object ListBalanceTransferEligibleTransaction :
      Adapter<GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction> {
    /**
     * Branch indices 0 to 5 below follow this order, so adding or moving a name shifts every later
     * branch.
     */
    val RESPONSE_NAMES: List<String> = p_2.q(
        arrayOf("id", "title", "category", "time", "currency", "amount"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRefiEligibleTransactionsQuery.ListBalanceTransferEligibleTransaction {
      var id: String? = null
      var title: String? = null
      // category is the only field declared Int, and it goes through a different adapter than the
      // String fields in both directions.
      var category: Int? = null
      var time: String? = null
      var currency: String? = null
      var amount: GetRefiEligibleTransactionsQuery.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> category = Adapters.b.fromJson(reader, customScalarAdapters)
          3 -> time = Adapters.a.fromJson(reader, customScalarAdapters)
          4 -> currency = Adapters.a.fromJson(reader, customScalarAdapters)
          // toJson uses the same obj(Amount, true) arguments, so both sides must change together.
          5 -> amount = Adapters.obj(Amount, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is mandatory; a missing or null one throws NullPointerException here.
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
      writer.y0("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("title")
      Adapters.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("category")
      Adapters.b.toJson(writer, customScalarAdapters, value.category)
      writer.y0("time")
      Adapters.a.toJson(writer, customScalarAdapters, value.time)
      writer.y0("currency")
      Adapters.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("amount")
      Adapters.obj(Amount, true).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
