package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ChangeLoanRepaymentFundingSourceInput
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object ChangeLoanRepaymentFundingSourceInput_InputAdapter :
    b_2<ChangeLoanRepaymentFundingSourceInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      ChangeLoanRepaymentFundingSourceInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ChangeLoanRepaymentFundingSourceInput
  ) {
    // Both ids go through d_2.a and are always written, so neither key can be left out.
    writer.y0("loanID")
    d_2.a.toJson(writer, customScalarAdapters, value.loanID)
    writer.y0("fundingSourceID")
    d_2.a.toJson(writer, customScalarAdapters, value.fundingSourceID)
  }
}
