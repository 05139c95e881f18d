/*
 * Converts KusPubnubAuth to and from JSON with Moshi, passing each field to an adapter obtained
 * from the Moshi instance. fromJson collects values into nullable locals and builds the object
 * only after the whole JSON object is read. Because the class declares no defaults, every property
 * is required. toJson writes the three names in a fixed order.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [KusPubnubAuth].
 */
class KusPubnubAuthJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusPubnubAuth>() {
  /**
   * Positions 0, 1 and 2 must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ttl", "sharedKeyset", "orgKeysets")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "ttl")

  private val kusKeysetTokenAdapter: JsonAdapter<KusKeysetToken> =
      moshi.adapter(KusKeysetToken::class.java, emptySet(), "sharedKeyset")

  /**
   * Types.newParameterizedType builds the runtime type List<KusKeysetToken>, so Moshi can choose
   * the element adapter for the list entries.
   */
  private val listOfKusKeysetTokenAdapter: JsonAdapter<MutableList<KusKeysetToken>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, KusKeysetToken::class.java),
      emptySet(), "orgKeysets")

  override fun fromJson(reader: JsonReader): KusPubnubAuth {
    var ttl: Double? = null
    var sharedKeyset: KusKeysetToken? = null
    var orgKeysets: MutableList<KusKeysetToken>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, separately from a missing key; if a name
        // repeats, the last value wins.
        0 -> ttl = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttl", "ttl", reader)
        1 -> sharedKeyset = kusKeysetTokenAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sharedKeyset", "sharedKeyset", reader)
        2 -> orgKeysets = listOfKusKeysetTokenAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orgKeysets", "orgKeysets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key absent from the JSON leaves its local null and raises a missing-property error naming
    // it; for example, an object holding only ttl fails on sharedKeyset.
    return KusPubnubAuth(
        ttl = ttl ?: throw Util.missingProperty("ttl", "ttl", reader),
        sharedKeyset = sharedKeyset ?: throw Util.missingProperty("sharedKeyset", "sharedKeyset", reader),
        orgKeysets = orgKeysets ?: throw Util.missingProperty("orgKeysets", "orgKeysets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusPubnubAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ttl")
    doubleAdapter.toJson(writer, value_.ttl)
    writer.name("sharedKeyset")
    kusKeysetTokenAdapter.toJson(writer, value_.sharedKeyset)
    writer.name("orgKeysets")
    listOfKusKeysetTokenAdapter.toJson(writer, value_.orgKeysets)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("KusPubnubAuth").append(')')
  }
}
