/*
 * Decodes the JSON response of UserFrontedMutation into nested Data, UpdatePreferences,
 * Preferences and BooleanPreference values, and writes them back out. Each adapter reads the
 * fields of one JSON object and passes nested objects down through obj(), so control runs from
 * Data to UpdatePreferences to Preferences and then to a list of BooleanPreference.
 * UpdatePreferences here also carries a String id next to preferences. Every field is required, so
 * an object that ends without one fails at the !! when its value is built, and writing emits
 * fields in the same order as they are read.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UserFrontedMutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserFrontedMutation_ResponseAdapter {
    object Data : Adapter<UserFrontedMutation.Data> {
        /**
         * Index 0 from selectName stands for updatePreferences, the only field this level accepts.
         */
        val RESPONSE_NAMES = listOf("updatePreferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFrontedMutation.Data {
            var _updatePreferences: UserFrontedMutation.UpdatePreferences? = null
            while (true) {
                // Any result other than 0 ends the loop, and that is how the end of the object
                // stops reading.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _updatePreferences = UpdatePreferences.obj().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // The !! throws NullPointerException if updatePreferences was never read.
            return UserFrontedMutation.Data(
                updatePreferences = _updatePreferences!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFrontedMutation.Data) {
            // The caller opens and closes the enclosing object, so only the field name and its
            // value are written here.
            writer.name("updatePreferences")
            UpdatePreferences.obj().toJson(writer, customScalarAdapters, value.updatePreferences)
        }
    }

    object UpdatePreferences : Adapter<UserFrontedMutation.UpdatePreferences> {
        /**
         * Index 0 is id and index 1 is preferences, matching the two when branches below.
         */
        val RESPONSE_NAMES = listOf("id", "preferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFrontedMutation.UpdatePreferences {
            var _id: String? = null
            var _preferences: UserFrontedMutation.Preferences? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read as a plain String through StringAdapter.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both id and preferences are required. If the object closes before either was seen,
            // the matching !! throws NullPointerException.
            return UserFrontedMutation.UpdatePreferences(
                id = _id!!,
                preferences = _preferences!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFrontedMutation.UpdatePreferences) {
            // id is written before preferences, in the same order as RESPONSE_NAMES.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("preferences")
            Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
        }
    }

    object Preferences : Adapter<UserFrontedMutation.Preferences> {
        val RESPONSE_NAMES = listOf("booleanPreferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFrontedMutation.Preferences {
            var _booleanPreferences: List<UserFrontedMutation.BooleanPreference?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The array must be present, but each item may be null. For example, [null,
                    // {...}] gives a two-element list whose first item is null.
                    0 -> _booleanPreferences = BooleanPreference.obj().nullable().list().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return UserFrontedMutation.Preferences(
                booleanPreferences = _booleanPreferences!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFrontedMutation.Preferences) {
            writer.name("booleanPreferences")
            BooleanPreference.obj().nullable().list().toJson(writer, customScalarAdapters, value.booleanPreferences)
        }
    }

    object BooleanPreference : Adapter<UserFrontedMutation.BooleanPreference> {
        val RESPONSE_NAMES = listOf("name", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFrontedMutation.BooleanPreference {
            var _name: PreferenceName? = null
            var _value: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both name and value must have been read, or the matching !! throws.
            return UserFrontedMutation.BooleanPreference(
                name = _name!!,
                value = _value!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFrontedMutation.BooleanPreference) {
            // name is encoded through the PreferenceName adapter and is followed by value as a
            // JSON boolean.
            writer.name("name")
            PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("value")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
