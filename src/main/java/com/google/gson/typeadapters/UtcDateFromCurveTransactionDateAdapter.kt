package com.google.gson.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Date

/**
 * Reads and writes the dates of the legacy transaction JSON: ISO 8601 in UTC, as gson-extras' UtcDateTypeAdapter
 * does (null stays null).
 */
class UtcDateFromCurveTransactionDateAdapter : TypeAdapter<Date>() {

    private val utc = UtcDateTypeAdapter()

    override fun write(writer: JsonWriter, date: Date?) = utc.write(writer, date)

    override fun read(reader: JsonReader): Date? = utc.read(reader)
}
