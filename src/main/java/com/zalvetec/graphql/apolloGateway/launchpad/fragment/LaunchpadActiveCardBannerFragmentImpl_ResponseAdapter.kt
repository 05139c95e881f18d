package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "Unused", "ArrayInDataClass")
object LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter {
  object LaunchpadActiveCardBannerFragment :
      b_2<com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment> {
    /**
     * The branch numbers in fromJson follow these positions, 0 for "action" through 8 for
     * "deliveredAt". Reordering this list means renumbering the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "action",
        "id",
        "description",
        "cta",
        "accountID",
        "designID",
        "designURL",
        "title",
        "deliveredAt"
    )

    override fun fromJson(reader: f_2,
        customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment {
      // All nine start as null and are filled only when their key is read. Keys not in
      // RESPONSE_NAMES end the loop.
      var action: com.zalvetec.graphql.apolloGateway.type.LaunchpadAction?=null
      var id: String?=null
      var description: String?=null
      var cta: String?=null
      var accountID: String?=null
      var designID: String?=null
      var designURL: String?=null
      var title: String?=null
      var deliveredAt: String?=null
      while(true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> action =
              com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> description = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> cta = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> accountID = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> designID = d_2.a.fromJson(reader, customScalarAdapters)
          6 -> designURL = d_2.a.fromJson(reader, customScalarAdapters)
          7 -> title = d_2.a.fromJson(reader, customScalarAdapters)
          8 -> deliveredAt = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field still null here throws NullPointerException, so a response missing even one key
      // fails the whole fragment. deliveredAt is kept as the raw string and is not parsed.
      return com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment(
        action = action!!,
        id = id!!,
        description = description!!,
        cta = cta!!,
        accountID = accountID!!,
        designID = designID!!,
        designURL = designURL!!,
        title = title!!,
        deliveredAt = deliveredAt!!
      )
    }

    /**
     * Writes all nine fields unconditionally, in RESPONSE_NAMES order. None can be skipped because
     * the data class holds no nulls.
     */
    override fun toJson(writer: g_2,
        customScalarAdapters: y, value:
        com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment) {
      writer.y0("action")
      com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.y0("cta")
      d_2.a.toJson(writer, customScalarAdapters, value.cta)
      writer.y0("accountID")
      d_2.a.toJson(writer, customScalarAdapters, value.accountID)
      writer.y0("designID")
      d_2.a.toJson(writer, customScalarAdapters, value.designID)
      writer.y0("designURL")
      d_2.a.toJson(writer, customScalarAdapters, value.designURL)
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("deliveredAt")
      d_2.a.toJson(writer, customScalarAdapters, value.deliveredAt)
    }
  }
}
