package com.zalvetec.graphql.clientOrchestrator.type.adapter

import com.zalvetec.graphql.clientOrchestrator.type.ConfirmDocumentsUploadedInput
import ra.b_2
import ra.d_2
import ra.s0_2
import ra.y
import va.f_2
import va.g_2

object ConfirmDocumentsUploadedInput_InputAdapter : b_2<ConfirmDocumentsUploadedInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      ConfirmDocumentsUploadedInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ConfirmDocumentsUploadedInput
  ) {
    writer.y0("userID")
    d_2.b.toJson(writer, customScalarAdapters, value.userID)
    // This matches BeginDocAndSelfieInput except that the second key is applicantID, not
    // applicationID.
    writer.y0("applicantID")
    d_2.a.toJson(writer, customScalarAdapters, value.applicantID)
    if (value.ixsafenRegion is s0_2.c_2) {
      writer.y0("ixsafenRegion")
      d_2.e(d_2.b(IxsafenRegion_ResponseAdapter)).b(writer,
          customScalarAdapters, value.ixsafenRegion)
    }
  }
}
