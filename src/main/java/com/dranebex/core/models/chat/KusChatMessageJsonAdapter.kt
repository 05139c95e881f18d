/*
 * Converts KusChatMessage to and from JSON objects with Moshi. fromJson reads keys in any order
 * through a name table and hands each value to a per-type adapter obtained once from the Moshi
 * instance. It records in a bit mask which of seven default-bearing keys were seen. If all seven
 * appeared, it calls the primary constructor directly; if any was missing, it calls a cached
 * reflected constructor that fills in defaults. toJson writes all twelve keys in a fixed order
 * with the same adapters.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class KusChatMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusChatMessage>() {
  /**
   * A key's position in this table is the index selectName returns, so this order must match the
   * branches of the when in fromJson; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "trackingId", "body",
      "direction", "directionType", "createdAt", "truncated", "importedAt", "attachmentIds",
      "rawJson", "template", "lang")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trackingId")

  private val kusChatMessageDirectionAdapter:
      JsonAdapter<KusChatMessageDirection> = moshi.adapter(KusChatMessageDirection::class.java,
      emptySet(), "direction")

  /**
   * Looked up with the KusDate qualifier, so Moshi picks the adapter registered for Long with that
   * annotation rather than its plain number adapter; the same holds for KusOptionalDate below.
   */
  private val longAtKusDateAdapter: JsonAdapter<kotlin.Long> =
      moshi.adapter(kotlin.Long::class.java, setOf(KusDate()),
      "createdAt")

  private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
      moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "truncated")

  private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<kotlin.Long?> =
      moshi.adapter(kotlin.Long::class.javaObjectType,
      setOf(KusOptionalDate()), "importedAt")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "attachmentIds")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "rawJson")

  private val nullableKusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate?> =
      moshi.adapter(KusMessageTemplate::class.java, emptySet(), "template")

  /**
   * Reflected defaults constructor, found on first use and then cached; volatile so a value stored
   * by one thread is visible to others, and if two threads race, each looks it up and stores an
   * equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<KusChatMessage>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("KusChatMessage").append(')') }

  override fun fromJson(reader: JsonReader): KusChatMessage {
    var id: String? = null
    var trackingId: String? = null
    var body: String? = null
    var direction: KusChatMessageDirection? = null
    var directionType: String? = null
    // Starts at 0L rather than null so that, when createdAt is absent, the reflected call still
    // receives a boxed value to unbox into its primitive long parameter; the still-set default bit
    // makes the constructor ignore that value.
    var createdAt: kotlin.Long? = 0L
    var truncated: kotlin.Boolean? = null
    var importedAt: kotlin.Long? = null
    var attachmentIds: List<String>? = null
    var rawJson: Any? = null
    var template: KusMessageTemplate? = null
    var lang: String? = null
    // All bits set means use the default for every parameter; each branch below that reads a
    // default-bearing property clears that parameter's bit, e.g. id clears bit 0 and
    // attachmentIds, the thirteenth constructor parameter, clears bit 12.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails here at once, while a missing id only leaves its bit set.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          trackingId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No bit is cleared for body, direction, directionType, template or lang, so reading them
        // never changes which constructor path is taken.
        2 -> body = nullableStringAdapter.fromJson(reader)
        // An explicit null fails here; a missing direction is caught later by missingProperty on
        // either construction path.
        3 -> direction = kusChatMessageDirectionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("direction", "direction", reader)

        4 -> directionType = nullableStringAdapter.fromJson(reader)
        5 -> {
          createdAt = longAtKusDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          truncated = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          importedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          attachmentIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        9 -> {
          rawJson = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        10 -> template = nullableKusMessageTemplateAdapter.fromJson(reader)
        11 -> lang = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader is positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffaf1c is -1 with bits 0, 1, 5, 6, 7, 12 and 14 cleared, so this is true only when all
    // seven tracked keys appeared. In that case id was read and rejected if null, so the cast and
    // createdAt!! below hold.
    if (mask0 == 0xffffaf1c.toInt()) {
      return KusChatMessage(
        id = id as String,
        trackingId = trackingId,
        body = body,
        direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
        directionType = directionType,
        createdAt = createdAt!!,
        truncated = truncated,
        importedAt = importedAt,
        attachmentIds = attachmentIds,
        rawJson = rawJson,
        template = template,
        lang = lang
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The eighteen constructor parameter types are followed by the int mask and the marker
        // type that Kotlin adds to its synthetic defaults constructor; the six parameters with no
        // JSON key are passed null below with their bits still set.
        localConstructorRef = KusChatMessage::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, KusChatMessageDirection::class.java,
            String::class.java, java.lang.Long.TYPE, java.lang.Boolean::class.java,
            java.lang.Long::class.java, String::class.java, String::class.java, KusUser::class.java,
            String::class.java, List::class.java, List::class.java, Any::class.java,
            java.lang.Long::class.java, KusMessageTemplate::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // mask0 tells the constructor to substitute defaults for every set bit, and the trailing
      // null fills the marker parameter.
      return localConstructorRef.newInstance(
        id,
        trackingId,
        body,
        direction ?: throw Util.missingProperty("direction", "direction", reader),
        directionType,
        createdAt,
        truncated,
        importedAt,
        null,
        null,
        null,
        null,
        attachmentIds,
        null,
        rawJson,
        null,
        template,
        lang,
        mask0,
        null
      )
    }
  }

  /**
   * Always writes all twelve keys in the same order; null values go through the nullable adapters,
   * and whether such a pair appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: KusChatMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("trackingId")
    nullableStringAdapter.toJson(writer, value_.trackingId)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("direction")
    kusChatMessageDirectionAdapter.toJson(writer, value_.direction)
    writer.name("directionType")
    nullableStringAdapter.toJson(writer, value_.directionType)
    writer.name("createdAt")
    longAtKusDateAdapter.toJson(writer, value_.createdAt)
    writer.name("truncated")
    nullableBooleanAdapter.toJson(writer, value_.truncated)
    writer.name("importedAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.importedAt)
    writer.name("attachmentIds")
    nullableListOfStringAdapter.toJson(writer, value_.attachmentIds)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.name("template")
    nullableKusMessageTemplateAdapter.toJson(writer, value_.template)
    writer.name("lang")
    nullableStringAdapter.toJson(writer, value_.lang)
    writer.endObject()
  }
}
