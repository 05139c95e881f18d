/*
 * Reads and writes the JSON of the XPay card-content fragment. fromJson collects title, iconURL,
 * description and cta by their position in RESPONSE_NAMES, all through StringAdapter, and then
 * builds the data class. toJson writes the same four keys in the same order.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LaunchpadXPayCardContentFragmentImpl_ResponseAdapter {
  // The nested adapter shadows the fragment's name, so the fragment type is written out in full.
  object LaunchpadXPayCardContentFragment : Adapter<com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragment> {
    /**
     * selectName answers with an index into this list, so its order must stay in step with the
     * when branches in fromJson; for example, "cta" is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "iconURL",
        "description",
        "cta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragment {
      var title: String? = null
      var iconURL: String? = null
      var description: String? = null
      var cta: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> cta = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Reached on any index outside 0 to 3. A missing key leaves its local null, and the
            // matching !! throws NullPointerException, so all four strings are required.
            return com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragment(
              title = title!!,
              iconURL = iconURL!!,
              description = description!!,
              cta = cta!!
            )
          }
        }
      }
    }

    /**
     * Emits bare name/value pairs, so the surrounding object must be opened and closed by the
     * caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.launchpad.fragment.LaunchpadXPayCardContentFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconURL)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
    }
  }
}
