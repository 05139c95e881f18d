package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditCustomerRequiredActions_ResponseAdapter

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * @see com.zalvetec.graphql.apolloGateway.flex.GetIBLUserRequiredActionsQuery
 */
object GetIBLUserRequiredActionsQuery_ResponseAdapter {
  /**
   * The list and this object may both be null; an absent list stays null and is not turned into an
   * empty list.
   */
  object Credit : b_2<GetIBLUserRequiredActionsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf(
    "requiredActions")

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetIBLUserRequiredActionsQuery.Credit {
      var _requiredActions : List<CreditCustomerRequiredActions>? = null 
      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          // Each element is parsed by the required-actions adapter; if this branch never runs, the
          // result is null.
          0 -> _requiredActions = d_2.b(d_2.a(CreditCustomerRequiredActions_ResponseAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIBLUserRequiredActionsQuery.Credit(
        requiredActions = _requiredActions
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetIBLUserRequiredActionsQuery.Credit) {
      writer.y0("requiredActions")
      d_2.b(d_2.a(CreditCustomerRequiredActions_ResponseAdapter)).toJson(writer, customScalarAdapters, value.requiredActions)
    }
  }

  object Customer : b_2<GetIBLUserRequiredActionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
    "credit")

    /**
     * An absent credit gives a Customer holding null, not an error.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetIBLUserRequiredActionsQuery.Customer {
      var _credit : GetIBLUserRequiredActionsQuery.Credit? = null 
      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> _credit = d_2.b(d_2.d(Credit)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIBLUserRequiredActionsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetIBLUserRequiredActionsQuery.Customer) {
      writer.y0("credit")
      d_2.b(d_2.d(Credit)).toJson(writer, customScalarAdapters, value.credit)
    }
  }

  /**
   * Path is Data, customer, credit, requiredActions, and every level can be null, so callers must
   * check each step.
   */
  object Data : b_2<GetIBLUserRequiredActionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "customer")

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetIBLUserRequiredActionsQuery.Data {
      var _customer : GetIBLUserRequiredActionsQuery.Customer? = null 
      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> _customer = d_2.b(d_2.d(Customer)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIBLUserRequiredActionsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetIBLUserRequiredActionsQuery.Data) {
      writer.y0("customer")
      d_2.b(d_2.d(Customer)).toJson(writer, customScalarAdapters, value.customer)
    }
  }
}
