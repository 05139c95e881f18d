/*
 * Converts KusKbLastDeflectionData to and from a JSON object holding a single articles array. The
 * array's elements go to the Moshi adapter for KusKbLastDeflectionArticleVisitedData, so each
 * element must carry all of that type's required fields.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.internal.Util

class KusKbLastDeflectionDataJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<KusKbLastDeflectionData>() {

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("articles")


    /**
     * Built from a parameterized List type so that Moshi can resolve the element adapter; an empty
     * array gives an empty list, not an error.
     */
    private val listOfKusKbLastDeflectionArticleVisitedDataAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<KusKbLastDeflectionArticleVisitedData>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, KusKbLastDeflectionArticleVisitedData::class.java), emptySet(), "articles")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): KusKbLastDeflectionData {
        var articles: kotlin.collections.List<KusKbLastDeflectionArticleVisitedData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // articles set to null fails at once; a repeated articles key keeps the last array
                // read.
                0 -> articles = listOfKusKbLastDeflectionArticleVisitedDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articles",
                        "articles", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without articles, such as {}, gets through the loop and throws missingProperty
        // here.
        return KusKbLastDeflectionData(
                articles = articles ?: throw Util.missingProperty("articles", "articles",
                reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: KusKbLastDeflectionData?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        listOfKusKbLastDeflectionArticleVisitedDataAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }

    /**
     * 45 is the exact result length: 21 for "GeneratedJsonAdapter(", 23 for the type name and 1
     * for ")".
     */
    override fun toString(): kotlin.String = buildString(45) {
        append("GeneratedJsonAdapter(").append("KusKbLastDeflectionData").append(')')  }
}
