/*
 * Converts the JSON response of the loan-by-transaction query into LoanByTransactionIDQuery model
 * objects, and writes those objects back out in the same shape. Data reads the single root field
 * and passes its object to LoanByTransactionID. LoanByTransactionID sends each known key to a
 * nested adapter: Plan for each instalment, and OutstandingAmount, PaidOffAmount, TotalAmount,
 * TotalAmount1, RepaymentFundingSource and Transaction for the fragment-backed objects. Each
 * fragment-backed adapter scans its object for __typename, rewinds, and then lets a fragment
 * adapter read the same object. Every call in this file to those six adapters wraps them with
 * obj(true), which buffers the object so that it can be rewound.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.LoanByTransactionIDQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditAmountFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditMerchantTransactionFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.CreditRepaymentFundingSourceFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.InstalmentStatus
import com.zalvetec.graphql.clientOrchestrator.type.LoanPermittedActions
import com.zalvetec.graphql.clientOrchestrator.type.LoanStatus
import com.zalvetec.graphql.clientOrchestrator.type.adapter.InstalmentStatus_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.LoanPermittedActions_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.LoanStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LoanByTransactionIDQuery_ResponseAdapter {
  // LoanByTransactionIDQuery.Data
  object Data : Adapter<LoanByTransactionIDQuery.Data> {
    /**
     * Loops over the object's keys. selectName returns the index of a key in RESPONSE_NAMES, skips
     * keys that are not listed, and returns -1 once the object ends, which falls into else and
     * breaks the loop. A root object without the key leaves loanByTransactionID null, which is the
     * same result an explicit JSON null gives.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.Data {
      var loanByTransactionID: LoanByTransactionIDQuery.LoanByTransactionID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the begin and end of the nested object around LoanByTransactionID, and
          // nullable() returns null without descending when the value is JSON null.
          0 -> loanByTransactionID = LoanByTransactionID.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoanByTransactionIDQuery.Data(
        loanByTransactionID = loanByTransactionID
      )
    }

    /**
     * Only the name and value are written here; the braces of the enclosing root object are not
     * written by this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.Data) {
      writer.name("loanByTransactionID")
      LoanByTransactionID.obj().nullable().toJson(writer, customScalarAdapters, value.loanByTransactionID)
    }

    /**
     * Index 0 of this list is branch 0 of the when in fromJson, so the list and the branches must
     * change together.
     */
    val RESPONSE_NAMES = listOf<String>("loanByTransactionID")
  }

  // LoanByTransactionIDQuery.OutstandingAmount
  object OutstandingAmount : Adapter<LoanByTransactionIDQuery.OutstandingAmount> {
    /**
     * With only one name listed, selectName can return only 0 or -1. The loop therefore reads
     * __typename and skips every other key until the object ends, which leaves the reader at the
     * object's end. Without the rewind below, the fragment adapter would find none of its fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.OutstandingAmount {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // the fragment reads the same object again from its start
      reader.rewind()
      val creditAmountFields = CreditAmountFieldsImpl_ResponseAdapter.CreditAmountFields.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object had no __typename key, and that
      // exception propagates out of the caller's parse.
      return LoanByTransactionIDQuery.OutstandingAmount(
        __typename = __typename!!,
        creditAmountFields = creditAmountFields
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object, so they sit side
     * by side with no nested wrapper; the braces come from the obj(true) wrapper at the call site.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.OutstandingAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CreditAmountFieldsImpl_ResponseAdapter.CreditAmountFields.toJson(writer, customScalarAdapters, value.creditAmountFields)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  // LoanByTransactionIDQuery.PaidOffAmount
  object PaidOffAmount : Adapter<LoanByTransactionIDQuery.PaidOffAmount> {
    /**
     * Uses the same two-pass read as OutstandingAmount and builds a PaidOffAmount around the
     * amount fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.PaidOffAmount {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The rewind relies on the buffered reader that obj(true) provides at the call site in
      // LoanByTransactionID; a plain obj() there would not buffer this object.
      reader.rewind()
      val creditAmountFields = CreditAmountFieldsImpl_ResponseAdapter.CreditAmountFields.fromJson(reader, customScalarAdapters)
      return LoanByTransactionIDQuery.PaidOffAmount(
        __typename = __typename!!,
        creditAmountFields = creditAmountFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.PaidOffAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CreditAmountFieldsImpl_ResponseAdapter.CreditAmountFields.toJson(writer, customScalarAdapters, value.creditAmountFields)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  // LoanByTransactionIDQuery.Plan
  object Plan : Adapter<LoanByTransactionIDQuery.Plan> {
    /**
     * Reads its keys in a single pass with no rewind, which is why LoanByTransactionID wraps it
     * with plain obj() rather than obj(true). Keys may arrive in any order: an object ordered
     * status, dueDate, totalAmount hits branches 2, 0 and 1, and then -1 breaks the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.Plan {
      var dueDate: kotlin.String? = null
      var totalAmount: LoanByTransactionIDQuery.TotalAmount? = null
      var status: InstalmentStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dueDate = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested amount is fragment-backed and rewinds, so it needs the buffered obj(true)
          // wrapper even though Plan itself does not.
          1 -> totalAmount = TotalAmount.obj(true).fromJson(reader, customScalarAdapters)
          2 -> status = InstalmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A missing key leaves its variable null, and the !! then
      // throws NullPointerException instead of building a partial Plan.
      return LoanByTransactionIDQuery.Plan(
        dueDate = dueDate!!,
        totalAmount = totalAmount!!,
        status = status!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, so the output read back through fromJson hits
     * branches 0, 1 and 2 in turn.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.Plan) {
      writer.name("dueDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("totalAmount")
      TotalAmount.obj(true).toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("status")
      InstalmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES = listOf<String>("dueDate", "totalAmount", "status")
  }

  // LoanByTransactionIDQuery.RepaymentFundingSource
  object RepaymentFundingSource : Adapter<LoanByTransactionIDQuery.RepaymentFundingSource> {
    /**
     * Uses the same __typename-then-rewind pattern, but the rewound object is read by the
     * funding-source fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.RepaymentFundingSource {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // After the rewind, the fragment adapter reads the object from its start, so it sees
      // __typename as well as its own keys.
      val creditRepaymentFundingSourceFields =
          CreditRepaymentFundingSourceFieldsImpl_ResponseAdapter.CreditRepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)
      return LoanByTransactionIDQuery.RepaymentFundingSource(
        __typename = __typename!!,
        creditRepaymentFundingSourceFields = creditRepaymentFundingSourceFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.RepaymentFundingSource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CreditRepaymentFundingSourceFieldsImpl_ResponseAdapter.CreditRepaymentFundingSourceFields.toJson(writer, customScalarAdapters, value.creditRepaymentFundingSourceFields)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  // LoanByTransactionIDQuery.TotalAmount
  object TotalAmount : Adapter<LoanByTransactionIDQuery.TotalAmount> {
    /**
     * Serves the amount inside each Plan entry. TotalAmount1 has identical logic but builds the
     * type used for the loan's own totalAmount, so a change to one adapter is not picked up by the
     * other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.TotalAmount {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val creditAmountFields = CreditAmountFieldsImpl_ResponseAdapter.CreditAmountFields.fromJson(reader, customScalarAdapters)
      return LoanByTransactionIDQuery.TotalAmount(
        __typename = __typename!!,
        creditAmountFields = creditAmountFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.TotalAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CreditAmountFieldsImpl_ResponseAdapter.CreditAmountFields.toJson(writer, customScalarAdapters, value.creditAmountFields)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  // LoanByTransactionIDQuery.TotalAmount1
  object TotalAmount1 : Adapter<LoanByTransactionIDQuery.TotalAmount1> {
    /**
     * Reads the loan-level totalAmount with the same two-pass read and the same amount fragment as
     * TotalAmount.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.TotalAmount1 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val creditAmountFields = CreditAmountFieldsImpl_ResponseAdapter.CreditAmountFields.fromJson(reader, customScalarAdapters)
      return LoanByTransactionIDQuery.TotalAmount1(
        __typename = __typename!!,
        creditAmountFields = creditAmountFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.TotalAmount1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CreditAmountFieldsImpl_ResponseAdapter.CreditAmountFields.toJson(writer, customScalarAdapters, value.creditAmountFields)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  // LoanByTransactionIDQuery.Transaction
  object Transaction : Adapter<LoanByTransactionIDQuery.Transaction> {
    /**
     * Reads the object's __typename, then rewinds so that the merchant-transaction fragment
     * adapter can read the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.Transaction {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val creditMerchantTransactionFields =
          CreditMerchantTransactionFieldsImpl_ResponseAdapter.CreditMerchantTransactionFields.fromJson(reader, customScalarAdapters)
      return LoanByTransactionIDQuery.Transaction(
        __typename = __typename!!,
        creditMerchantTransactionFields = creditMerchantTransactionFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.Transaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CreditMerchantTransactionFieldsImpl_ResponseAdapter.CreditMerchantTransactionFields.toJson(writer, customScalarAdapters, value.creditMerchantTransactionFields)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
  }

  // LoanByTransactionIDQuery.LoanByTransactionID
  object LoanByTransactionID : Adapter<LoanByTransactionIDQuery.LoanByTransactionID> {
    /**
     * Collects up to eleven keys into local variables and then builds the model. The required
     * fields are id, outstandingAmount, paidOffAmount, status, termLength and totalAmount: each
     * goes through !! and throws when it is absent. nextPaymentDue, plan, repaymentFundingSource,
     * transaction and permittedActions stay null when absent or JSON null. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoanByTransactionIDQuery.LoanByTransactionID {
      var id: kotlin.String? = null
      var nextPaymentDue: kotlin.String? = null
      var outstandingAmount: LoanByTransactionIDQuery.OutstandingAmount? = null
      var paidOffAmount: LoanByTransactionIDQuery.PaidOffAmount? = null
      var plan: kotlin.collections.List<LoanByTransactionIDQuery.Plan>? = null
      var repaymentFundingSource: LoanByTransactionIDQuery.RepaymentFundingSource? = null
      var status: LoanStatus? = null
      var termLength: kotlin.Int? = null
      var totalAmount: LoanByTransactionIDQuery.TotalAmount1? = null
      var transaction: LoanByTransactionIDQuery.Transaction? = null
      var permittedActions: kotlin.collections.List<LoanPermittedActions>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nextPaymentDue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The fragment-backed objects at indexes 2, 3, 5, 8 and 9 use obj(true), because their
          // adapters rewind the reader.
          2 -> outstandingAmount = OutstandingAmount.obj(true).fromJson(reader, customScalarAdapters)
          3 -> paidOffAmount = PaidOffAmount.obj(true).fromJson(reader, customScalarAdapters)
          // Only the list as a whole may be null: each element goes through obj() without
          // nullable(), so every entry must be an object.
          4 -> plan = Plan.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> repaymentFundingSource = RepaymentFundingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> status = LoanStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> termLength = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> totalAmount = TotalAmount1.obj(true).fromJson(reader, customScalarAdapters)
          // transaction is the only fragment-backed field here that is both buffered and nullable,
          // along with repaymentFundingSource at index 5.
          9 -> transaction = Transaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each entry is decoded by the permitted-actions enum adapter, and only the list itself
          // is nullable.
          10 -> permittedActions =
              LoanPermittedActions_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoanByTransactionIDQuery.LoanByTransactionID(
        id = id!!,
        nextPaymentDue = nextPaymentDue,
        outstandingAmount = outstandingAmount!!,
        paidOffAmount = paidOffAmount!!,
        plan = plan,
        repaymentFundingSource = repaymentFundingSource,
        status = status!!,
        termLength = termLength!!,
        totalAmount = totalAmount!!,
        transaction = transaction,
        permittedActions = permittedActions
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, and nullable() writes absent optional values as
     * JSON null, so a round trip through fromJson visits branches 0 to 10 in order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoanByTransactionIDQuery.LoanByTransactionID) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nextPaymentDue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPaymentDue)
      writer.name("outstandingAmount")
      OutstandingAmount.obj(true).toJson(writer, customScalarAdapters, value.outstandingAmount)
      writer.name("paidOffAmount")
      PaidOffAmount.obj(true).toJson(writer, customScalarAdapters, value.paidOffAmount)
      writer.name("plan")
      Plan.obj().list().nullable().toJson(writer, customScalarAdapters, value.plan)
      writer.name("repaymentFundingSource")
      RepaymentFundingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.repaymentFundingSource)
      writer.name("status")
      LoanStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("termLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.termLength)
      writer.name("totalAmount")
      TotalAmount1.obj(true).toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("transaction")
      Transaction.obj(true).nullable().toJson(writer, customScalarAdapters, value.transaction)
      writer.name("permittedActions")
      LoanPermittedActions_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.permittedActions)
    }

    /**
     * Index i of this list is branch i of the when in fromJson. For example, status is index 6 and
     * termLength is index 7, so inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf<String>("id", "nextPaymentDue", "outstandingAmount",
        "paidOffAmount", "plan", "repaymentFundingSource", "status", "termLength", "totalAmount",
        "transaction", "permittedActions")
  }
}
