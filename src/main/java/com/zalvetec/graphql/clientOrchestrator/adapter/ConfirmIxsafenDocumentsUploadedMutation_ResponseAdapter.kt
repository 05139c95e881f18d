package com.zalvetec.graphql.clientOrchestrator.adapter

import ah0.o_2
import com.zalvetec.graphql.clientOrchestrator.ConfirmIxsafenDocumentsUploadedMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object ConfirmIxsafenDocumentsUploadedMutation_ResponseAdapter {
  public object Data : b_2<ConfirmIxsafenDocumentsUploadedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = o_2.e("confirmDocumentsUploaded")

    override fun fromJson(reader: f_2, customScalarAdapters: y): ConfirmIxsafenDocumentsUploadedMutation.Data {
      var _confirmDocumentsUploaded: Boolean? = null
      while (true) {
        // Index 0 is "confirmDocumentsUploaded", the only entry in RESPONSE_NAMES; any other
        // result stops reading.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _confirmDocumentsUploaded = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null confirmDocumentsUploaded makes !! throw NullPointerException, so the
      // field is effectively required.
      return ConfirmIxsafenDocumentsUploadedMutation.Data(
        confirmDocumentsUploaded = _confirmDocumentsUploaded!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: ConfirmIxsafenDocumentsUploadedMutation.Data) {
      writer.y0("confirmDocumentsUploaded")
      d_2.f.toJson(writer, customScalarAdapters, value.confirmDocumentsUploaded)
    }
  }
}
