/*
 * Converts a Price fragment to and from JSON by field name, for use on its own or inside another
 * adapter's rewound object.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PriceImpl_ResponseAdapter {

  object Price : Adapter<com.zalvetec.graphql.clientOrchestrator.fragment.Price> {
    /**
     * Reads from an object the caller has already opened. Keys outside RESPONSE_NAMES do not fill
     * any field, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.clientOrchestrator.fragment.Price {
      var currency: String? = null
      var minorUnits: Int? = null
      var exponent: Int? = null

      // For example, the key "exponent" yields index 2 and is stored through IntAdapter; any index
      // that is not 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException when currency, minorUnits or exponent never appeared.
      return com.zalvetec.graphql.clientOrchestrator.fragment.Price(
        currency = currency!!,
        minorUnits = minorUnits!!,
        exponent = exponent!!
      )
    }

    /**
     * Writes three fields without opening an object, so the enclosing adapter supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.clientOrchestrator.fragment.Price) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }

    /**
     * Each name's position must equal its branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "minorUnits", "exponent")
  }
}
