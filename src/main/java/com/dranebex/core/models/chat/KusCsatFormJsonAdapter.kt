/*
 * Converts KusCsatForm objects to and from JSON through Moshi, handing each property to a delegate
 * adapter chosen by its type. fromJson matches keys against a fixed options list and skips unknown
 * keys. It records in a bitmask whether each of the two defaulted properties, id and rawJson,
 * appeared. When both appeared it calls the primary constructor; otherwise it calls the synthetic
 * defaults constructor, which it looks up by reflection once and caches in constructorRef. toJson
 * writes all eight keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class KusCsatFormJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatForm>() {
    /**
     * The order of these names sets the index that selectName returns, so it must match the 0..7
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "name", "enabled", "scale",
            "introduction", "ratingPrompt", "questions")

    /**
     * Nullable, so a JSON null for id is stored as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")

    /**
     * One adapter serves name, introduction and ratingPrompt; at each use a null result is turned
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "enabled")

    private val kusCsatScaleAdapter: JsonAdapter<KusCsatScale> = moshi.adapter(KusCsatScale::class.java, emptySet(),
            "scale")

    /**
     * Built from List parameterized with KusCsatQuestionTemplate so that each element is read by
     * that type's adapter.
     */
    private val nullableListOfKusCsatQuestionTemplateAdapter: JsonAdapter<List<KusCsatQuestionTemplate>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatQuestionTemplate::class.java),
                    emptySet(), "questions")

    /**
     * Volatile so other threads see the cached constructor; if two threads race, both look it up
     * and one result overwrites the other, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<KusCsatForm>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusCsatForm)"

    override fun fromJson(reader: JsonReader): KusCsatForm {
        reader.beginObject()

        var id: String? = null
        var rawJson: Any? = null
        var name: String? = null
        var enabled: Boolean? = null
        var scale: KusCsatScale? = null
        var introduction: String? = null
        var ratingPrompt: String? = null
        var questions: List<KusCsatQuestionTemplate>? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1

        // A repeated key is read again and its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key returns -1, and both its name and its value must be
                    // consumed to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit 0 tracks id; it is cleared even when the JSON value is null, because the
                    // key was present.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    // Bit 1 tracks rawJson, which can hold any JSON value (object, list, string,
                    // number and so on).
                    mask0 = mask0 and 0x2.inv()
                }
                // A JSON null here throws at once, while a missing key is only caught after the
                // loop.
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                4 -> scale = kusCsatScaleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scale", "scale", reader)
                5 -> introduction = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("introduction", "introduction", reader)
                6 -> ratingPrompt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratingPrompt", "ratingPrompt", reader)
                // questions accepts null and is not tracked in the mask.
                7 -> questions = nullableListOfKusCsatQuestionTemplateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bits 0 and 1 gives -4, so -4 means both id and
        // rawJson were present and no defaults are needed.
        if (mask0 == -4) {
            return KusCsatForm(
                    id = id,
                    rawJson = rawJson,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
                    introduction = introduction
                            ?: throw Util.missingProperty("introduction", "introduction", reader),
                    ratingPrompt = ratingPrompt
                            ?: throw Util.missingProperty("ratingPrompt", "ratingPrompt", reader),
                    questions = questions
            )
        }
        // Some defaulted properties were absent: use the synthetic constructor that applies defaults
        val localConstructor: Constructor<KusCsatForm> = this.constructorRef
                ?: KusCsatForm::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, KusCsatScale::class.java,
                        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which defaults to apply: for example, if only
        // id was present the mask is -2, bit 1 is still set, and rawJson gets its default; the
        // final null fills the marker parameter.
        return localConstructor.newInstance(
                id,
                rawJson,
                name ?: throw Util.missingProperty("name", "name", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                scale ?: throw Util.missingProperty("scale", "scale", reader),
                introduction ?: throw Util.missingProperty("introduction", "introduction", reader),
                ratingPrompt ?: throw Util.missingProperty("ratingPrompt", "ratingPrompt", reader),
                questions,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatForm?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null values of id, rawJson and questions are still passed to their nullable adapters;
        // whether they appear in the output depends on the writer's null settings.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("scale")
        kusCsatScaleAdapter.toJson(writer, value_.scale)
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("ratingPrompt")
        stringAdapter.toJson(writer, value_.ratingPrompt)
        writer.name("questions")
        nullableListOfKusCsatQuestionTemplateAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
