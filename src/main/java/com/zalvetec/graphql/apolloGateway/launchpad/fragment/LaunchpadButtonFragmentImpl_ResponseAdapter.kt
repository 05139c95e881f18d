/*
 * Converts LaunchpadButtonFragment to and from a JSON object. fromJson reads name/value pairs into
 * nullable locals, picking the adapter by the name's position in RESPONSE_NAMES, then builds the
 * data class once the loop ends. toJson writes the same four fields in the same order. Neither
 * method opens or closes the object, so the caller must already be positioned inside it.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.zalvetec.graphql.apolloGateway.type.adapter.LaunchpadAction_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LaunchpadButtonFragmentImpl_ResponseAdapter {
  object LaunchpadButtonFragment : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment> {
    /**
     * The position of each name here is the number matched in fromJson's when, so reordering this
     * list without renumbering the branches would store values in the wrong fields. For example,
     * "iconURL" sits at index 2 and goes to iconURL.
     */
    val RESPONSE_NAMES: List<String> = listOf("action", "id", "iconURL", "title")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment {
      // The locals stay null until their key is seen; if a key appears twice, the later value
      // replaces the earlier one.
      var action: LaunchpadAction? = null
      var id: String? = null
      var iconURL: String? = null
      var title: String? = null

      // Any index outside the known names ends the object.
      while (true) {
        // selectName gives the key's index in RESPONSE_NAMES. The value is then read by the
        // adapter that matches the field's type.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = LaunchpadAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconURL = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each `!!` throws a NullPointerException when its field was absent or held null, so every
      // one of the four keys must be present.
      return com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment(
        action = action!!,
        id = id!!,
        iconURL = iconURL!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadButtonFragment,
    ) {
      // Each name is written just before its value, and the order matches RESPONSE_NAMES.
      writer.name("action")
      LaunchpadAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("iconURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
