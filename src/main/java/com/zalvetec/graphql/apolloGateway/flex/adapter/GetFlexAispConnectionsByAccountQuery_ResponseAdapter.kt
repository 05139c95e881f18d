package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexAispConnectionsByAccountQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccountImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object GetFlexAispConnectionsByAccountQuery_ResponseAdapter {
  object Data : b_2<GetFlexAispConnectionsByAccountQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetFlexAispConnectionsByAccountQuery.Data {
      var _getAispConnectionsByAccount: List<GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount>? = null
      // Index 0 is "getAispConnectionsByAccount", and any other result ends the loop. A repeated
      // key keeps the last list read.
      while (reader.C1(RESPONSE_NAMES) == 0) {
        _getAispConnectionsByAccount = d_2.a(d_2.c(GetAispConnectionsByAccount, true)).fromJson(reader, customScalarAdapters)
      }
      // Unlike the nullable fields of the other query, this list is required. If the key never
      // appears, the !! throws NullPointerException.
      return GetFlexAispConnectionsByAccountQuery.Data(
        getAispConnectionsByAccount = _getAispConnectionsByAccount!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAispConnectionsByAccountQuery.Data
    ) {
      writer.y0("getAispConnectionsByAccount")
      d_2.a(d_2.c(GetAispConnectionsByAccount, true)).b(writer, customScalarAdapters, value.getAispConnectionsByAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf("getAispConnectionsByAccount")
  }

  object GetAispConnectionsByAccount : b_2<GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount> {
    override fun fromJson(reader: f_2,
        customScalarAdapters: y): GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount {
      var __typename: String? = null
      while (reader.C1(RESPONSE_NAMES) == 0) {
        __typename = d_2.a.fromJson(reader, customScalarAdapters)
      }
      // Go back so the fragment adapter reads the same object again
      reader.s()
      val flexAispConnectionsByAccount =
          FlexAispConnectionsByAccountImpl_ResponseAdapter.FlexAispConnectionsByAccount.fromJson(reader, customScalarAdapters)

      // A missing "__typename" throws NullPointerException here, after the fragment adapter has
      // already read the object.
      return GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount(__typename!!,
          flexAispConnectionsByAccount)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetFlexAispConnectionsByAccountQuery.GetAispConnectionsByAccount
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as "__typename", matching the two
      // reads in fromJson.
      FlexAispConnectionsByAccountImpl_ResponseAdapter.FlexAispConnectionsByAccount.toJson(writer, customScalarAdapters,
          value.flexAispConnectionsByAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
