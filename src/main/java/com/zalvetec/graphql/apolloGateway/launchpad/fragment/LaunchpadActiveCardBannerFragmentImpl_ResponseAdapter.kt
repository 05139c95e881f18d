/*
 * Converts the fields of one JSON object to LaunchpadActiveCardBannerFragment and back. fromJson
 * collects nine fields by index from RESPONSE_NAMES into nullable locals and builds the data class
 * once the loop ends. toJson writes the same nine names in the same order. Neither method opens or
 * closes an object, so callers such as LaunchpadButtonsQuery_ResponseAdapter.Button call them
 * while already inside the button element.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "Unused", "ArrayInDataClass")
object LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter {
  object LaunchpadActiveCardBannerFragment :
      Adapter<com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment> {
    /**
     * This order must match the when branches in fromJson: index 0 is "action" and index 8 is
     * "deliveredAt". Reordering one without the other would assign values to the wrong fields.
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

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment {
      // action is read through LaunchpadAction_ResponseAdapter rather than StringAdapter; every
      // other field is a plain string.
      var action: com.zalvetec.graphql.apolloGateway.type.LaunchpadAction?=null
      var id: String?=null
      var description: String?=null
      var cta: String?=null
      var accountID: String?=null
      var designID: String?=null
      var designURL: String?=null
      var title: String?=null
      var deliveredAt: String?=null
      // Keys may arrive in any order, because each branch is chosen by the index selectName
      // returns. A repeated key overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> action =
              com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> cta = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> designID = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> designURL = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> deliveredAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its key never appeared. For example, banner JSON
      // without "deliveredAt" fails here even after the other eight fields were read.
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
     * Writes the nine pairs in RESPONSE_NAMES order into the object the caller has open, starting
     * with action through its own adapter.
     */
    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadActiveCardBannerFragment) {
      writer.name("action")
      com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
      writer.name("designID")
      StringAdapter.toJson(writer, customScalarAdapters, value.designID)
      writer.name("designURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.designURL)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("deliveredAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.deliveredAt)
    }
  }
}
