package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.RefferralQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object RefferralQuery_ResponseAdapter {
  public object Referral : b_2<RefferralQuery.Referral> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "link")

    override fun fromJson(reader: f_2, customScalarAdapters: y): RefferralQuery.Referral {
      var name: String? = null
      var link: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> link = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only link is required. An absent name stays null instead of throwing.
      return RefferralQuery.Referral(
        name = name,
        link = link!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: RefferralQuery.Referral,
    ) {
      writer.y0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.y0("link")
      d_2.a.toJson(writer, customScalarAdapters, value.link)
    }
  }

  public object Data : b_2<RefferralQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("referral")

    override fun fromJson(reader: f_2, customScalarAdapters: y): RefferralQuery.Data {
      var referral: RefferralQuery.Referral? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // referral is nullable and gets no !!, so a response without it yields Data with a null
          // referral.
          0 -> referral =
              d_2.b(d_2.d(Referral)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefferralQuery.Data(
        referral = referral
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: RefferralQuery.Data,
    ) {
      // The key is written even when referral is null.
      writer.y0("referral")
      d_2.b(d_2.d(Referral)).toJson(writer, customScalarAdapters, value.referral)
    }
  }
}
