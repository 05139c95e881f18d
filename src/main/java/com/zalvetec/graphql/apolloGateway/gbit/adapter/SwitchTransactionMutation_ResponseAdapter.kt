/*
 * Converts the JSON response of the switch-transaction mutation to and from
 * SwitchTransactionMutation model objects. Data reads the top-level switchTransaction object and
 * hands it to SwitchTransaction, which reads each scalar field directly and passes nested objects
 * to Amount, TransactionAmount, CreditedAmount and a list of Fee, where each Fee in turn uses
 * Amount1. The four amount-like adapters read only __typename themselves, then rewind and let
 * AmountImpl_ResponseAdapter.Amount read the same object as a fragment. Writing walks the same
 * tree in a fixed field order, emitting names and values.
 */
package com.zalvetec.graphql.apolloGateway.gbit.adapter

import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Holds one adapter per nested type; the objects keep no mutable state, so the same instance
 * serves every call.
 */
public object SwitchTransactionMutation_ResponseAdapter {
  /**
   * @see [com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation.Amount]
   */
  public object Amount : Adapter<SwitchTransactionMutation.Amount> {
    /**
     * Reads __typename, then re-reads the whole object through the Amount fragment adapter; the
     * reader must be able to rewind, which is why every use of this adapter in the shown code
     * wraps it in obj(true).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchTransactionMutation.Amount {
      // Stays null until the key is seen; a repeated key overwrites the earlier value.
      var __typename: String? = null

      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES; with a single name
        // only 0 is handled, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of this object so the fragment adapter sees every key;
      // without it the fragment read would begin where the loop stopped.
      reader.rewind()
      val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount =
          AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the response lacks __typename, so a missing
      // typename fails the parse instead of yielding a partial Amount.
      return SwitchTransactionMutation.Amount(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchTransactionMutation.Amount,
    ) {
      // No beginObject or endObject here: __typename and the fragment's fields go into an object
      // that the enclosing obj wrapper opens and closes.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter appends its own fields after __typename in the same object.
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }

    /**
     * Only __typename is matched here; the remaining amount fields are left for
     * AmountImpl_ResponseAdapter.Amount to read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation.Amount1]
   */
  public object Amount1 : Adapter<SwitchTransactionMutation.Amount1> {
    /**
     * Same read-then-rewind sequence as Amount, used for the amount inside each Fee.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchTransactionMutation.Amount1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount =
          AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      return SwitchTransactionMutation.Amount1(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchTransactionMutation.Amount1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation.TransactionAmount]
   */
  public object TransactionAmount : Adapter<SwitchTransactionMutation.TransactionAmount> {
    /**
     * Same sequence as Amount, used for the mutation's transactionAmount field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchTransactionMutation.TransactionAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount =
          AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      return SwitchTransactionMutation.TransactionAmount(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchTransactionMutation.TransactionAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation.CreditedAmount]
   */
  public object CreditedAmount : Adapter<SwitchTransactionMutation.CreditedAmount> {
    /**
     * Same sequence as Amount; it is reached through nullable(), so a JSON null creditedAmount is
     * handled before this method is called.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchTransactionMutation.CreditedAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount =
          AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)

      return SwitchTransactionMutation.CreditedAmount(
        __typename = __typename!!,
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchTransactionMutation.CreditedAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation.Fee]
   */
  public object Fee : Adapter<SwitchTransactionMutation.Fee> {
    /**
     * Both keys are required: a Fee missing feeType or amount fails with NullPointerException at
     * the !! checks below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchTransactionMutation.Fee {
      var feeType: String? = null
      var amount: SwitchTransactionMutation.Amount1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> feeType = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested amount object so that Amount1's rewind can re-read it
          // from the start.
          1 -> amount = Amount1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SwitchTransactionMutation.Fee(
        feeType = feeType!!,
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchTransactionMutation.Fee,
    ) {
      writer.name("feeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.feeType)

      writer.name("amount")
      // Uses the same wrapper as fromJson, so the amount is written as one nested object holding
      // __typename and the fragment's fields.
      Amount1.obj(true).toJson(writer, customScalarAdapters, value.amount)
    }

    /**
     * Index 0 maps to feeType and 1 to amount in the when above; reordering this list without the
     * branches would put each value in the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("feeType", "amount")
  }

  /**
   * @see [com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation.SwitchTransaction]
   */
  public object SwitchTransaction : Adapter<SwitchTransactionMutation.SwitchTransaction> {
    /**
     * Collects up to 21 fields in one pass, in whatever order the JSON gives them, then builds the
     * model; the first 17 are required and checked with !!, while the last four may be null.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchTransactionMutation.SwitchTransaction {
      // Each local starts null so that a missing key can be told apart from a present value when
      // the model is built.
      var id: String? = null
      var legacyId: Int? = null
      var cardId: String? = null
      var amount: SwitchTransactionMutation.Amount? = null
      var transactionAmount: SwitchTransactionMutation.TransactionAmount? = null
      var title: String? = null
      var time: String? = null
      var category: Int? = null
      var label: Int? = null
      var mcc: Boolean? = null
      var notes: String? = null
      var hasReceiptImage: Boolean? = null
      var direction: String? = null
      var needsToBeSettled: Boolean? = null
      var transactionType: Int? = null
      var p2p: Boolean? = null
      // The list itself is required, but its entries may be null.
      var fees: List<SwitchTransactionMutation.Fee?>? = null
      var creditedAmount: SwitchTransactionMutation.CreditedAmount? = null
      var switchTime: String? = null
      var originalCardId: String? = null
      var transactionEventKey: String? = null

      // Each branch index equals the position of its name in RESPONSE_NAMES; for example, key
      // "label" sits at position 8 and is stored in label by branch 8.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> legacyId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> cardId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Amount and TransactionAmount are buffered with obj(true) because their adapters rewind
          // to re-read the object for the Amount fragment.
          3 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
          4 -> transactionAmount = TransactionAmount.obj(true).fromJson(reader,
              customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> time = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> category = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> label = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> mcc = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasReceiptImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> direction = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> needsToBeSettled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> transactionType = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> p2p = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() requires the array, nullable() lets any element be null, and obj() reads each
          // non-null element as a Fee; for example, [null, {...}] gives a two-item list whose
          // first entry is null.
          16 -> fees = Fee.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // nullable() turns an explicit JSON null into null; a missing key also leaves
          // creditedAmount null, and neither case is an error.
          17 -> creditedAmount = CreditedAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter accepts JSON null, unlike the StringAdapter used for the
          // required strings above.
          18 -> switchTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> originalCardId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> transactionEventKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the 17 required values left null raises NullPointerException here; for example, a
      // response missing "mcc" fails even when every other field is present, while the four
      // optional ones pass through as null.
      return SwitchTransactionMutation.SwitchTransaction(
        id = id!!,
        legacyId = legacyId!!,
        cardId = cardId!!,
        amount = amount!!,
        transactionAmount = transactionAmount!!,
        title = title!!,
        time = time!!,
        category = category!!,
        label = label!!,
        mcc = mcc!!,
        notes = notes!!,
        hasReceiptImage = hasReceiptImage!!,
        direction = direction!!,
        needsToBeSettled = needsToBeSettled!!,
        transactionType = transactionType!!,
        p2p = p2p!!,
        fees = fees!!,
        creditedAmount = creditedAmount,
        switchTime = switchTime,
        originalCardId = originalCardId,
        transactionEventKey = transactionEventKey
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchTransactionMutation.SwitchTransaction,
    ) {
      // Fields are written in RESPONSE_NAMES order; fromJson matches keys by name, so it reads
      // them back regardless of order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("legacyId")
      IntAdapter.toJson(writer, customScalarAdapters, value.legacyId)

      writer.name("cardId")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardId)

      writer.name("amount")
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)

      writer.name("transactionAmount")
      TransactionAmount.obj(true).toJson(writer, customScalarAdapters,
          value.transactionAmount)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("time")
      StringAdapter.toJson(writer, customScalarAdapters, value.time)

      writer.name("category")
      IntAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("label")
      IntAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("mcc")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.mcc)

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
      // Writes the fees array with the same adapter chain used for reading, so null elements come
      // out as JSON null.
      Fee.obj().nullable().list().toJson(writer, customScalarAdapters, value.fees)

      writer.name("creditedAmount")
      // A null creditedAmount is written as JSON null; a non-null one goes through the buffered
      // CreditedAmount adapter.
      CreditedAmount.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.creditedAmount)

      // Optional strings are always written, as null when absent, so these keys appear in every
      // output object.
      writer.name("switchTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.switchTime)

      writer.name("originalCardId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalCardId)

      writer.name("transactionEventKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionEventKey)
    }

    /**
     * The order here fixes the index that selectName returns, so it must stay aligned with the
     * when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "legacyId",
      "cardId",
      "amount",
      "transactionAmount",
      "title",
      "time",
      "category",
      "label",
      "mcc",
      "notes",
      "hasReceiptImage",
      "direction",
      "needsToBeSettled",
      "transactionType",
      "p2p",
      "fees",
      "creditedAmount",
      "switchTime",
      "originalCardId",
      "transactionEventKey"
    )
  }

  /**
   * @see [com.zalvetec.graphql.apolloGateway.gbit.SwitchTransactionMutation.Data]
   */
  public object Data : Adapter<SwitchTransactionMutation.Data> {
    /**
     * Reads the top-level data object; switchTransaction is required, and a missing one fails with
     * NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchTransactionMutation.Data {
      var switchTransaction: SwitchTransactionMutation.SwitchTransaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering, since SwitchTransaction reads each key once and never
          // rewinds.
          0 -> switchTransaction = SwitchTransaction.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SwitchTransactionMutation.Data(
        switchTransaction = switchTransaction!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchTransactionMutation.Data,
    ) {
      writer.name("switchTransaction")
      // Writes only the switchTransaction key; the braces of the enclosing object are written by
      // the caller.
      SwitchTransaction.obj().toJson(writer, customScalarAdapters, value.switchTransaction)
    }

    public val RESPONSE_NAMES: List<String> = listOf("switchTransaction")
  }
}
