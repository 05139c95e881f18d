/*
 * Converts KusSatisfactionNetworkPostBody to and from a three-key JSON object using Moshi delegate
 * adapters. fromJson records which keys appeared in a bit mask. If all three appeared, it calls
 * the primary constructor directly. Otherwise it uses a cached constructor that takes the mask, so
 * Kotlin default values fill the missing fields. toJson writes all three keys unconditionally.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class KusSatisfactionNetworkPostBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusSatisfactionNetworkPostBody>() {
  /**
   * Index 0, 1 and 2 here correspond to mask bits 1, 2 and 4 in fromJson, so reordering this list
   * requires reordering both the branches and the bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answers", "rating", "submittedAt")

  private val nullableListOfKusCsatAnswerAdapter: JsonAdapter<List<KusCsatAnswer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatAnswer::class.java), emptySet(), "answers")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rating")

  /**
   * submittedAt is read and written by the adapter registered for the KusOptionalDate qualifier,
   * not by plain Long handling.
   */
  private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, kotlin.collections.setOf(KusOptionalDate()), "submittedAt")

  @Volatile
  private var constructorRef: Constructor<KusSatisfactionNetworkPostBody>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("KusSatisfactionNetworkPostBody").append(')')
    }

  public override fun fromJson(reader: JsonReader): KusSatisfactionNetworkPostBody {
    var answers: List<KusCsatAnswer>? = null
    var rating: Int? = null
    var submittedAt: Long? = null
    // Each bit still set marks a field that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          answers = nullableListOfKusCsatAnswerAdapter.fromJson(reader)
          // The bit is cleared whenever the key is present, even with a JSON null, so an explicit
          // null is passed through as null rather than replaced by the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          rating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          submittedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1 and 2 from -1 gives -8, meaning every key was present. For example, a
    // body holding only rating gives -1 and 2.inv() = -3; bits 0 and 2 stay set, so answers and
    // submittedAt take their defaults.
    return if (mask0 == -8) {
          KusSatisfactionNetworkPostBody(
            answers = answers,
            rating = rating,
            submittedAt = submittedAt
          )
        } else {
          val constructorRef = this.constructorRef ?:
              KusSatisfactionNetworkPostBody::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
          // The mask tells the constructor which parameters to default; the trailing null fills
          // the marker parameter.
          constructorRef.newInstance(answers, rating, submittedAt, mask0, null)
        }
  }

  /**
   * A null value throws instead of writing null; wrap with nullSafe() to allow it. Null fields are
   * still written by name, with their visibility in the output governed by the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, `value_`: KusSatisfactionNetworkPostBody?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("answers")
    nullableListOfKusCsatAnswerAdapter.toJson(writer, `value_`.answers)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, `value_`.rating)
    writer.name("submittedAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, `value_`.submittedAt)
    writer.endObject()
  }
}
