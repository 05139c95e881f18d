package com.zalvetec.graphql.apolloGateway.flex.adapter

import ah0.o_2
import ah0.p_2

import com.zalvetec.graphql.apolloGateway.flex.CreditDueRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdownImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * Each nested object of the query response has its own adapter here. fromJson consumes one JSON
 * object, and toJson writes one back using the same key names.
 */
object CreditDueRepaymentDetailsQuery_ResponseAdapter {

  object Data : b_2<CreditDueRepaymentDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = o_2.e("customer")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Data {
      var customer: CreditDueRepaymentDetailsQuery.Customer? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // customer may be null, and Data is then returned with a null customer rather than
          // failing.
          0 -> customer = d_2.b(d_2.d(Customer, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Data) {
      writer.y0("customer")
      d_2.b(d_2.d(Customer, false, 1, null)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : b_2<CreditDueRepaymentDetailsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = o_2.e("credit")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Customer {
      var credit: CreditDueRepaymentDetailsQuery.Credit? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // credit may be null. The customer is still built without it.
          0 -> credit = d_2.b(d_2.d(Credit, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Customer) {
      writer.y0("credit")
      d_2.b(d_2.d(Credit, false, 1, null)).toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : b_2<CreditDueRepaymentDetailsQuery.Credit> {
    /**
     * Index 0 is repaymentFundingSource and index 1 is accounts. These must stay aligned with the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = p_2.q("repaymentFundingSource", "accounts")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Credit {
      var repaymentFundingSource: CreditDueRepaymentDetailsQuery.RepaymentFundingSource? = null
      var accounts: List<CreditDueRepaymentDetailsQuery.Account>? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> repaymentFundingSource = d_2.b(d_2.c(RepaymentFundingSource, true)).fromJson(reader, customScalarAdapters)
          // An empty accounts array parses to an empty list rather than null. Null is kept only
          // when the key is absent or explicitly null.
          1 -> accounts = d_2.b(d_2.a(d_2.d(Account, false, 1, null))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.Credit(
        repaymentFundingSource = repaymentFundingSource,
        accounts = accounts
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, so output written here reads back
     * through fromJson with the same branch numbers.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Credit) {
      writer.y0("repaymentFundingSource")
      d_2.b(d_2.c(RepaymentFundingSource, true)).toJson(writer, customScalarAdapters, value.repaymentFundingSource)
      writer.y0("accounts")
      d_2.b(d_2.a(d_2.d(Account, false, 1, null))).toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Account : b_2<CreditDueRepaymentDetailsQuery.Account> {
    /**
     * Positions in this list are the branch numbers below: 0 is id, 1 is chargeBreakdown, up to 7,
     * which is product. Reordering or inserting a name without renumbering the branches would
     * store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = p_2.q("id", "chargeBreakdown", "outstandingAmount", "overdueAmount", "dueAmount", "feeAmount", "repaymentPeriodEndsAt", "product")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Account {
      var id: String? = null
      var chargeBreakdown: List<CreditDueRepaymentDetailsQuery.ChargeBreakdown>? = null
      var outstandingAmount: CreditDueRepaymentDetailsQuery.OutstandingAmount? = null
      var overdueAmount: CreditDueRepaymentDetailsQuery.OverdueAmount? = null
      var dueAmount: CreditDueRepaymentDetailsQuery.DueAmount? = null
      var feeAmount: CreditDueRepaymentDetailsQuery.FeeAmount? = null
      // The value is kept exactly as the adapter returns it. No date conversion happens here, so
      // callers have to interpret the Any themselves.
      var repaymentPeriodEndsAt: Any? = null
      var product: CreditDueRepaymentDetailsQuery.Product? = null
      while (true) {
        // Any index not listed ends the loop, so a field that has not been read by then keeps its
        // initial null. If a key is repeated, the later value overwrites the earlier one.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> chargeBreakdown = d_2.a(d_2.d(ChargeBreakdown, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> outstandingAmount = d_2.b(d_2.c(OutstandingAmount, true)).fromJson(reader, customScalarAdapters)
          3 -> overdueAmount = d_2.b(d_2.d(OverdueAmount, false, 1, null)).fromJson(reader, customScalarAdapters)
          4 -> dueAmount = d_2.b(d_2.d(DueAmount, false, 1, null)).fromJson(reader, customScalarAdapters)
          5 -> feeAmount = d_2.b(d_2.c(FeeAmount, true)).fromJson(reader, customScalarAdapters)
          6 -> repaymentPeriodEndsAt = d_2.m.fromJson(reader, customScalarAdapters)
          7 -> product = d_2.b(d_2.d(Product, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and chargeBreakdown are the only required fields of an account. If either key never
      // arrives before the loop ends, the `!!` throws NullPointerException and the whole response
      // fails to parse. The other six fields are passed through as null.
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
     * Every field is written, including null ones, so the output always has all eight keys in list
     * order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Account) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("chargeBreakdown")
      d_2.a(d_2.d(ChargeBreakdown, false, 1, null)).b(writer, customScalarAdapters, value.chargeBreakdown)
      writer.y0("outstandingAmount")
      d_2.b(d_2.c(OutstandingAmount, true)).toJson(writer, customScalarAdapters, value.outstandingAmount)
      writer.y0("overdueAmount")
      d_2.b(d_2.d(OverdueAmount, false, 1, null)).toJson(writer, customScalarAdapters, value.overdueAmount)
      writer.y0("dueAmount")
      d_2.b(d_2.d(DueAmount, false, 1, null)).toJson(writer, customScalarAdapters, value.dueAmount)
      writer.y0("feeAmount")
      d_2.b(d_2.c(FeeAmount, true)).toJson(writer, customScalarAdapters, value.feeAmount)
      writer.y0("repaymentPeriodEndsAt")
      d_2.m.toJson(writer, customScalarAdapters, value.repaymentPeriodEndsAt)
      writer.y0("product")
      d_2.b(d_2.d(Product, false, 1, null)).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object ChargeBreakdown : b_2<CreditDueRepaymentDetailsQuery.ChargeBreakdown> {
    val RESPONSE_NAMES: List<String> = p_2.q("interest", "principal", "total", "loan")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.ChargeBreakdown {
      var interest: CreditDueRepaymentDetailsQuery.Interest? = null
      var principal: CreditDueRepaymentDetailsQuery.Principal? = null
      var total: CreditDueRepaymentDetailsQuery.Total? = null
      var loan: CreditDueRepaymentDetailsQuery.Loan? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> interest = d_2.c(Interest, true).fromJson(reader, customScalarAdapters)
          1 -> principal = d_2.c(Principal, true).fromJson(reader, customScalarAdapters)
          2 -> total = d_2.c(Total, true).fromJson(reader, customScalarAdapters)
          3 -> loan = d_2.c(Loan, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four breakdown parts are asserted non-null, so a breakdown entry missing any of
      // interest, principal, total or loan fails the parse. It does not yield a partial entry.
      return CreditDueRepaymentDetailsQuery.ChargeBreakdown(
        interest = interest!!,
        principal = principal!!,
        total = total!!,
        loan = loan!!
      )
    }

    /**
     * All four parts are written unconditionally because fromJson requires each of them.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.ChargeBreakdown) {
      writer.y0("interest")
      d_2.c(Interest, true).toJson(writer, customScalarAdapters, value.interest)
      writer.y0("principal")
      d_2.c(Principal, true).toJson(writer, customScalarAdapters, value.principal)
      writer.y0("total")
      d_2.c(Total, true).toJson(writer, customScalarAdapters, value.total)
      writer.y0("loan")
      d_2.c(Loan, true).toJson(writer, customScalarAdapters, value.loan)
    }
  }

  object OutstandingAmount : b_2<CreditDueRepaymentDetailsQuery.OutstandingAmount> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.OutstandingAmount {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename is read first, and the CanonicalAmount fragment adapter then reads from this
      // same reader after this call. The fragment's fields belong to the same JSON object as
      // __typename, not to a nested key. Moving this call or the fragment read ahead of the loop
      // changes what the fragment adapter sees.
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.OutstandingAmount(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.OutstandingAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the fragment's fields land in the same object right
      // after __typename. This mirrors fromJson, where the fragment is read from the same object.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object OverdueAmount : b_2<CreditDueRepaymentDetailsQuery.OverdueAmount> {
    /**
     * A single-name list means only "totalAmount" is read, and any other key ends the loop.
     */
    val RESPONSE_NAMES: List<String> = o_2.e("totalAmount")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.OverdueAmount {
      var totalAmount: CreditDueRepaymentDetailsQuery.TotalAmount? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> totalAmount = d_2.b(d_2.c(TotalAmount, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.OverdueAmount(
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.OverdueAmount) {
      writer.y0("totalAmount")
      d_2.b(d_2.c(TotalAmount, true)).toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  object DueAmount : b_2<CreditDueRepaymentDetailsQuery.DueAmount> {
    val RESPONSE_NAMES: List<String> = o_2.e("totalAmount")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.DueAmount {
      // DueAmount and OverdueAmount have the same shape but separate generated types, TotalAmount1
      // and TotalAmount. Each must keep its own adapter.
      var totalAmount: CreditDueRepaymentDetailsQuery.TotalAmount1? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> totalAmount = d_2.b(d_2.c(TotalAmount1, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.DueAmount(
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.DueAmount) {
      writer.y0("totalAmount")
      d_2.b(d_2.c(TotalAmount1, true)).toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  object FeeAmount : b_2<CreditDueRepaymentDetailsQuery.FeeAmount> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.FeeAmount {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.FeeAmount(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.FeeAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object RepaymentFundingSource : b_2<CreditDueRepaymentDetailsQuery.RepaymentFundingSource> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.RepaymentFundingSource {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the amount adapters, __typename is read before the funding-source fragment parses
      // its fields from the same object.
      reader.s()
      val repaymentFundingSourceFields = RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.RepaymentFundingSource(
        __typename = typename!!,
        repaymentFundingSourceFields = repaymentFundingSourceFields
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.RepaymentFundingSource) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer, customScalarAdapters, value.repaymentFundingSourceFields)
    }
  }

  object Total : b_2<CreditDueRepaymentDetailsQuery.Total> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Total {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.Total(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Total) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object Interest : b_2<CreditDueRepaymentDetailsQuery.Interest> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Interest {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.Interest(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Interest) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object Principal : b_2<CreditDueRepaymentDetailsQuery.Principal> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Principal {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.Principal(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Principal) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object Loan : b_2<CreditDueRepaymentDetailsQuery.Loan> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Loan {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      // The loan's details come from the FlexLoanTransactionBreakdown fragment, read from the same
      // object after __typename. They are not read from a nested key.
      val flexLoanTransactionBreakdown = FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.Loan(
        __typename = typename!!,
        flexLoanTransactionBreakdown = flexLoanTransactionBreakdown
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Loan) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.toJson(writer, customScalarAdapters, value.flexLoanTransactionBreakdown)
    }
  }

  object Product : b_2<CreditDueRepaymentDetailsQuery.Product> {
    val RESPONSE_NAMES: List<String> = o_2.e("latePaymentFee")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.Product {
      var latePaymentFee: CreditDueRepaymentDetailsQuery.LatePaymentFee? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // latePaymentFee may be absent or null, and a Product is still built with a null fee.
          0 -> latePaymentFee = d_2.b(d_2.c(LatePaymentFee, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditDueRepaymentDetailsQuery.Product(
        latePaymentFee = latePaymentFee
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.Product) {
      writer.y0("latePaymentFee")
      d_2.b(d_2.c(LatePaymentFee, true)).toJson(writer, customScalarAdapters, value.latePaymentFee)
    }
  }

  object LatePaymentFee : b_2<CreditDueRepaymentDetailsQuery.LatePaymentFee> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.LatePaymentFee {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.LatePaymentFee(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.LatePaymentFee) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object TotalAmount : b_2<CreditDueRepaymentDetailsQuery.TotalAmount> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.TotalAmount {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.TotalAmount(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.TotalAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object TotalAmount1 : b_2<CreditDueRepaymentDetailsQuery.TotalAmount1> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): CreditDueRepaymentDetailsQuery.TotalAmount1 {
      var typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)
      return CreditDueRepaymentDetailsQuery.TotalAmount1(
        __typename = typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: CreditDueRepaymentDetailsQuery.TotalAmount1) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }
}
