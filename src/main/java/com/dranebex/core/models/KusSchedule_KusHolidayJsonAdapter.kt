/*
 * Converts KusSchedule.KusHoliday to and from a JSON object with the keys name, startDate, endDate
 * and enabled, using one Moshi adapter per value type. Both dates go through the KusDate-qualified
 * Long adapter. fromJson reads the keys in any order and records in a bit mask which of the two
 * date keys arrived. It calls the constructor directly when both dates are present; otherwise it
 * calls the Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes all four keys every time.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusSchedule_KusHolidayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusSchedule.KusHoliday>() {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "startDate",
        "endDate",
        "enabled",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        setOf(KusDate()),
        "startDate",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "enabled",
    )

    /**
     * Holds the defaults constructor once it has been looked up. Concurrent first calls may each
     * do the lookup, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KusSchedule.KusHoliday>? = null

    override fun fromJson(reader: JsonReader): KusSchedule.KusHoliday {
        var name: String? = null
        // These start at 0L rather than null so that a primitive long can be passed to the
        // defaults constructor when the key is absent; the mask, not this value, decides whether
        // the default applies.
        var startDate: Long? = 0L
        var endDate: Long? = 0L
        var enabled: Boolean? = null
        // Each bit still set to 1 marks a constructor parameter whose default should apply: bit 1
        // is startDate and bit 2 is endDate.
        var `$mask0` = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    startDate = longAtKusDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                    `$mask0` = `$mask0` and 0x00000002.inv()
                }
                2 -> {
                    endDate = longAtKusDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                    `$mask0` = `$mask0` and 0x00000004.inv()
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this holds only when both dates were
        // read. For example, JSON without endDate leaves the mask at 0xfffffffd and takes the
        // reflective branch.
        if (`$mask0` == 0xfffffff9.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly.
            return KusSchedule.KusHoliday(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                startDate = startDate!!,
                endDate = endDate!!,
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: KusSchedule.KusHoliday::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.Long.TYPE,
                java.lang.Long.TYPE,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The mask is passed as the int argument so that the constructor substitutes defaults
            // for any date whose bit is still set. name and enabled have no default and still
            // throw when absent.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                startDate,
                endDate,
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                `$mask0`,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusSchedule.KusHoliday?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("startDate")
        longAtKusDateAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        longAtKusDateAdapter.toJson(writer, value_.endDate)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the length of the produced text: 21 for the prefix, 22 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusSchedule.KusHoliday").append(')')
    }
}
