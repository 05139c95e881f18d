/*
 * Converts the JSON response of the credit due repayment query into the nested
 * CreditDueRepaymentDetailsQuery model classes, and back again. Reading goes from Data to
 * customer, then credit, then accounts, then the amount objects inside each account. Every level
 * hands the same JsonReader down through obj(), which opens the nested JSON object before the
 * child's fromJson runs and closes it afterwards. Amount-like types read only __typename
 * themselves, then rewind and let a shared fragment adapter read the rest of the same object; this
 * relies on the parent having wrapped them with obj(true). Each toJson writes its fields in
 * RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.zalvetec.graphql.apolloGateway.flex.CreditDueRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdownImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter



/**
 * The nested adapter objects hold no mutable state, only fixed name lists, so one instance serves
 * every parse. Parents refer to children by name, so renaming an adapter means updating each obj()
 * call that points at it.
 */
object CreditDueRepaymentDetailsQuery_ResponseAdapter {

  /**
   * Root adapter for the single "customer" field.
   */
  object Data : Adapter<CreditDueRepaymentDetailsQuery.Data> {
    /**
     * Each position in a RESPONSE_NAMES list is the number that selectName returns and that the
     * when branches below match. Reordering a list without renumbering its branches would store
     * values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    /**
     * Like every fromJson in this object, it reads names from an object that is already open. It
     * never calls beginObject or endObject itself; obj() or the caller does that.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Data {
      var customer: CreditDueRepaymentDetailsQuery.Customer? = null
      // selectName skips keys that are not in the list and returns -1 at the end of the object.
      // Any result without a branch leaves the loop, so the JSON key order does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. Otherwise obj() opens the customer
          // object, runs Customer.fromJson inside it and closes it.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "customer" key gives the same result as an explicit null, because the local
      // starts null and no !! is applied.
      return CreditDueRepaymentDetailsQuery.Data(
        customer = customer
      )
    }

    /**
     * Writes only the name/value pairs; the braces around them come from whoever called this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Data) {
      writer.name("customer")
      // A null customer is written as a JSON null, not omitted, so the key is always present in
      // the output.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * Reads the single optional "credit" field; it follows the same loop and null rules as Data.
   */
  object Customer : Adapter<CreditDueRepaymentDetailsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Customer {
      var credit: CreditDueRepaymentDetailsQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Customer) {
      writer.name("credit")
      // obj() writes the braces of the credit object around Credit.toJson's pairs.
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  /**
   * Reads the funding source and the account list; both are optional and may arrive in either
   * order.
   */
  object Credit : Adapter<CreditDueRepaymentDetailsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("repaymentFundingSource", "accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Credit {
      var repaymentFundingSource: CreditDueRepaymentDetailsQuery.RepaymentFundingSource? = null
      var accounts: List<CreditDueRepaymentDetailsQuery.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole funding-source object. RepaymentFundingSource.fromJson can
          // then rewind over it, which a plain obj() would not allow.
          0 -> repaymentFundingSource = RepaymentFundingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list().nullable() accepts a JSON null for the whole array. The elements are not
          // wrapped in nullable(), though, so a null inside the array reaches Account's obj()
          // wrapper, which expects an object.
          1 -> accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key is missing, its property is null; no field here is checked with !!.
      return CreditDueRepaymentDetailsQuery.Credit(
        repaymentFundingSource = repaymentFundingSource,
        accounts = accounts
      )
    }

    /**
     * Writes both keys every time, using the same wrapper chain as fromJson, so a null value comes
     * out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Credit) {
      writer.name("repaymentFundingSource")
      RepaymentFundingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.repaymentFundingSource)
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  /**
   * Reads one credit account with eight fields, of which only id and chargeBreakdown are required.
   */
  object Account : Adapter<CreditDueRepaymentDetailsQuery.Account> {
    /**
     * For example, the key "dueAmount" sits at position 4, so selectName returns 4 and the
     * DueAmount branch runs.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "chargeBreakdown", "outstandingAmount", "overdueAmount", "dueAmount", "feeAmount", "repaymentPeriodEndsAt", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Account {
      // Every local starts null so that, after the loop, a required field that never appeared can
      // be detected by the !! checks.
      var id: String? = null
      var chargeBreakdown: List<CreditDueRepaymentDetailsQuery.ChargeBreakdown>? = null
      var outstandingAmount: CreditDueRepaymentDetailsQuery.OutstandingAmount? = null
      var overdueAmount: CreditDueRepaymentDetailsQuery.OverdueAmount? = null
      var dueAmount: CreditDueRepaymentDetailsQuery.DueAmount? = null
      var feeAmount: CreditDueRepaymentDetailsQuery.FeeAmount? = null
      // Typed Any? because the value is read by NullableAnyAdapter, which keeps whatever JSON
      // value arrives (string, number, map or list) without converting it. Callers must interpret
      // it themselves.
      var repaymentPeriodEndsAt: Any? = null
      var product: CreditDueRepaymentDetailsQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not wrapped in nullable(), so a JSON null for id fails at this point
          // rather than at the !! below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the array nor its elements are nullable. Each element goes through obj(), and
          // ChargeBreakdown then buffers its own children.
          1 -> chargeBreakdown = ChargeBreakdown.obj().list().fromJson(reader, customScalarAdapters)
          // outstandingAmount and feeAmount use obj(true) because their adapters rewind.
          // overdueAmount and dueAmount use plain obj() because their adapters never rewind; the
          // TotalAmount objects nested inside them are buffered instead.
          2 -> outstandingAmount = OutstandingAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> overdueAmount = OverdueAmount.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> dueAmount = DueAmount.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> feeAmount = FeeAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Any JSON value, including null, is accepted here.
          6 -> repaymentPeriodEndsAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! and chargeBreakdown!! throw a NullPointerException when the response leaves out
      // either key. For example, an account {"id":"a1"} with no chargeBreakdown fails here instead
      // of producing a partial Account.
      return CreditDueRepaymentDetailsQuery.Account(
        id = id!!,
        chargeBreakdown = chargeBreakdown!!,
        outstandingAmount = outstandingAmount,
        overdueAmount = overdueAmount,
        dueAmount = dueAmount,
        feeAmount = feeAmount,
        repaymentPeriodEndsAt = repaymentPeriodEndsAt,
        product = product
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, null ones included, with the same wrappers
     * used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Account) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("chargeBreakdown")
      ChargeBreakdown.obj().list().toJson(writer, customScalarAdapters, value.chargeBreakdown)
      writer.name("outstandingAmount")
      OutstandingAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.outstandingAmount)
      writer.name("overdueAmount")
      OverdueAmount.obj().nullable().toJson(writer, customScalarAdapters, value.overdueAmount)
      writer.name("dueAmount")
      DueAmount.obj().nullable().toJson(writer, customScalarAdapters, value.dueAmount)
      writer.name("feeAmount")
      FeeAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.feeAmount)
      writer.name("repaymentPeriodEndsAt")
      // Writes the stored value back unchanged, whatever JSON shape it had when read.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.repaymentPeriodEndsAt)
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads the four required parts of one charge entry. Each part is an amount object read with
   * obj(true) and without nullable().
   */
  object ChargeBreakdown : Adapter<CreditDueRepaymentDetailsQuery.ChargeBreakdown> {
    val RESPONSE_NAMES: List<String> = listOf("interest", "principal", "total", "loan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.ChargeBreakdown {
      var interest: CreditDueRepaymentDetailsQuery.Interest? = null
      var principal: CreditDueRepaymentDetailsQuery.Principal? = null
      var total: CreditDueRepaymentDetailsQuery.Total? = null
      var loan: CreditDueRepaymentDetailsQuery.Loan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required because Interest.fromJson rewinds. Because nullable() is absent,
          // a JSON null for any of these four parts fails inside obj() instead of yielding null.
          0 -> interest = Interest.obj(true).fromJson(reader, customScalarAdapters)
          1 -> principal = Principal.obj(true).fromJson(reader, customScalarAdapters)
          2 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          3 -> loan = Loan.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws when its key is missing. For example, an entry that has interest, principal
      // and total but no loan fails on loan!!.
      return CreditDueRepaymentDetailsQuery.ChargeBreakdown(
        interest = interest!!,
        principal = principal!!,
        total = total!!,
        loan = loan!!
      )
    }

    /**
     * Writes the four parts in the same order as RESPONSE_NAMES, each as a non-null object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.ChargeBreakdown) {
      writer.name("interest")
      Interest.obj(true).toJson(writer, customScalarAdapters, value.interest)
      writer.name("principal")
      Principal.obj(true).toJson(writer, customScalarAdapters, value.principal)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("loan")
      Loan.obj(true).toJson(writer, customScalarAdapters, value.loan)
    }
  }

  /**
   * Reads the object in two passes: first __typename, then, after a rewind, the CanonicalAmount
   * fragment over the same keys.
   */
  object OutstandingAmount : Adapter<CreditDueRepaymentDetailsQuery.OutstandingAmount> {
    /**
     * Only __typename is matched here. selectName skips every other key in the first pass and
     * leaves them for the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.OutstandingAmount {
      var typename: String? = null
      // Example trace: for {"__typename":"T", …} the first key returns 0 and "T" is stored, the
      // other keys are skipped, and the end of the object returns -1, which breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the first key of this object. This works only because the parent read
      // it through obj(true), which buffers the object; with a plain obj() the rewind would fail.
      reader.rewind()
      // The fragment adapter reads its own field selection from the same object, including keys
      // the first pass skipped. It can read __typename again too.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      // typename!! throws when the object has no __typename key, even if the fragment fields were
      // present.
      return CreditDueRepaymentDetailsQuery.OutstandingAmount(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    /**
     * The fragment's toJson writes into the same open object after __typename, so the output is
     * one flat object, not a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.OutstandingAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Holds only an optional totalAmount and reads it in one pass, without any rewind.
   */
  object OverdueAmount : Adapter<CreditDueRepaymentDetailsQuery.OverdueAmount> {
    val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.OverdueAmount {
      var totalAmount: CreditDueRepaymentDetailsQuery.TotalAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the inner object because TotalAmount.fromJson rewinds over it.
          0 -> totalAmount = TotalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.OverdueAmount(
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.OverdueAmount) {
      writer.name("totalAmount")
      TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  /**
   * Same shape as OverdueAmount, but its child is TotalAmount1. That is a separate model type, so
   * it cannot be swapped with TotalAmount.
   */
  object DueAmount : Adapter<CreditDueRepaymentDetailsQuery.DueAmount> {
    val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.DueAmount {
      var totalAmount: CreditDueRepaymentDetailsQuery.TotalAmount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed for the same rewind reason as in OverdueAmount.
          0 -> totalAmount = TotalAmount1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.DueAmount(
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.DueAmount) {
      writer.name("totalAmount")
      TotalAmount1.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  /**
   * Two-pass read like OutstandingAmount. Account wraps it with obj(true) so the rewind has a
   * buffered object to return to.
   */
  object FeeAmount : Adapter<CreditDueRepaymentDetailsQuery.FeeAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.FeeAmount {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the buffered fee object so CanonicalAmount sees every key.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.FeeAmount(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.FeeAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Two-pass read whose second pass goes to the RepaymentFundingSourceFields fragment instead of
   * CanonicalAmount.
   */
  object RepaymentFundingSource : Adapter<CreditDueRepaymentDetailsQuery.RepaymentFundingSource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.RepaymentFundingSource {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on Credit reading this object with obj(true); without that buffering the rewind
      // cannot return to the first key.
      reader.rewind()
      // The fragment adapter reads its own field selection from the same funding-source object.
      val repaymentFundingSourceFields = RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.RepaymentFundingSource(
        __typename = typename!!,
        repaymentFundingSourceFields = repaymentFundingSourceFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.RepaymentFundingSource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside one JSON object.
      RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer, customScalarAdapters, value.repaymentFundingSourceFields)
    }
  }

  /**
   * Two-pass amount read for a charge entry's total, reached through ChargeBreakdown's obj(true).
   */
  object Total : Adapter<CreditDueRepaymentDetailsQuery.Total> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Total {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.Total(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Two-pass amount read for a charge entry's interest; __typename is required.
   */
  object Interest : Adapter<CreditDueRepaymentDetailsQuery.Interest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Interest {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.Interest(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Interest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Two-pass amount read for a charge entry's principal, following the same rewind rule as
   * Interest.
   */
  object Principal : Adapter<CreditDueRepaymentDetailsQuery.Principal> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Principal {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.Principal(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Principal) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Two-pass read whose second pass hands the whole loan object to the
   * FlexLoanTransactionBreakdown fragment.
   */
  object Loan : Adapter<CreditDueRepaymentDetailsQuery.Loan> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Loan {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ChargeBreakdown reads loan with obj(true), which makes this rewind possible.
      reader.rewind()
      val flexLoanTransactionBreakdown = FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.Loan(
        __typename = typename!!,
        flexLoanTransactionBreakdown = flexLoanTransactionBreakdown
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Loan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same loan object after __typename.
      FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.toJson(writer, customScalarAdapters, value.flexLoanTransactionBreakdown)
    }
  }

  /**
   * Reads the product's optional latePaymentFee in one pass.
   */
  object Product : Adapter<CreditDueRepaymentDetailsQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("latePaymentFee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.Product {
      var latePaymentFee: CreditDueRepaymentDetailsQuery.LatePaymentFee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required because LatePaymentFee.fromJson rewinds. A JSON null
          // short-circuits in nullable() before any buffering happens.
          0 -> latePaymentFee = LatePaymentFee.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.Product(
        latePaymentFee = latePaymentFee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.Product) {
      writer.name("latePaymentFee")
      LatePaymentFee.obj(true).nullable().toJson(writer, customScalarAdapters, value.latePaymentFee)
    }
  }

  /**
   * Two-pass amount read reached only through Product; it throws if __typename is missing.
   */
  object LatePaymentFee : Adapter<CreditDueRepaymentDetailsQuery.LatePaymentFee> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.LatePaymentFee {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.LatePaymentFee(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.LatePaymentFee) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Two-pass amount read used only under OverdueAmount.
   */
  object TotalAmount : Adapter<CreditDueRepaymentDetailsQuery.TotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.TotalAmount {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.TotalAmount(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.TotalAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Same logic as TotalAmount but builds TotalAmount1, the type DueAmount expects.
   */
  object TotalAmount1 : Adapter<CreditDueRepaymentDetailsQuery.TotalAmount1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditDueRepaymentDetailsQuery.TotalAmount1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on DueAmount reading this object with obj(true).
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.TotalAmount1(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditDueRepaymentDetailsQuery.TotalAmount1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }
}
