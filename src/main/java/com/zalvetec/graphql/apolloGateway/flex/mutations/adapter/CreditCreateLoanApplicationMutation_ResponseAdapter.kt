package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import ah0.o_2
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditCreateLoanApplicationMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object CreditCreateLoanApplicationMutation_ResponseAdapter {
  /**
   * createLoanApplication is required; if the loop never matches it, the !! below throws
   * NullPointerException.
   */
  object Data : b_2<CreditCreateLoanApplicationMutation.Data> {
    val RESPONSE_NAMES: List<String> = o_2.e("createLoanApplication")

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreditCreateLoanApplicationMutation.Data,
    ) {
      writer.y0("createLoanApplication")
      d_2.d(CreateLoanApplication, false, 1, null).toJson(writer, customScalarAdapters,
          value.createLoanApplication)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreditCreateLoanApplicationMutation.Data {
      var _createLoanApplication: CreditCreateLoanApplicationMutation.CreateLoanApplication? = null
      // Each branch index is the position of a name in RESPONSE_NAMES; any other result ends the
      // loop.
      loop@while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _createLoanApplication =
              d_2.d(CreateLoanApplication, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreditCreateLoanApplicationMutation.Data(
        createLoanApplication = _createLoanApplication!!
      )
    }
  }

  object CreateLoanApplication : b_2<CreditCreateLoanApplicationMutation.CreateLoanApplication> {
    /**
     * The application holds only its id. Any field other than "id" ends the loop, and a missing id
     * fails at the !!.
     */
    val RESPONSE_NAMES: List<String> = o_2.e("id")

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreditCreateLoanApplicationMutation.CreateLoanApplication,
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreditCreateLoanApplicationMutation.CreateLoanApplication {
      var _id: kotlin.String? = null
      loop@while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreditCreateLoanApplicationMutation.CreateLoanApplication(
        id = _id!!
      )
    }
  }
}
