/*
 * Converts KusPubNubAuthBody to and from JSON with Moshi. fromJson reads known names through one
 * shared Boolean adapter and records in a bitmask which properties were present. If both were
 * present it calls the primary constructor; otherwise it calls the Kotlin default-arguments
 * constructor, so the class's own defaults fill the gaps. toJson writes both fields in a fixed
 * order.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [KusPubNubAuthBody].
 */
class KusPubNubAuthBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusPubNubAuthBody>() {
  /**
   * Index order must match the when branches in fromJson: 0 is authOrgKeysets and 1 is
   * authVerified.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authOrgKeysets", "authVerified")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "authOrgKeysets")

  /**
   * Looked up by reflection on first need and then cached; concurrent first calls may each do the
   * lookup, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<KusPubNubAuthBody>? = null

  override fun fromJson(reader: JsonReader): KusPubNubAuthBody {
    var authOrgKeysets: Boolean? = false
    var authVerified: Boolean? = false
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authOrgKeysets = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authOrgKeysets", "authOrgKeysets", reader)
          // Clearing bit 0 tells the default-arguments constructor to use the parsed value rather
          // than the default for this parameter.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          authVerified = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authVerified", "authVerified", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Starting from -1, clearing bits 1 and 2 gives -4, meaning every property came from JSON;
    // with only authVerified present the mask is -3, and the reflective path is taken.
    if (mask0 == -4) {
      return KusPubNubAuthBody(
          authOrgKeysets = authOrgKeysets as Boolean,
          authVerified = authVerified as Boolean
      )
    }
    val localConstructor: Constructor<KusPubNubAuthBody> = this.constructorRef
        ?: KusPubNubAuthBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; any bit still set in mask0 makes the
    // constructor use the declared default of false for that parameter.
    return localConstructor.newInstance(authOrgKeysets, authVerified, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: KusPubNubAuthBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authOrgKeysets")
    booleanAdapter.toJson(writer, value_.authOrgKeysets)
    writer.name("authVerified")
    booleanAdapter.toJson(writer, value_.authVerified)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("KusPubNubAuthBody").append(')')
  }
}
