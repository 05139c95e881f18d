package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ConfirmIxsafenDocumentsUploadedMutation
import com.zalvetec.graphql.clientOrchestrator.type.adapter.ConfirmDocumentsUploadedInput_InputAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object ConfirmIxsafenDocumentsUploadedMutation_VariablesAdapter :
    b_2<ConfirmIxsafenDocumentsUploadedMutation> {
  /**
   * Always throws IllegalStateException, because variables are only written, never read back.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: y): ConfirmIxsafenDocumentsUploadedMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: ConfirmIxsafenDocumentsUploadedMutation,
  ) {
    // Only value.request is written, under "request", even though the operation is named after
    // documents.
    writer.y0("request")
    d_2.d(ConfirmDocumentsUploadedInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.request)
  }
}
