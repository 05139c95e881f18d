/*
 * Reads and writes KusKbLastDeflectionArticleVisitedData as a JSON object using Moshi. fromJson
 * collects the six keys, in any order, into nullable locals and builds the object only after
 * endObject, throwing if any key is null or absent. toJson writes them in declaration order. An
 * Int adapter handles visited, and one shared String adapter handles the other five fields.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.internal.Util

class KusKbLastDeflectionArticleVisitedDataJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<KusKbLastDeflectionArticleVisitedData>() {

    /**
     * selectName returns positions in this list, from 0 for visited up to 5 for url, matching the
     * when branches below.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("visited",
            "id",
            "version",
            "lang",
            "title",
            "url")

    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
        moshi.adapter(kotlin.Int::class.java, emptySet(), "visited")

    /**
     * Shared by id, version, lang, title and url; the "id" label is just the first of them.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "id")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): KusKbLastDeflectionArticleVisitedData {
        var visited: kotlin.Int? = null
        var id: kotlin.String? = null
        var version: kotlin.String? = null
        var lang: kotlin.String? = null
        var title: kotlin.String? = null
        var url: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, since each branch only reassigns its local.
            when (reader.selectName(options)) {
                // A JSON null is rejected immediately with the field name and reader path, so
                // {"visited":null} fails here instead of becoming 0.
                0 -> visited = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visited",
                        "visited", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                3 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang",
                        "lang", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                5 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // unknown fields are ignored whatever their shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: an object lacking url, for example, gets through the loop but
        // throws missingProperty here.
        return KusKbLastDeflectionArticleVisitedData(
                visited = visited ?: throw Util.missingProperty("visited", "visited",
                        reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                version = version ?: throw Util.missingProperty("version", "version",
                        reader),
                lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: KusKbLastDeflectionArticleVisitedData?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed no matter what order the input used.
        writer.beginObject()
        writer.name("visited")
        intAdapter.toJson(writer, value_.visited)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 59 is the exact result length: 21 for "GeneratedJsonAdapter(", 37 for the type name and 1
     * for ")".
     */
    override fun toString(): kotlin.String = buildString(59) {
        append("GeneratedJsonAdapter(").append("KusKbLastDeflectionArticleVisitedData")
                .append(')') }
}
