/*
 * Decodes the JSON response of UpdateUserPreferencesMutation into nested Data, UpdatePreferences,
 * Preferences and BooleanPreference values, and writes those values back out as JSON. Each adapter
 * reads the fields of one JSON object and passes nested objects to the next adapter through obj(),
 * so reading runs from Data to UpdatePreferences to Preferences and then to a list of
 * BooleanPreference. Every field is required: if an object ends without one of its fields, the !!
 * fails when the value is built. Writing follows the same path and emits fields in the same order
 * as they are read.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateUserPreferencesMutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateUserPreferencesMutation_ResponseAdapter {
    object Data : Adapter<UpdateUserPreferencesMutation.Data> {
        /**
         * The position of a name in this list is the index selectName returns, so 0 here means
         * updatePreferences. If the list is reordered, the when branches must change with it.
         */
        val RESPONSE_NAMES = listOf("updatePreferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Data {
            var _updatePreferences: UpdateUserPreferencesMutation.UpdatePreferences? = null
            while (true) {
                // Each pass reads one field name. Any result other than 0 ends the loop, and that
                // is how the end of the JSON object stops reading.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the adapter so the nested JSON object is opened and closed
                    // around that adapter's own field loop.
                    0 -> _updatePreferences = UpdatePreferences.obj().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // If updatePreferences never appeared, the !! throws NullPointerException rather than
            // building Data with a missing field.
            return UpdateUserPreferencesMutation.Data(
                updatePreferences = _updatePreferences!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.Data) {
            // Only the field name and its value are written here. The surrounding object is opened
            // and closed by the caller, as obj() does for the nested adapters.
            writer.name("updatePreferences")
            UpdatePreferences.obj().toJson(writer, customScalarAdapters, value.updatePreferences)
        }
    }

    object UpdatePreferences : Adapter<UpdateUserPreferencesMutation.UpdatePreferences> {
        val RESPONSE_NAMES = listOf("preferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.UpdatePreferences {
            var _preferences: UpdateUserPreferencesMutation.Preferences? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _preferences = Preferences.obj().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return UpdateUserPreferencesMutation.UpdatePreferences(
                preferences = _preferences!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.UpdatePreferences) {
            writer.name("preferences")
            Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
        }
    }

    object Preferences : Adapter<UpdateUserPreferencesMutation.Preferences> {
        val RESPONSE_NAMES = listOf("booleanPreferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Preferences {
            var _booleanPreferences: List<UpdateUserPreferencesMutation.BooleanPreference?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable().list() reads a JSON array whose items may each be null or an
                    // object, but the array itself must be present. For example, [{...}, null]
                    // gives a two-element list whose second item is null.
                    0 -> _booleanPreferences = BooleanPreference.obj().nullable().list().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return UpdateUserPreferencesMutation.Preferences(
                booleanPreferences = _booleanPreferences!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.Preferences) {
            writer.name("booleanPreferences")
            BooleanPreference.obj().nullable().list().toJson(writer, customScalarAdapters, value.booleanPreferences)
        }
    }

    object BooleanPreference : Adapter<UpdateUserPreferencesMutation.BooleanPreference> {
        /**
         * Index 0 maps to name and index 1 maps to value in the when below.
         */
        val RESPONSE_NAMES = listOf("name", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.BooleanPreference {
            var _name: PreferenceName? = null
            var _value: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A preference object missing either name or value throws at the matching !!.
            return UpdateUserPreferencesMutation.BooleanPreference(
                name = _name!!,
                value = _value!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.BooleanPreference) {
            // Fields are written name first, then value, in the same order as RESPONSE_NAMES.
            writer.name("name")
            PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("value")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
