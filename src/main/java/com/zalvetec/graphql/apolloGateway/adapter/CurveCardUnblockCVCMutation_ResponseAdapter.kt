package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CurveCardUnblockCVCMutation

import ra.b_2
import ra.d_2
import ra.y

import va.f_2
import va.g_2

/**
 * Maps the single "curveCardUnblockCVC" field of the mutation result.
 */
object CurveCardUnblockCVCMutation_ResponseAdapter {
  object Data : b_2<CurveCardUnblockCVCMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("curveCardUnblockCVC")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CurveCardUnblockCVCMutation.Data {
      var curveCardUnblockCVC: Boolean? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // A missing or null field leaves curveCardUnblockCVC null, because Data is built with no
          // non-null check.
          0 -> curveCardUnblockCVC = d_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurveCardUnblockCVCMutation.Data(
        curveCardUnblockCVC = curveCardUnblockCVC
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: CurveCardUnblockCVCMutation.Data
    ) {
      // The key is always written, even when the result is null.
      writer.y0("curveCardUnblockCVC")
      d_2.l.toJson(writer, customScalarAdapters,
          value.curveCardUnblockCVC)
    }
  }
}
