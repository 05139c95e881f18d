/*
 * Converts KusMessageAction to and from JSON with the keys displayText, value and valueType.
 * Reading collects each value into a nullable local and tracks, in a bit mask, which defaulted
 * parameters were supplied. displayText and value are required, but valueType may be omitted. When
 * valueType is present, the ordinary constructor is called. Otherwise, the Kotlin defaults
 * constructor is found by reflection, cached, and given the mask so it fills in the default.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusMessageActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusMessageAction>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("displayText", "value", "valueType")

    /**
     * One String adapter serves both displayText and value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayText")

    private val kusActionValueTypeAdapter: JsonAdapter<KusActionValueType> =
        moshi.adapter(KusActionValueType::class.java, emptySet(), "valueType")

    // Cached synthetic constructor that applies the defaults for missing values
    @Volatile
    private var constructorRef: Constructor<KusMessageAction>? = null

    override fun fromJson(reader: JsonReader): KusMessageAction {
        var displayText: String? = null
        var value: String? = null
        var valueType: KusActionValueType? = null
        // Starts with every bit set, meaning each defaulted parameter takes its default; bit 2
        // (value 4) stands for valueType, the third parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayText",
                    "displayText", reader
                )
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value",
                    reader
                )
                2 -> {
                    valueType = kusActionValueTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                    // Clears bit 2 because valueType was read: -1 and 0xfffffffb gives 0xfffffffb,
                    // which is -5 as an Int.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the regular constructor is enough
        if (mask == 0xfffffffb.toInt()) {
            // The cast of valueType holds because this branch is reached only after case 2 stored
            // a non-null value.
            return KusMessageAction(
                displayText = displayText ?: throw Util.missingProperty("displayText",
                    "displayText", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                valueType = valueType as KusActionValueType
            )
        }
        // Looks up the constructor taking the three property types plus an Int mask and the marker
        // class, and stores it in constructorRef so later calls skip the reflection.
        val localConstructor: Constructor<KusMessageAction> = this.constructorRef
            ?: KusMessageAction::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, KusActionValueType::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: input with only displayText and value leaves mask at -1, so valueType is passed
        // as null and the set bit 2 makes the constructor substitute TEXT; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            displayText ?: throw Util.missingProperty("displayText", "displayText",
                reader),
            value ?: throw Util.missingProperty("value__", "value", reader),
            valueType,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: KusMessageAction?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayText")
        stringAdapter.toJson(writer, value.displayText)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("valueType")
        kusActionValueTypeAdapter.toJson(writer, value.valueType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusMessageAction)"
    }
}
