/*
 * Converts a KusCsatResponse to and from JSON with five nullable fields, all of which have
 * constructor defaults. fromJson clears one mask bit per key it reads. When all five keys are
 * present, it calls the constructor directly. Otherwise it reflectively calls the synthetic
 * default-arguments constructor, which it caches, so missing fields take their declared defaults.
 * toJson always writes all five keys.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusCsatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatResponse>() {
    @Volatile
    private var constructorRef: Constructor<KusCsatResponse>? = null

    /**
     * The index of each name selects a branch in fromJson, so the order must match the branch
     * numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "answers",
        "rating",
        "lockedAt",
        "scheduledFor",
    )

    private val nullableKusCsatStatusAdapter: JsonAdapter<KusCsatStatus?> =
        moshi.adapter(KusCsatStatus::class.java, emptySet(), "status")

    private val nullableListOfKusCsatAnswerAdapter: JsonAdapter<List<KusCsatAnswer>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KusCsatAnswer::class.java,
            ),
            emptySet(),
            "answers",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

    /**
     * Uses the KusOptionalDate qualifier for a custom Long adapter, shared by lockedAt and
     * scheduledFor.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            setOf(KusOptionalDate()),
            "lockedAt",
        )

    override fun fromJson(reader: JsonReader): KusCsatResponse? {
        var status: KusCsatStatus? = null
        var answers: List<KusCsatAnswer>? = null
        var rating: Int? = null
        var lockedAt: Long? = null
        var scheduledFor: Long? = null
        // Bits 0 to 4 stand for status, answers, rating, lockedAt and scheduledFor, in that order.
        // A set bit means the constructor uses that parameter's default, so all bits start set.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = nullableKusCsatStatusAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the property becomes null
                    // instead of its default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    answers = nullableListOfKusCsatAnswerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    lockedAt =
                        nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    scheduledFor =
                        nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means bits 0 to 4 are all cleared, which happens only when every key was
        // present. Duplicate keys keep the last value read.
        if (mask == 0xFFFFFFE0.toInt()) {
            return KusCsatResponse(
                status = status,
                answers = answers,
                rating = rating,
                lockedAt = lockedAt,
                scheduledFor = scheduledFor,
            )
        }

        // Example: if only "status" and "rating" appear, the mask is -1 with bits 0 and 2 cleared,
        // which is 0xFFFFFFFA. That does not match, so answers, lockedAt and scheduledFor get
        // their defaults through the constructor found here.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            @Suppress("DEPRECATION")
            localConstructorRef = KusCsatResponse::class.java.getDeclaredConstructor(
                KusCsatStatus::class.java, // status
                List::class.java, // answers
                Int::class.javaObjectType, // rating
                Long::class.javaObjectType, // lockedAt
                Long::class.javaObjectType, // scheduledFor
                Int::class.javaPrimitiveType!!, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER, // DefaultConstructorMarker
            )
            constructorRef = localConstructorRef
        }
        val instance =
            localConstructorRef.newInstance(
                status, answers, rating, lockedAt, scheduledFor, mask, null,
            )
        return instance
    }

    override fun toJson(writer: JsonWriter, value: KusCsatResponse?) {
        if (value == null) {
            // A null response is refused. A caller that must write nulls wraps the adapter with
            // nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("status")
        nullableKusCsatStatusAdapter.toJson(writer, value.status)
        writer.name("answers")
        nullableListOfKusCsatAnswerAdapter.toJson(writer, value.answers)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("lockedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value.lockedAt)
        writer.name("scheduledFor")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value.scheduledFor)
        writer.endObject()
    }

    /**
     * 37 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusCsatResponse").append(')')
    }
}
