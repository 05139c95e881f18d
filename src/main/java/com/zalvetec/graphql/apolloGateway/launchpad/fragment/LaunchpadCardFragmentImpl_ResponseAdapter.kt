/*
 * Reads and writes LaunchpadCardFragment as a JSON object through the library's Adapter interface.
 * fromJson collects the seven fields into nullable locals, choosing the adapter by the key's index
 * in RESPONSE_NAMES, and builds the value after the loop. toJson emits the fields in the same
 * order. The caller must handle the object's begin and end tokens, since neither method touches
 * them.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LaunchpadCardFragmentImpl_ResponseAdapter {
  object LaunchpadCardFragment : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment> {
    /**
     * The list index is the branch number in fromJson. "isDismissible" is at 5, for instance, and
     * is the only field read with BooleanAdapter. Inserting a name here means shifting every later
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("action", "id", "cta", "description", "iconURL", "isDismissible", "title")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment {
      // Every local starts as null, so a missing key can be detected when the value is built. A
      // repeated key keeps its last value.
      var action: LaunchpadAction? = null
      var id: String? = null
      var cta: String? = null
      var description: String? = null
      var iconURL: String? = null
      var isDismissible: Boolean? = null
      var title: String? = null

      // Any index outside the known names ends the object.
      while (true) {
        // The index from selectName chooses the adapter: the enum adapter for action, the boolean
        // adapter for isDismissible and the string adapter for the rest.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = LaunchpadAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> cta = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> iconURL = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isDismissible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The `!!` checks make all seven keys mandatory. If, say, cta is absent, this throws a
      // NullPointerException instead of returning a partial card.
      return com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment(
        action = action!!,
        id = id!!,
        cta = cta!!,
        description = description!!,
        iconURL = iconURL!!,
        isDismissible = isDismissible!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadCardFragment,
    ) {
      // Each field's name goes first and its value follows, written with the same adapter fromJson
      // uses, so the output can be read back by fromJson.
      writer.name("action")
      LaunchpadAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("iconURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("isDismissible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDismissible)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
