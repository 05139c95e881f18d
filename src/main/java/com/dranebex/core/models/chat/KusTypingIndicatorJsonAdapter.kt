/*
 * Converts KusTypingIndicator to and from JSON with "conversationId", "userId" and "status" keys,
 * and never reads or writes user. Both ids are required, while status may be absent, in which case
 * the class default applies. fromJson records the supplied defaultable parameters in a bitmask. If
 * status arrived, it calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor, found by reflection and cached. toJson writes all three keys in order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class KusTypingIndicatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusTypingIndicator>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "userId",
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationId")

  private val kusTypingStatusAdapter: JsonAdapter<KusTypingStatus> =
      moshi.adapter(KusTypingStatus::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<KusTypingIndicator>? = null

  public override fun fromJson(reader: JsonReader): KusTypingIndicator {
    var conversationId: String? = null
    var userId: String? = null
    var status: KusTypingStatus? = null
    // Each set bit marks a constructor parameter that should take its default; -1 starts with
    // every parameter defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conversationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("conversationId",
              "conversationId", reader)
        }
        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
              reader)
        }
        2 -> {
          status = kusTypingStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
              "status", reader)
          // Clears bit 3, the fourth parameter (conversationId, userId, user, status), so the
          // supplied status is used instead of its default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when status was read: then only user still needs its default, which the primary
    // constructor fills in when user is left out. With no status the mask stays -1.
    if (mask0 == 0xfffffff7.toInt()) {
      return KusTypingIndicator(
          conversationId = conversationId ?: throw missingProperty("conversationId",
              "conversationId", reader),
          userId = userId ?: throw missingProperty("userId", "userId", reader),
          status = status as KusTypingStatus
      )
    }
    // The defaults constructor takes the four parameters plus the int mask and a marker. The
    // lookup is cached, and @Volatile lets other threads see the stored reference.
    val localConstructor: Constructor<KusTypingIndicator>? = this.constructorRef
        ?: KusTypingIndicator::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, KusUser::class.java, KusTypingStatus::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // user, and status when it was absent, are passed as null. The set mask bits make the
    // constructor replace them with null and TYPING_UNKNOWN. The final null fills the marker slot.
    return localConstructor!!.newInstance(
        conversationId ?: throw missingProperty("conversationId", "conversationId", reader),
        userId ?: throw missingProperty("userId", "userId", reader),
        null,
        status,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusTypingIndicator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationId")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("status")
    kusTypingStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 40 = 21 for the prefix + 18 for the name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("KusTypingIndicator").append(')') }
}
