/*
 * Reads and writes the JSON result of the auto-use preference mutation. Data holds
 * updatePreferences, which holds preferences, which holds a list of boolean preferences, each a
 * name and a flag. Each level is parsed by its own adapter, reached through obj() so that the JSON
 * object braces are handled around it. Every field is required, though the list may hold null
 * entries; a missing field throws from the !! checks once its object has been read.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateAutoUseCurveCashMutation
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

object UpdateAutoUseCurveCashMutation_ResponseAdapter {
  object Data: Adapter<UpdateAutoUseCurveCashMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updatePreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAutoUseCurveCashMutation.Data {
      var updatePreferences: UpdateAutoUseCurveCashMutation.UpdatePreferences? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updatePreferences = UpdatePreferences.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without updatePreferences in the response, the variable stays null and the !! throws a
      // NullPointerException.
      return UpdateAutoUseCurveCashMutation.Data(
        updatePreferences = updatePreferences!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAutoUseCurveCashMutation.Data) {
      writer.name("updatePreferences")
      UpdatePreferences.obj().toJson(writer, customScalarAdapters, value.updatePreferences)
    }
  }

  object UpdatePreferences: Adapter<UpdateAutoUseCurveCashMutation.UpdatePreferences> {
    val RESPONSE_NAMES: List<String> = listOf("preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAutoUseCurveCashMutation.UpdatePreferences {
      var preferences: UpdateAutoUseCurveCashMutation.Preferences? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateAutoUseCurveCashMutation.UpdatePreferences(
        preferences = preferences!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAutoUseCurveCashMutation.UpdatePreferences) {
      writer.name("preferences")
      Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  object Preferences: Adapter<UpdateAutoUseCurveCashMutation.Preferences> {
    val RESPONSE_NAMES: List<String> = listOf("booleanPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAutoUseCurveCashMutation.Preferences {
      var booleanPreferences: List<UpdateAutoUseCurveCashMutation.BooleanPreference?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of the wrappers matters: nullable() sits inside list(), so the array must
          // exist but any entry may be null. For example, [{...}, null] gives a two-element list
          // whose second item is null.
          0 -> booleanPreferences = BooleanPreference.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateAutoUseCurveCashMutation.Preferences(
        booleanPreferences = booleanPreferences!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAutoUseCurveCashMutation.Preferences) {
      writer.name("booleanPreferences")
      // Writes with the same wrapper order, so null entries come out as JSON null inside the
      // array.
      BooleanPreference.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.booleanPreferences)
    }
  }

  object BooleanPreference: Adapter<UpdateAutoUseCurveCashMutation.BooleanPreference> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAutoUseCurveCashMutation.BooleanPreference {
      var name: PreferenceName? = null
      var value: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The name is decoded into the PreferenceName type by its own adapter rather than kept
          // as a raw string.
          0 -> name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both name and value are required, so an entry object lacking either throws here; an entry
      // that is JSON null is handled by nullable() and never reaches this adapter.
      return UpdateAutoUseCurveCashMutation.BooleanPreference(
        name = name!!,
        value = value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAutoUseCurveCashMutation.BooleanPreference) {
      writer.name("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
