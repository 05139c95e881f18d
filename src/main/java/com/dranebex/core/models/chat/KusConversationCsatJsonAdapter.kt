/*
 * Converts KusConversationCsat to and from JSON objects with Moshi, reading id, status and
 * submittedAt through per-type adapters and skipping unknown keys. Only submittedAt is tracked in
 * the defaults mask. fromJson calls the primary constructor when that key is present and otherwise
 * a cached reflected constructor that lets the class fill defaults. toJson writes all three keys
 * in a fixed order.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class KusConversationCsatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusConversationCsat>() {
  /**
   * The table order gives the indices matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "submittedAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableKusCsatStatusAdapter: JsonAdapter<KusCsatStatus?> =
      moshi.adapter(KusCsatStatus::class.java, emptySet(), "status")

  private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<kotlin.Long?> =
      moshi.adapter(kotlin.Long::class.javaObjectType,
      setOf(KusOptionalDate()), "submittedAt")

  @Volatile
  private var constructorRef: Constructor<KusConversationCsat>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("KusConversationCsat").append(')') }

  override fun fromJson(reader: JsonReader): KusConversationCsat {
    var id: String? = null
    var status: KusCsatStatus? = null
    var submittedAt: kotlin.Long? = null
    // Only bit 2 can be cleared, by reading submittedAt; id and status leave the mask untouched
    // even when present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableKusCsatStatusAdapter.fromJson(reader)
        2 -> {
          submittedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept
          // rather than replaced by a default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True when mask0 is -1 with only bit 2 cleared, i.e. submittedAt appeared; an object holding
    // only id leaves mask0 at -1, so the else branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      return KusConversationCsat(
        id = id,
        status = status,
        submittedAt = submittedAt
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // Three property types, then the int mask and the Kotlin defaults marker; looked up once
        // and cached in constructorRef.
        localConstructorRef = KusConversationCsat::class.java.getDeclaredConstructor(String::class.java,
            KusCsatStatus::class.java, java.lang.Long::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // On this path mask0 is always -1, since bit 2 is the only one that can change; the trailing
      // null fills the marker slot.
      return localConstructorRef.newInstance(
        id,
        status,
        submittedAt,
        mask0,
        null
      )
    }
  }

  /**
   * Throws rather than writing a JSON null for the whole object; each of the three keys is written
   * even when its value is null.
   */
  override fun toJson(writer: JsonWriter, value_: KusConversationCsat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("status")
    nullableKusCsatStatusAdapter.toJson(writer, value_.status)
    writer.name("submittedAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.submittedAt)
    writer.endObject()
  }
}
