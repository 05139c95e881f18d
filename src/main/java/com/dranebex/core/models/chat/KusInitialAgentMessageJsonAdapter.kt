/*
 * Serializes KusInitialAgentMessage as an object with "meta" and "direction", and hands meta to
 * Moshi's adapter for KusInitialMessageMeta. fromJson rejects null for either key and requires
 * meta on both construction paths. Only direction is tracked in the mask, because meta has no
 * default. When direction is absent, it calls the cached reflective defaults constructor so that
 * the class default is used. toJson writes both keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusInitialAgentMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusInitialAgentMessage>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("meta", "direction")

    private val kusInitialMessageMetaAdapter: JsonAdapter<KusInitialMessageMeta?> =
        moshi.adapter(
            KusInitialMessageMeta::class.java, emptySet(), "meta"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "direction")

    @Volatile
    private var constructorRef: Constructor<KusInitialAgentMessage>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusInitialAgentMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): KusInitialAgentMessage {
        var meta: KusInitialMessageMeta? = null
        var direction: String? = null
        // Bit 1 belongs to direction, which is parameter index 1. Bit 0 stays set even after meta
        // is read, so the fast path below tests for exactly -3.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = kusInitialMessageMetaAdapter.fromJson(reader)
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                }

                1 -> {
                    direction = stringAdapter.fromJson(reader)
                    if (direction == null) {
                        throw Util.unexpectedNull("direction", "direction", reader)
                    }

                    // Clearing bit 1 marks direction as supplied, which gives -1 and not 2 = -3.
                    mask = -3
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"meta":{...}} with no direction leaves the mask at -1, so construction
        // goes through the reflective constructor with direction still null.
        return if (mask == -3) {
            // meta is checked on both branches because it has no default. Its absence always ends
            // in missingProperty, whichever constructor would be used.
            if (meta != null) {
                KusInitialAgentMessage(meta, direction as String)
            } else {
                throw Util.missingProperty("meta", "meta", reader)
            }
        } else {
            // The constructor lookup is cached as in the other generated adapters, and
            // constructorRef is read once so the check and the use agree.
            val cachedConstructor = constructorRef
            val localConstructor: Constructor<KusInitialAgentMessage>
            if (cachedConstructor == null) {
                localConstructor = KusInitialAgentMessage::class.java.getDeclaredConstructor(
                    KusInitialMessageMeta::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                constructorRef = localConstructor
            } else {
                localConstructor = cachedConstructor
            }

            if (meta != null) {
                // direction is null here, but its mask bit is still set, so the constructor
                // substitutes "out" instead of storing null.
                localConstructor.newInstance(meta, direction, mask, null)
            } else {
                throw Util.missingProperty("meta", "meta", reader)
            }
        }
    }

    /**
     * Passing a null message throws. Wrap the adapter in nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: KusInitialAgentMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        kusInitialMessageMetaAdapter.toJson(writer, value_.meta)
        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
