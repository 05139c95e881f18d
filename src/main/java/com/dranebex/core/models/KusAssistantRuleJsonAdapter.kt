/*
 * Maps KusAssistantRule to and from a JSON object with the keys name, id, criteria and actions.
 * fromJson fills four local variables as matching keys arrive in any order, then builds the rule
 * once the object ends, so any missing key stays null. One string adapter is reused for both name
 * and id. Criteria and the action list go to adapters Moshi resolves for those types. toJson
 * writes the four keys in declaration order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KusAssistantRuleJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantRule>() {
    /**
     * This order sets the indexes 0 to 3 that the when in fromJson uses. Reordering it would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "id", "criteria", "actions")

    /**
     * Serves both name and id. "name" is only the label given to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableKusCriteriaAdapter: JsonAdapter<KusCriteria?> =
            moshi.adapter(KusCriteria::class.java, emptySet(), "criteria")

    /**
     * Built as a parameterized List of KusAssistantAction so that Moshi resolves the element
     * adapter for each entry.
     */
    private val nullableListOfKusAssistantActionAdapter: JsonAdapter<List<KusAssistantAction>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KusAssistantAction::class.java),
                    emptySet(), "actions")

    override fun fromJson(reader: JsonReader): KusAssistantRule {
        var name: String? = null
        var id: String? = null
        var criteria: KusCriteria? = null
        var actions: List<KusAssistantAction>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // An unlisted key assigns nothing, and the loop moves on to the next name.
            if (index == -1) {
                reader.promoteNameToValue()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> criteria = nullableKusCriteriaAdapter.fromJson(reader)
                // A JSON array becomes the action list. A repeated "actions" key keeps only the
                // last array.
                3 -> actions = nullableListOfKusAssistantActionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KusAssistantRule(
                name, id, criteria, actions)
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("criteria")
        nullableKusCriteriaAdapter.toJson(writer, value.criteria)
        writer.name("actions")
        nullableListOfKusAssistantActionAdapter.toJson(writer, value.actions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantRule)"
}
