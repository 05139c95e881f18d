package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFaafsSignableAccountTermsAndConditionsQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Writes the variables of `GetFaafsSignableAccountTermsAndConditionsQuery`; reading them is not supported.
 */
public object GetFaafsSignableAccountTermsAndConditionsQuery_VariablesAdapter :
    b_2<GetFaafsSignableAccountTermsAndConditionsQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y):
      GetFaafsSignableAccountTermsAndConditionsQuery {
    // This always throws, so the adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y,
    `value`: GetFaafsSignableAccountTermsAndConditionsQuery,
  ) {
    // accountId is the only variable. It is written under the name "accountId".
    writer.y0("accountId")
    d_2.a.toJson(writer, customScalarAdapters, value.accountId)
  }
}
