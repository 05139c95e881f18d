/*
 * Converts the JSON response of TransactionQuery to and from its Kotlin model classes, with one
 * adapter for each nested object. Parsing descends through nested fromJson calls: Data reads an
 * optional transaction, Transaction reads sixteen scalar fields plus a list of fees, and each Fee
 * reads one Amount. Writing follows the same path through toJson. Each reader collects fields into
 * local nullables in whatever order they arrive and builds its result only after the loop ends.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.TransactionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TransactionQuery_ResponseAdapter {

  object Data : Adapter<TransactionQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so the list must
     * stay aligned with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("transaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionQuery.Data {
      // This stays null if the key is absent or its value is JSON null; Data accepts a null
      // transaction, so neither case is an error.
      var _transaction: TransactionQuery.Transaction? = null

      // Keys are matched by name rather than by position, so they may arrive in any order; any
      // result of selectName other than the listed indices breaks the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapping with obj() supplies the nested object's opening and closing tokens around
          // Transaction.fromJson, and nullable() turns a JSON null into a Kotlin null.
          0 -> _transaction = Transaction.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return TransactionQuery.Data(_transaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionQuery.Data
    ) {
      // Only the name and value are written here; the caller writes the surrounding braces.
      writer.name("transaction")
      Transaction.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
    }
  }

  object Transaction : Adapter<TransactionQuery.Transaction> {
    /**
     * The seventeen names have indices 0 to 16, which must match the when branches below one for
     * one; reordering the list without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "cardID",
        "amountValue", "currencyISO", "transactionAmountValue", "transactionAmountCurrencyISO",
        "title", "transactionTime", "category", "label", "notes", "hasReceiptImage", "direction",
        "needsToBeSettled", "transactionType", "p2p", "fees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionQuery.Transaction {
      // Every local starts null so that the return statement can tell a field that never arrived.
      var _id: String? = null
      var _cardID: String? = null
      var _amountValue: Int? = null
      var _currencyISO: String? = null
      var _transactionAmountValue: Int? = null
      var _transactionAmountCurrencyISO: String? = null
      var _title: String? = null
      var _transactionTime: String? = null
      var _category: Int? = null
      var _label: Int? = null
      var _notes: String? = null
      var _hasReceiptImage: Boolean? = null
      var _direction: String? = null
      var _needsToBeSettled: Boolean? = null
      var _transactionType: Int? = null
      var _p2p: Boolean? = null
      var _fees: List<TransactionQuery.Fee>? = null

      // A repeated key overwrites the value read earlier, so the last occurrence wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cardID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _amountValue = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currencyISO = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _transactionAmountValue = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _transactionAmountCurrencyISO = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _transactionTime = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _category = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _label = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _notes = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hasReceiptImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _direction = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _needsToBeSettled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _transactionType = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _p2p = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike transaction in Data, fees has no nullable() wrapper, so the list itself is
          // required; each element is read by Fee inside its own object wrapper.
          16 -> _fees = Fee.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All seventeen fields are required: if any key never appeared, its local is still null and
      // the matching !! throws NullPointerException, so a partial Transaction is never returned.
      return TransactionQuery.Transaction(_id!!, _cardID!!, _amountValue!!, _currencyISO!!,
          _transactionAmountValue!!, _transactionAmountCurrencyISO!!, _title!!, _transactionTime!!,
          _category!!, _label!!, _notes!!, _hasReceiptImage!!, _direction!!, _needsToBeSettled!!,
          _transactionType!!, _p2p!!, _fees!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionQuery.Transaction
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, although fromJson does not depend on
      // that order because it matches by name.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cardID")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardID)
      writer.name("amountValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountValue)
      writer.name("currencyISO")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyISO)
      writer.name("transactionAmountValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.transactionAmountValue)
      writer.name("transactionAmountCurrencyISO")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionAmountCurrencyISO)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("transactionTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionTime)
      writer.name("category")
      IntAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("label")
      IntAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.name("hasReceiptImage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReceiptImage)
      writer.name("direction")
      StringAdapter.toJson(writer, customScalarAdapters, value.direction)
      writer.name("needsToBeSettled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.needsToBeSettled)
      writer.name("transactionType")
      IntAdapter.toJson(writer, customScalarAdapters, value.transactionType)
      writer.name("p2p")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.p2p)
      writer.name("fees")
      // Each Fee is written as its own object inside an array, which is the shape that
      // Fee.obj().list() reads back.
      Fee.obj().list().toJson(writer, customScalarAdapters, value.fees)
    }
  }

  object Fee : Adapter<TransactionQuery.Fee> {
    /**
     * The indices 0, 1 and 2 select name, type and amount in the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "type", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionQuery.Fee {
      var _name: String? = null
      var _type: String? = null
      var _amount: TransactionQuery.Amount? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested amount object is required, since it has no nullable() wrapper.
          2 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This throws NullPointerException if name, type or amount was never read.
      return TransactionQuery.Fee(_name!!, _type!!, _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionQuery.Fee
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Amount : Adapter<TransactionQuery.Amount> {
    /**
     * Index 0 is the key amount inside this nested object; it is separate from the Fee field named
     * amount, because each is read by its own adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "exponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionQuery.Amount {
      var _amount: Int? = null
      var _currency: String? = null
      var _exponent: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required; for example, if amount and currency arrive but exponent
      // does not, _exponent stays null and the third !! throws.
      return TransactionQuery.Amount(_amount!!, _currency!!, _exponent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionQuery.Amount
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }
}
