package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import ah0.o_2

import com.zalvetec.graphql.apolloGateway.directCredit.AutomaticPaymentQuery

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * Each nested object maps to its own adapter. AutomaticPayment reads __typename first, then hands
 * the same object to the shared fragment adapter.
 */
public object AutomaticPaymentQuery_ResponseAdapter {
  public object Data : b_2<AutomaticPaymentQuery.Data> {
    val RESPONSE_NAMES: List<String> = o_2.e("directCredit")

    override fun fromJson(reader: f_2, customScalarAdapters: y): AutomaticPaymentQuery.Data {
      var _directCredit: AutomaticPaymentQuery.DirectCredit? = null

      while (true) {
        // Only a result of 0 stores a value and any other result ends the loop. If 0 comes back
        // twice, the later value wins.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _directCredit = d_2.b(d_2.c(DirectCredit)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // directCredit is nullable and not checked, so a response without it gives Data with
      // directCredit null instead of throwing.
      return AutomaticPaymentQuery.Data(
          directCredit = _directCredit
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: AutomaticPaymentQuery.Data) {
      writer.y0("directCredit")
      d_2.b(d_2.c(DirectCredit)).toJson(writer, customScalarAdapters, value.directCredit)
    }
  }

  public object DirectCredit : b_2<AutomaticPaymentQuery.DirectCredit> {
    val RESPONSE_NAMES: List<String> = o_2.e("automaticPayment")

    override fun fromJson(reader: f_2, customScalarAdapters: y): AutomaticPaymentQuery.DirectCredit {
      var _automaticPayment: AutomaticPaymentQuery.AutomaticPayment? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _automaticPayment = d_2.c(AutomaticPayment, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if branch 0 never ran, so every directCredit object must carry
      // automaticPayment.
      return AutomaticPaymentQuery.DirectCredit(
          automaticPayment = _automaticPayment!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: AutomaticPaymentQuery.DirectCredit) {
      writer.y0("automaticPayment")
      d_2.c(AutomaticPayment, true).toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }

  public object AutomaticPayment : b_2<AutomaticPaymentQuery.AutomaticPayment> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): AutomaticPaymentQuery.AutomaticPayment {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.s()
      // The fragment read must follow the loop that took __typename. __typename!! below throws if
      // that loop never saw the field.
      val automaticPayment = com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.fromJson(reader, customScalarAdapters)

      return AutomaticPaymentQuery.AutomaticPayment(
        __typename = __typename!!,
        automaticPayment = automaticPayment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: AutomaticPaymentQuery.AutomaticPayment) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields right after __typename, with no field name of its
      // own.
      com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }
}
