/*
 * Converts the preferences-update mutation's JSON response to and from nested model objects, using
 * one adapter object per level. Data holds Preferences, Preferences holds UpdatePreferences, and
 * UpdatePreferences holds a list of Preference entries. Reading descends through the levels, each
 * calling the next level's adapter wrapped with obj(), and writing follows the same nesting. Each
 * Preference reads __typename and name, then re-reads its buffered JSON object for every fragment
 * type that __typename matches, leaving the other fragment fields null. When writing, the non-null
 * fragment fields are emitted inside the same object as __typename and name, not under a key of
 * their own.
 */
package com.zalvetec.graphql.apolloGateway.settings.adapter

import com.zalvetec.graphql.apolloGateway.settings.UpdateUserPreferencesMutation
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.adapter.PreferenceName_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object UpdateUserPreferencesMutation_ResponseAdapter {
    object Data : Adapter<UpdateUserPreferencesMutation.Data> {
        /**
         * The list position matters: selectName returns the index of the matched name, and the
         * loop below only acts on index 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("preferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Data {
            var preferences: UpdateUserPreferencesMutation.Preferences? = null
            // The loop keeps reading while the next key is "preferences" and stops at any other
            // result from selectName. If the key repeats, the last value wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
            }
            // If "preferences" never appeared, the variable is still null and `!!` throws a
            // NullPointerException, so this field is required.
            return UpdateUserPreferencesMutation.Data(
                preferences = preferences!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.Data) {
            writer.name("preferences")
            // obj() wraps the nested adapter so that its fields are written inside their own JSON
            // object under the "preferences" key.
            Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
        }
    }

    object Preferences : Adapter<UpdateUserPreferencesMutation.Preferences> {
        val RESPONSE_NAMES: List<String> = listOf("updatePreferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Preferences {
            var updatePreferences: UpdateUserPreferencesMutation.UpdatePreferences? = null
            // This has the same shape as Data: one required key at index 0, and a repeated key
            // overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                updatePreferences = UpdatePreferences.obj().fromJson(reader, customScalarAdapters)
            }
            // A missing "updatePreferences" key makes `!!` throw here.
            return UpdateUserPreferencesMutation.Preferences(
                updatePreferences = updatePreferences!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.Preferences) {
            writer.name("updatePreferences")
            UpdatePreferences.obj().toJson(writer, customScalarAdapters, value.updatePreferences)
        }
    }

    object UpdatePreferences : Adapter<UpdateUserPreferencesMutation.UpdatePreferences> {
        val RESPONSE_NAMES: List<String> = listOf("preferences")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.UpdatePreferences {
            var preferences: List<UpdateUserPreferencesMutation.Preference>? = null
            // A repeated "preferences" key replaces the whole list, not appending to it.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Each preference is buffered so its fragments can rewind and re-read it
                preferences = Preference.obj(true).list().fromJson(reader, customScalarAdapters)
            }
            return UpdateUserPreferencesMutation.UpdatePreferences(
                preferences = preferences!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.UpdatePreferences) {
            writer.name("preferences")
            // The list adapter writes a JSON array with one object per preference, in list order.
            Preference.obj(true).list().toJson(writer, customScalarAdapters, value.preferences)
        }
    }

    object Preference : Adapter<UpdateUserPreferencesMutation.Preference> {
        /**
         * Index 0 is __typename and index 1 is name. The when below depends on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.Preference {
            var __typename: String? = null
            var name: PreferenceName? = null
            // The loop accepts both keys in either order and breaks on the first result from
            // selectName that is neither 0 nor 1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename must be present because the fragment choices below depend on it. A
            // missing value throws IllegalStateException with this message. A missing name is only
            // caught later, by `!!` at construction.
            check(__typename != null) { "__typename was not found" }
            var onStringPreference: UpdateUserPreferencesMutation.OnStringPreference? = null
            // This tests whether __typename belongs to the listed type. For example, with
            // __typename "BooleanPreference" this test and the next one fail, and only
            // onBooleanPreference is filled.
            if (possibleTypes("StringPreference").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // The loop above has already consumed the object. rewind moves the reader back to
                // the object's start so the fragment adapter can find its own field. Without it,
                // the fragment would read nothing and its `!!` would throw.
                reader.rewind()
                onStringPreference = OnStringPreference.fromJson(reader, customScalarAdapters)
            }
            var onStringArrayPreference: UpdateUserPreferencesMutation.OnStringArrayPreference? = null
            // This is an independent check, not an else-branch, so each fragment type is tested
            // separately against the same __typename.
            if (possibleTypes("StringArrayPreference").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onStringArrayPreference = OnStringArrayPreference.fromJson(reader, customScalarAdapters)
            }
            var onBooleanPreference: UpdateUserPreferencesMutation.OnBooleanPreference? = null
            if (possibleTypes("BooleanPreference").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onBooleanPreference = OnBooleanPreference.fromJson(reader, customScalarAdapters)
            }
            // Fragments whose type did not match stay null. A missing name throws a
            // NullPointerException here.
            return UpdateUserPreferencesMutation.Preference(
                __typename = __typename,
                name = name!!,
                onStringPreference = onStringPreference,
                onStringArrayPreference = onStringArrayPreference,
                onBooleanPreference = onBooleanPreference
            )
        }

        /**
         * __typename and name are always written first, and each present fragment then adds its
         * fields to the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.Preference) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name")
            PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
            // Null fragments are skipped entirely, so only the fields of matching fragments appear
            // in the output.
            if (value.onStringPreference != null) {
                OnStringPreference.toJson(writer, customScalarAdapters, value.onStringPreference)
            }
            if (value.onStringArrayPreference != null) {
                OnStringArrayPreference.toJson(writer, customScalarAdapters, value.onStringArrayPreference)
            }
            if (value.onBooleanPreference != null) {
                OnBooleanPreference.toJson(writer, customScalarAdapters, value.onBooleanPreference)
            }
        }
    }

    /**
     * This reads the StringPreference fragment from the rewound Preference object and keeps only
     * the stringVal key.
     */
    object OnStringPreference : Adapter<UpdateUserPreferencesMutation.OnStringPreference> {
        val RESPONSE_NAMES: List<String> = listOf("stringVal")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.OnStringPreference {
            var stringVal: String? = null
            // Reading stops at the first selectName result other than 0. If "stringVal" repeats,
            // the last value is kept.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                stringVal = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // This fragment was only chosen because __typename matched, so a missing stringVal is
            // an error and `!!` throws.
            return UpdateUserPreferencesMutation.OnStringPreference(
                stringVal = stringVal!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.OnStringPreference) {
            writer.name("stringVal")
            // No object wrapper is written here: the key goes straight into the object that
            // Preference.toJson has open.
            StringAdapter.toJson(writer, customScalarAdapters, value.stringVal)
        }
    }

    object OnStringArrayPreference : Adapter<UpdateUserPreferencesMutation.OnStringArrayPreference> {
        val RESPONSE_NAMES: List<String> = listOf("stringArrVal")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.OnStringArrayPreference {
            var stringArrVal: List<String>? = null
            // This while/when form behaves like the `== 0` loops elsewhere and exits on any result
            // other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // stringArrVal is read as a JSON array of strings, and the list keeps the
                    // array's order.
                    0 -> stringArrVal = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "stringArrVal" key makes `!!` throw a NullPointerException.
            return UpdateUserPreferencesMutation.OnStringArrayPreference(
                stringArrVal = stringArrVal!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.OnStringArrayPreference) {
            writer.name("stringArrVal")
            // The array is written directly into the enclosing Preference object under
            // "stringArrVal".
            StringAdapter.list().toJson(writer, customScalarAdapters, value.stringArrVal)
        }
    }

    object OnBooleanPreference : Adapter<UpdateUserPreferencesMutation.OnBooleanPreference> {
        val RESPONSE_NAMES: List<String> = listOf("boolVal")

        /**
         * This follows the same pattern as the other fragments, with the single required key
         * "boolVal".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation.OnBooleanPreference {
            var boolVal: Boolean? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                boolVal = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            // A missing "boolVal" key makes `!!` throw, even though a Boolean could otherwise be
            // false.
            return UpdateUserPreferencesMutation.OnBooleanPreference(
                boolVal = boolVal!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPreferencesMutation.OnBooleanPreference) {
            writer.name("boolVal")
            // The boolean is written into the enclosing Preference object next to __typename and
            // name.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.boolVal)
        }
    }
}
