/*
 * Converts the JSON of the track-card-delivery banner fragment to and from its data class, one
 * field at a time. Reading matches each incoming key against RESPONSE_NAMES and hands its value to
 * that field's adapter: the enum adapters for action and status, StringAdapter for the rest. Once
 * no listed key remains, it builds the fragment. Writing emits the same nine keys in the same
 * order. The key designIdCard is the alias that the matching selections object gives the designID
 * field, so the JSON carries the alias rather than the schema field name.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.zalvetec.graphql.apolloGateway.type.CurveCardDeliveryStatus
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.zalvetec.graphql.apolloGateway.type.adapter.CurveCardDeliveryStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LaunchpadTrackCardDeliveryBannerFragmentImpl_ResponseAdapter {
  // The nested adapter shadows the fragment's name, so the fragment type is written out in full.
  object LaunchpadTrackCardDeliveryBannerFragment : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment> {
    /**
     * Positions matter here. selectName returns the index of the matched key in this list, and the
     * when branches in fromJson map those indices to fields, so reordering or inserting an entry
     * must be mirrored there. Index 8 is the alias designIdCard.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "action",
        "id",
        "description",
        "status",
        "accountID",
        "designURL",
        "title",
        "estimatedDeliveryDate",
        "designIdCard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment {
      // Every field starts null so the loop can fill them in whatever order the JSON gives; a key
      // seen twice keeps its last value.
      var action: LaunchpadAction? = null
      var id: String? = null
      var description: String? = null
      var status: CurveCardDeliveryStatus? = null
      var accountID: String? = null
      var designURL: String? = null
      var title: String? = null
      var estimatedDeliveryDate: String? = null
      var designID: String? = null
      while (true) {
        // For example, the key "status" yields 3, so its value goes through the
        // CurveCardDeliveryStatus adapter, while "title" yields 6 and goes through StringAdapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = LaunchpadAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = CurveCardDeliveryStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> designURL = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> estimatedDeliveryDate = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> designID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Any index outside 0 to 8 ends reading. Each !! then throws NullPointerException if
            // its key never appeared, so a response missing any of the nine keys fails instead of
            // producing a partial fragment.
            return com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment(
              action = action!!,
              id = id!!,
              description = description!!,
              status = status!!,
              accountID = accountID!!,
              designURL = designURL!!,
              title = title!!,
              estimatedDeliveryDate = estimatedDeliveryDate!!,
              designIdCard = designID!!
            )
          }
        }
      }
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have opened the JSON object and must close it afterwards. The keys match RESPONSE_NAMES, so
     * fromJson can read this output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadTrackCardDeliveryBannerFragment,
    ) {
      writer.name("action")
      LaunchpadAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      CurveCardDeliveryStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
      writer.name("designURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.designURL)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("estimatedDeliveryDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.estimatedDeliveryDate)
      writer.name("designIdCard")
      StringAdapter.toJson(writer, customScalarAdapters, value.designIdCard)
    }
  }
}
