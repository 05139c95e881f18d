/*
 * Converts KusMLLChild to and from JSON with the keys "id", "displayName" and "children". Nested
 * children go through a List adapter for the same type. id and displayName have constructor
 * defaults, so fromJson records in a bitmask which of them were read. When both were read it calls
 * the plain constructor; otherwise it uses a cached defaults constructor. Explicit nulls for the
 * two strings are rejected, while children may be null or absent.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KusMLLChildJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusMLLChild>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "children")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Elements are decoded by the adapter Moshi resolves for KusMLLChild, so nested nodes are read
     * recursively to any depth.
     */
    private val nullableListOfKusMLLChildAdapter: JsonAdapter<List<KusMLLChild>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, KusMLLChild::class.java
            ), emptySet(), "children"
        )

    @Volatile
    private var constructorRef: Constructor<KusMLLChild>? = null

    public override fun fromJson(
        reader: JsonReader,
    ): KusMLLChild {
        var id: String? = null
        var displayName: String? = null
        var children: List<KusMLLChild>? = null
        // Bits still set in mask0 mark constructor parameters left at their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Bit 0 tracks id and bit 1 tracks displayName. Reading both leaves
                    // 0xfffffffc.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // children has no default, so it clears no bit. An absent key simply leaves it
                    // null.
                    children = nullableListOfKusMLLChildAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: with only "id" present, mask0 stays 0xfffffffd. The else branch then runs, and
        // the defaults constructor fills displayName with its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // Both bits being cleared guarantees both strings were assigned non-null values, which
            // these casts depend on.
            KusMLLChild(id as String, displayName as String, children)
        } else {
            // The defaults constructor is looked up reflectively once and kept in the volatile
            // field for later calls.
            val localConstructor: Constructor<KusMLLChild> = this.constructorRef ?:
                KusMLLChild::class.java.getDeclaredConstructor(java.lang.String::class.java,
                    java.lang.String::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(id, displayName, children, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: KusMLLChild?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("children")
        nullableListOfKusMLLChildAdapter.toJson(writer, value_.children)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(").append("KusMLLChild").append(')') }
}
