package com.zalvetec.graphql.clientOrchestrator.adapter

import ah0.o_2
import com.zalvetec.graphql.clientOrchestrator.ChangeLoanRepaymentFundingSourceMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object ChangeLoanRepaymentFundingSourceMutation_ResponseAdapter {
  public object Data : b_2<ChangeLoanRepaymentFundingSourceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = o_2.e("changeLoanRepaymentFundingSource")

    override fun fromJson(reader: f_2, customScalarAdapters: y): ChangeLoanRepaymentFundingSourceMutation.Data {
      var _changeLoanRepaymentFundingSource: Boolean? = null
      while (true) {
        // The index is the field's position in RESPONSE_NAMES, so 0 means
        // "changeLoanRepaymentFundingSource"; any other result ends the loop.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _changeLoanRepaymentFundingSource = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared or came back null, !! throws NullPointerException instead of
      // building Data.
      return ChangeLoanRepaymentFundingSourceMutation.Data(
        changeLoanRepaymentFundingSource = _changeLoanRepaymentFundingSource!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: ChangeLoanRepaymentFundingSourceMutation.Data) {
      writer.y0("changeLoanRepaymentFundingSource")
      d_2.f.toJson(writer, customScalarAdapters, value.changeLoanRepaymentFundingSource)
    }
  }
}
