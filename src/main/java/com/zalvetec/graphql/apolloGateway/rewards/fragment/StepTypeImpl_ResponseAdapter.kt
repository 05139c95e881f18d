package com.zalvetec.graphql.apolloGateway.rewards.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object StepTypeImpl_ResponseAdapter {

  object StepType : b_2<com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType> {
    val RESPONSE_NAMES = listOf(
      "title",
      "message"
    )

    /**
     * Branches 0 and 1 follow RESPONSE_NAMES order, and any other index ends the loop. A repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType {
      var _title: String? = null
      var _message: String? = null
      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters) as String?
          1 -> _message = d_2.a.fromJson(reader, customScalarAdapters) as String?
          else -> break@loop
        }
      }
      // The !! throws NullPointerException if title or message was never read.
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType(
            title = _title!!,
            message = _message!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.rewards.fragment.StepType
    ) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("message")
      d_2.a.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
