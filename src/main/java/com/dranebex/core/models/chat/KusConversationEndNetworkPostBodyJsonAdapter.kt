/*
 * Converts KusConversationEndNetworkPostBody to and from a JSON object with locked and lockReason
 * keys, using Boolean and String adapters obtained from Moshi. lockReason is required, and neither
 * key accepts an explicit null. A bit mask records whether locked appeared. If it did, the primary
 * constructor is called; if not, a reflective call goes to the defaulting constructor, whose
 * lookup is cached in constructorRef. Writing always names both keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class KusConversationEndNetworkPostBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusConversationEndNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "lockReason")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "locked")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "lockReason")

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; concurrent
     * first calls may each do the lookup and store the result.
     */
    @Volatile
    private var constructorRef: Constructor<KusConversationEndNetworkPostBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"KusConversationEndNetworkPostBody"})"

    override fun fromJson(reader: JsonReader): KusConversationEndNetworkPostBody {
        // The false start value only matters when locked is present; when it is absent, the
        // defaulting constructor gets the mask and applies the class default instead.
        var locked: Boolean? = false
        var lockReason: String? = null
        // -1 sets every bit, marking all defaultable parameters as absent; bit 0 stands for
        // locked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lockReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockReason",
                            "lockReason", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"locked":true,"lockReason":"x"} turns -1 into 0xfffffffe, which is -2, so this
        // branch calls the primary constructor; {"lockReason":"x"} leaves -1 and takes the else
        // branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return KusConversationEndNetworkPostBody(
                    locked = locked!!,
                    lockReason = lockReason ?: throw Util.missingProperty("lockReason", "lockReason", reader)
            )
        } else {
            // The parameter list must match the defaulting constructor exactly: both fields, the
            // Int mask and the marker. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                KusConversationEndNetworkPostBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                    also { this.constructorRef = it }
            return localConstructor.newInstance(
                    locked,
                    lockReason ?: throw Util.missingProperty("lockReason", "lockReason", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KusConversationEndNetworkPostBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.name("lockReason")
        stringAdapter.toJson(writer, value.lockReason)
        writer.endObject()
    }
}
