package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SecurityQuestionType
import ra.b_2
import ra.y
import va.f_2
import va.g_2

public object SecurityQuestionType_ResponseAdapter : b_2<SecurityQuestionType> {
  public override fun fromJson(reader: f_2, customScalarAdapters: y):
      SecurityQuestionType {
    // The non-null assertion turns a null response value into NullPointerException before any enum
    // lookup.
    val rawValue = reader.nextString()!!

    return SecurityQuestionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: SecurityQuestionType,
  ) {
    writer.X0(value.rawValue)
  }
}
