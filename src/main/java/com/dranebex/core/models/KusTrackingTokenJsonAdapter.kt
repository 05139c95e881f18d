/*
 * Reads and writes KusTrackingToken as a JSON object with nine named fields. fromJson collects
 * each field into a local and records in a bit mask which defaultable fields appeared. It then
 * either calls the primary constructor directly or, when any default is needed, a reflectively
 * found synthetic constructor that applies the defaults. That constructor is cached in a volatile
 * field shared across calls. toJson writes the fields back in the same fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusTrackingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<KusTrackingToken>() {
    /**
     * Filled on the first read that lacks a field and reused afterwards; concurrent first reads
     * may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<KusTrackingToken>? = null
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","rawJson", "customerId", "trackingId", "token",
            "verified", "isSharedPref", "email", "externalId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
             emptySet(), "id")
    /**
     * rawJson is read through Moshi's adapter for Any, so it holds whatever JSON value appears,
     * such as a map, list, string or number.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "rawJson")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "verified")
    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(KusTrackingToken).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusTrackingToken").append(')')
    }

    override fun fromJson(reader: JsonReader):KusTrackingToken {
        var id: String? = null
        var rawJson: Any? = null
        var customerId: String? = null
        var trackingId: String? = null
        var token: String? = null
        var verified: Boolean? = false
        var isSharedPref: Boolean? = false
        var email: String? = null
        var externalId: String? = null
        // Bit i stands for the i-th constructor parameter; all bits start set, meaning use the
        // default, and each present field clears its bit.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated key simply overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    rawJson = this.nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    customerId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                3 -> {
                    trackingId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                4 -> {
                    // token has no default, so it clears no mask bit; a JSON null here fails
                    // immediately rather than at construction.
                    token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token",
                        "token",
                        reader
                    )
                }
                5 -> {
                    verified = this.booleanAdapter.fromJson(reader)
                    if (verified == null) {
                        throw Util.unexpectedNull(
                            "verified",
                             "verified",
                            reader
                        )
                    }
                    mask1 = mask1 and 32.inv()
                }
                6 -> {
                    isSharedPref = this.booleanAdapter.fromJson(reader)
                    if (isSharedPref == null) {
                        throw Util.unexpectedNull(
                            "isSharedPref",
                            "isSharedPref",
                            reader
                        )
                    }
                    mask1 = mask1 and 64.inv()
                }
                7 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                8 -> {
                    externalId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
            }
        }
        reader.endObject()
        // Example: with all eight defaultable fields present, -1 and not(1|2|4|8|32|64|128|256)
        // gives 0xFFFFFE10, bit 4 for token still set; if verified were absent, bit 5 stays set,
        // the mask is 0xFFFFFE30 and the reflective path supplies false.
        if (mask1 == 0xFFFFFE10.toInt()) {
            // Arguments for default constructor are all present, so no need to use reflection
            return KusTrackingToken(
                id=id,
                rawJson = rawJson,
                customerId = customerId,
                trackingId = trackingId,
                token = token?:throw Util.missingProperty(
                    "token",
                    "token",
                    reader
                ) ,
                verified = verified!!,
                isSharedPref = isSharedPref!!,
                email=email,
                externalId=externalId
            )
        }
        // Some arguments are absent, so the synthetic constructor fills in their defaults from the mask
        @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: KusTrackingToken::class.java.getDeclaredConstructor(
            String::class.java,
            Any::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // Caching avoids repeating the reflective lookup on later reads that also miss a
            // field.
            constructorRef = it
        }

        // The trailing mask tells the synthetic constructor which parameters to replace with
        // defaults; the final null fills the marker parameter, and an absent token still throws a
        // missing-property error.
        return  localConstructor.newInstance(
            id,
            rawJson,
            customerId,
            trackingId,
            token?:throw Util.missingProperty(
                "token",
                "token",
                reader
            ) ,
            verified,
            isSharedPref,
            email,
            externalId,
            mask1,

            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusTrackingToken?) {
        // A null value is rejected; callers needing null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field name is written, but whether null values appear in the output depends on the
        // writer's serializeNulls setting.
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        this.nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.name("customerId")
        this.nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("trackingId")
        this.nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("verified")
        this.booleanAdapter.toJson(writer, value_.verified)
        writer.name("isSharedPref")
        this.booleanAdapter.toJson(writer, value_.isSharedPref)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("externalId")
        this.nullableStringAdapter.toJson(writer, value_.externalId)
        writer.endObject()
    }
}
