package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexAccountEarlyRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Each nested object reads one level of the response. Every field parsed here is nullable, except
 * the "__typename" values of the two fragment-backed levels.
 */
object GetFlexAccountEarlyRepaymentDetailsQuery_ResponseAdapter {
  object Data : b_2<GetFlexAccountEarlyRepaymentDetailsQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAccountEarlyRepaymentDetailsQuery.Data {
      var _customer: GetFlexAccountEarlyRepaymentDetailsQuery.Customer? = null
      // Index 0 is "customer", the only entry in RESPONSE_NAMES, and any other result ends the
      // loop. If the key repeats, the last value wins. If it never appears, customer stays null.
      while (reader.C1(RESPONSE_NAMES) == 0) {
        _customer = d_2.b(d_2.c(Customer, false)).fromJson(reader, customScalarAdapters)
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.Data
    ) {
      writer.y0("customer")
      d_2.b(d_2.c(Customer, false)).toJson(writer, customScalarAdapters, value.customer)
    }

    /**
     * A name's position in this list is the index the parse loop matches on, so reordering it
     * would send values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  object Customer : b_2<GetFlexAccountEarlyRepaymentDetailsQuery.Customer> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAccountEarlyRepaymentDetailsQuery.Customer {
      var _credit: GetFlexAccountEarlyRepaymentDetailsQuery.Credit? = null
      while (reader.C1(RESPONSE_NAMES) == 0) {
        _credit = d_2.b(d_2.c(Credit, false)).fromJson(reader, customScalarAdapters)
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.Customer
    ) {
      writer.y0("credit")
      d_2.b(d_2.c(Credit, false)).toJson(writer, customScalarAdapters, value.credit)
    }

    val RESPONSE_NAMES: List<String> = listOf("credit")
  }

  object Credit : b_2<GetFlexAccountEarlyRepaymentDetailsQuery.Credit> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAccountEarlyRepaymentDetailsQuery.Credit {
      var _accounts: List<GetFlexAccountEarlyRepaymentDetailsQuery.Account>? = null
      var _repaymentFundingSource: GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES: 0 is "accounts" and 1 is "repaymentFundingSource".
        // Any other result leaves the loop, and an absent field stays null.
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> _accounts = d_2.b(d_2.a(d_2.c(Account, false))).fromJson(reader, customScalarAdapters)
          1 -> _repaymentFundingSource = d_2.b(d_2.c(RepaymentFundingSource, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.Credit(
        accounts = _accounts,
        repaymentFundingSource = _repaymentFundingSource
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.Credit
    ) {
      writer.y0("accounts")
      d_2.b(d_2.a(d_2.c(Account, false))).toJson(writer, customScalarAdapters, value.accounts)
      writer.y0("repaymentFundingSource")
      d_2.b(d_2.c(RepaymentFundingSource, true)).toJson(writer, customScalarAdapters, value.repaymentFundingSource)
    }

    /**
     * Keep this order in step with the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("accounts", "repaymentFundingSource")
  }

  object Account : b_2<GetFlexAccountEarlyRepaymentDetailsQuery.Account> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAccountEarlyRepaymentDetailsQuery.Account {
      var _earlyRepaymentAmount: GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount? = null
      // Same single-name loop as in Data. A missing "earlyRepaymentAmount" leaves the field null.
      while (reader.C1(RESPONSE_NAMES) == 0) {
        _earlyRepaymentAmount = d_2.b(d_2.c(EarlyRepaymentAmount, false)).fromJson(reader, customScalarAdapters)
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.Account(
        earlyRepaymentAmount = _earlyRepaymentAmount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.Account
    ) {
      writer.y0("earlyRepaymentAmount")
      d_2.b(d_2.c(EarlyRepaymentAmount, false)).toJson(writer, customScalarAdapters, value.earlyRepaymentAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("earlyRepaymentAmount")
  }

  object EarlyRepaymentAmount : b_2<GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount {
      var _totalAmount: GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount? = null
      while (reader.C1(RESPONSE_NAMES) == 0) {
        _totalAmount = d_2.b(d_2.c(TotalAmount, true)).fromJson(reader, customScalarAdapters)
      }
      return GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount(
        totalAmount = _totalAmount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.EarlyRepaymentAmount
    ) {
      writer.y0("totalAmount")
      d_2.b(d_2.c(TotalAmount, true)).toJson(writer, customScalarAdapters, value.totalAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalAmount")
  }

  object TotalAmount : b_2<GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount {
      var __typename: String? = null
      // Only "__typename" is matched on this pass. The amount fields are left for CanonicalAmount
      // to read on the second pass.
      while (reader.C1(RESPONSE_NAMES) == 0) {
        __typename = d_2.a.fromJson(reader, customScalarAdapters)
      }
      // Go back so the fragment adapter reads the same object again
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the object carried no "__typename".
      return GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount(__typename!!, canonicalAmount)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.TotalAmount
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as "__typename", under no key of their own.
      // This mirrors fromJson reading both from one object.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object RepaymentFundingSource : b_2<GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource {
      var __typename: String? = null
      // As in TotalAmount, this pass reads only "__typename". The funding source fields are read
      // by the fragment adapter.
      while (reader.C1(RESPONSE_NAMES) == 0) {
        __typename = d_2.a.fromJson(reader, customScalarAdapters)
      }
      // Go back so the fragment adapter reads the same object again
      reader.s()
      val repaymentFundingSourceFields = RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader, customScalarAdapters)

      // A missing "__typename" throws NullPointerException here, after the fragment fields have
      // already been read.
      return GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource(__typename!!, repaymentFundingSourceFields)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAccountEarlyRepaymentDetailsQuery.RepaymentFundingSource
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer, customScalarAdapters, value.repaymentFundingSourceFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
