/*
 * Turns the JSON data of the plan-simulation query into SelectPlanByTransactionIdQuery.Data and
 * writes it back out. Data reads an optional array of plans; SimulatePlan reads each plan's seven
 * fields and hands the nested amount and transaction objects to Emi, TotalAmount, InterestAmount
 * and Transaction. Those four read their own listed fields, rewind the reader and read the same
 * object again through a fragment adapter, so they rely on SimulatePlan wrapping them with
 * obj(true), which buffers the object to allow the rewind. Each fromJson loops on selectName until
 * it returns no listed index, and each toJson writes fields but not braces.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.SelectPlanByTransactionIdQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.TransactionAmountImpl_ResponseAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter



public object SelectPlanByTransactionIdQuery_ResponseAdapter {
  public object Data : Adapter<SelectPlanByTransactionIdQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, and the when branches
     * in fromJson are keyed on it; any name added here needs a branch with the matching number.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "simulatePlans",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectPlanByTransactionIdQuery.Data {
      // Stays null both when the key is absent and when the server sends null, and Data accepts
      // either, so this adapter does not fail on a missing plan list.
      var simulatePlans: List<SelectPlanByTransactionIdQuery.SimulatePlan>? = null
      // The label only names the while loop; break@loop here and the plain break used in the other
      // adapters both end it.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole list may be null; its elements may not, matching the SimulatePlan element
          // type.
          0 -> simulatePlans =
              SimulatePlan.obj().list().nullable().fromJson(reader,
              customScalarAdapters) as List<SelectPlanByTransactionIdQuery.SimulatePlan>?
          else -> break@loop
        }
      }
      return SelectPlanByTransactionIdQuery.Data(
        simulatePlans = simulatePlans
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectPlanByTransactionIdQuery.Data
    ) {
      writer.name("simulatePlans")
      // Mirrors fromJson: a null list is written as JSON null, otherwise as an array with one
      // object per plan.
      SimulatePlan.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.simulatePlans)
    }
  }

  public object SimulatePlan : Adapter<SelectPlanByTransactionIdQuery.SimulatePlan> {
    /**
     * Indices follow this order, e.g. "apr" is 2 and "termLength" is 5, matching the branches in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "emi",
      "totalAmount",
      "apr",
      "interestRate",
      "interestAmount",
      "termLength",
      "transaction",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectPlanByTransactionIdQuery.SimulatePlan {
      // All seven locals start null and nothing below applies !!, so a plan with missing or null
      // fields still yields a SimulatePlan with those properties null.
      var emi: SelectPlanByTransactionIdQuery.Emi? = null
      var totalAmount: SelectPlanByTransactionIdQuery.TotalAmount? = null
      var apr: Double? = null
      var interestRate: Double? = null
      var interestAmount: SelectPlanByTransactionIdQuery.InterestAmount? = null
      var termLength: Int? = null
      var transaction: SelectPlanByTransactionIdQuery.Transaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before Emi.fromJson runs, which is what lets Emi
          // rewind the reader; a JSON null is handled by nullable() and never reaches Emi.
          0 -> emi = Emi.obj(true).nullable().fromJson(reader,
              customScalarAdapters) as SelectPlanByTransactionIdQuery.Emi?
          1 -> totalAmount = TotalAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters) as SelectPlanByTransactionIdQuery.TotalAmount?
          2 -> apr = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
          3 -> interestRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as
              Double?
          4 -> interestAmount = InterestAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters) as SelectPlanByTransactionIdQuery.InterestAmount?
          5 -> termLength = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
          6 -> transaction = Transaction.obj(true).nullable().fromJson(reader,
              customScalarAdapters) as SelectPlanByTransactionIdQuery.Transaction?
          else -> break
        }
      }
      return SelectPlanByTransactionIdQuery.SimulatePlan(
        emi = emi,
        totalAmount = totalAmount,
        apr = apr,
        interestRate = interestRate,
        interestAmount = interestAmount,
        termLength = termLength,
        transaction = transaction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectPlanByTransactionIdQuery.SimulatePlan
    ) {
      // Every key is written even when its value is null, e.g. a plan with no apr produces "apr":
      // null rather than leaving the key out.
      writer.name("emi")
      // The obj wrapper opens and closes the braces around whatever Emi.toJson writes.
      Emi.obj(true).nullable().toJson(writer, customScalarAdapters, value.emi)
      writer.name("totalAmount")
      TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.totalAmount)
      writer.name("apr")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.apr)
      writer.name("interestRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)
      writer.name("interestAmount")
      InterestAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.interestAmount)
      writer.name("termLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.termLength)
      writer.name("transaction")
      Transaction.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.transaction)
    }
  }

  public object Emi : Adapter<SelectPlanByTransactionIdQuery.Emi> {
    /**
     * Only __typename is listed; the amount fields belong to the fragment that is read after the
     * rewind, so this first pass does not keep them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectPlanByTransactionIdQuery.Emi {
      // __typename is required: if the object lacks it, the !! in the constructor call throws
      // NullPointerException, after the fragment has already been read.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the whole object again from its start, so the fragment adapter sees every key no
      // matter where it appeared in the JSON.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return SelectPlanByTransactionIdQuery.Emi(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectPlanByTransactionIdQuery.Emi
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, so the output is
      // one flat object and not a nested one.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * The same two-pass read as Emi, into the same fragment type, for the plan's total amount.
   */
  public object TotalAmount : Adapter<SelectPlanByTransactionIdQuery.TotalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectPlanByTransactionIdQuery.TotalAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return SelectPlanByTransactionIdQuery.TotalAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectPlanByTransactionIdQuery.TotalAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * The same two-pass read as Emi, for the interest amount.
   */
  public object InterestAmount : Adapter<SelectPlanByTransactionIdQuery.InterestAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectPlanByTransactionIdQuery.InterestAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters) as String
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return SelectPlanByTransactionIdQuery.InterestAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectPlanByTransactionIdQuery.InterestAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * Reads the transaction a plan refers to; unlike the amount adapters, it has required and
   * optional fields of its own besides __typename.
   */
  public object Transaction : Adapter<SelectPlanByTransactionIdQuery.Transaction> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "category",
      "transactionTime",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SelectPlanByTransactionIdQuery.Transaction {
      // __typename and title are required and checked with !! below, while category and
      // transactionTime may stay null; for example {"__typename":"T","title":"Coffee"} sets title
      // to Coffee and leaves the other two null before the rewind.
      var __typename: String? = null
      var title: String? = null
      var category: Int? = null
      var transactionTime: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters) as String
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters) as String
          2 -> category = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
          3 -> transactionTime =
              NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The second pass through TransactionAmount's fragment adapter depends on the obj(true)
      // wrapper in SimulatePlan having buffered this object.
      val transactionAmount =
          TransactionAmountImpl_ResponseAdapter.TransactionAmount.fromJson(reader,
          customScalarAdapters)
      return SelectPlanByTransactionIdQuery.Transaction(
        __typename = __typename!!,
        title = title!!,
        category = category,
        transactionTime = transactionTime,
        transactionAmount = transactionAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SelectPlanByTransactionIdQuery.Transaction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("category")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("transactionTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionTime)
      // The fragment's fields follow transactionTime in the same object; no "transactionAmount"
      // key is written.
      TransactionAmountImpl_ResponseAdapter.TransactionAmount.toJson(writer, customScalarAdapters,
          value.transactionAmount)
    }
  }
}
