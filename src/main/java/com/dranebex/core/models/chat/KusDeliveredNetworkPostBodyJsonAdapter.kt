/*
 * Converts KusDeliveredNetworkPostBody to and from a JSON object with one "delivered" key.
 * fromJson throws on an explicit null, skips unknown keys, and uses the public constructor only
 * when the key was present. When the key is absent, it calls the cached reflective defaults
 * constructor so that the class default of true applies. toJson always writes the key through the
 * Boolean adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusDeliveredNetworkPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusDeliveredNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("delivered")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "delivered")

    @Volatile
    private var constructorRef: Constructor<KusDeliveredNetworkPostBody>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("KusDeliveredNetworkPostBody").append(')')
    }

    override fun fromJson(reader: JsonReader): KusDeliveredNetworkPostBody {
        // false is only a placeholder. If the key never appears, the mask stays -1, and the
        // defaults constructor uses its own default instead of this value.
        var delivered: Boolean? = false
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    delivered = booleanAdapter.fromJson(reader)
                    if (delivered == null) {
                        throw Util.unexpectedNull("delivered", "delivered", reader)
                    }

                    // Setting the mask to -2 clears bit 0. With only one parameter, assigning the
                    // mask directly is the same as masking it with and.
                    mask = -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A mask of -2 proves "delivered" was read as a non-null Boolean, so the cast cannot fail.
        return if (mask == -2) {
            KusDeliveredNetworkPostBody(delivered as Boolean)
        } else {
            // constructorRef is read once into a local so that the null check and the later use
            // see the same value even if another thread writes it in between.
            val cachedConstructor = constructorRef
            val localConstructor: Constructor<KusDeliveredNetworkPostBody>
            if (cachedConstructor == null) {
                localConstructor = KusDeliveredNetworkPostBody::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                constructorRef = localConstructor
            } else {
                localConstructor = cachedConstructor
            }

            // This branch is reached only with a mask of -1, so the constructor ignores the
            // placeholder false and uses true.
            localConstructor.newInstance(delivered, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusDeliveredNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivered")
        booleanAdapter.toJson(writer, value_.delivered)
        writer.endObject()
    }

}
