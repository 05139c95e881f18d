package com.zalvetec.graphql.apolloGateway.directCredit.adapter

import ah0.o_2

import com.zalvetec.graphql.apolloGateway.directCredit.DeleteDirectCreditAutomaticPaymentConfigMutation

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

public object DeleteDirectCreditAutomaticPaymentConfigMutation_ResponseAdapter {

  /**
   * Same shape as the query's AutomaticPayment adapter, and it delegates to the same fragment
   * adapter. Both operations therefore read and write one shared set of automatic payment fields.
   */
  public object AutomaticPayment : b_2<DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment> {
    val RESPONSE_NAMES: List<String> = o_2.e("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment {
      var __typename: String? = null

      // Only a result of 0 stores __typename and any other result ends the loop.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.s()
      // Runs only after __typename has been taken, so the fragment sees the object from its start
      // again.
      val automaticPayment = com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the response lacks __typename.
      return DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment(
        __typename = __typename!!,
        automaticPayment = automaticPayment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields after __typename, with no field name of its own.
      com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPaymentImpl_ResponseAdapter.AutomaticPayment.toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }

  public object DeleteDirectCreditAutomaticPaymentConfig : b_2<DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig> {
    val RESPONSE_NAMES: List<String> = o_2.e("automaticPayment")

    override fun fromJson(reader: f_2, customScalarAdapters: y): DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig {
      var _automaticPayment: DeleteDirectCreditAutomaticPaymentConfigMutation.AutomaticPayment? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _automaticPayment = d_2.c(AutomaticPayment, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if automaticPayment was absent, so the mutation result must
      // always contain it.
      return DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig(
          automaticPayment = _automaticPayment!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig) {
      writer.y0("automaticPayment")
      d_2.c(AutomaticPayment, true).toJson(writer, customScalarAdapters, value.automaticPayment)
    }
  }

  public object Data : b_2<DeleteDirectCreditAutomaticPaymentConfigMutation.Data> {
    val RESPONSE_NAMES: List<String> = o_2.e("deleteDirectCreditAutomaticPaymentConfig")

    override fun fromJson(reader: f_2, customScalarAdapters: y): DeleteDirectCreditAutomaticPaymentConfigMutation.Data {
      var _deleteDirectCreditAutomaticPaymentConfig: DeleteDirectCreditAutomaticPaymentConfigMutation.DeleteDirectCreditAutomaticPaymentConfig? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _deleteDirectCreditAutomaticPaymentConfig = d_2.c(DeleteDirectCreditAutomaticPaymentConfig).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the query's root field, this one is required. A response without it throws instead
      // of yielding null.
      return DeleteDirectCreditAutomaticPaymentConfigMutation.Data(
          deleteDirectCreditAutomaticPaymentConfig = _deleteDirectCreditAutomaticPaymentConfig!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: DeleteDirectCreditAutomaticPaymentConfigMutation.Data) {
      writer.y0("deleteDirectCreditAutomaticPaymentConfig")
      d_2.c(DeleteDirectCreditAutomaticPaymentConfig).toJson(writer, customScalarAdapters, value.deleteDirectCreditAutomaticPaymentConfig)
    }
  }
}
