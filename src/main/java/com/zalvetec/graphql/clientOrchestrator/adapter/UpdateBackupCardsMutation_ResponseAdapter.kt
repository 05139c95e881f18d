/*
 * Reads and writes the JSON response of UpdateBackupCardsMutation, with one adapter object per
 * nesting level: Data holds updatePreferences, which holds preferences, which holds an optional
 * list of stringArrayPreferences, each a name plus a list of strings. Every fromJson loops over
 * selectName with its own RESPONSE_NAMES and hands each nested value to the next level's adapter.
 * That adapter is wrapped in obj(), so the child opens and closes its own JSON object. toJson
 * writes the same keys in the same nesting, and each RESPONSE_NAMES index must match the when
 * branch that reads it.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UpdateBackupCardsMutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateBackupCardsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateBackupCardsMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBackupCardsMutation.Data {
      // Stays null until the key is seen, so a response without updatePreferences makes the !!
      // below throw instead of building a Data.
      var updatePreferences: UpdateBackupCardsMutation.UpdatePreferences? = null

      while(true) {
        // selectName returns the position of the current key within RESPONSE_NAMES, or -1 once no
        // listed key is left, which falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updatePreferences = UpdatePreferences.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBackupCardsMutation.Data(
        updatePreferences = updatePreferences!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBackupCardsMutation.Data
    ) {
      writer.name("updatePreferences")
      UpdatePreferences.obj().toJson(writer, customScalarAdapters, value.updatePreferences)
    }

    /**
     * Order matters because index 0 here is the updatePreferences branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updatePreferences")
  }

  public object UpdatePreferences : Adapter<UpdateBackupCardsMutation.UpdatePreferences> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBackupCardsMutation.UpdatePreferences {
      var preferences: UpdateBackupCardsMutation.Preferences? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBackupCardsMutation.UpdatePreferences(
        preferences = preferences!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBackupCardsMutation.UpdatePreferences
    ) {
      writer.name("preferences")
      Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
    }

    public val RESPONSE_NAMES: List<String> = listOf("preferences")
  }

  public object Preferences : Adapter<UpdateBackupCardsMutation.Preferences> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBackupCardsMutation.Preferences {
      // Unlike the other fields this one has no !!, so a missing key and an explicit JSON null
      // both give a Preferences with a null list.
      var stringArrayPreferences: List<UpdateBackupCardsMutation.StringArrayPreference>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through, list() reads an array, and obj() reads each
          // element as an object using StringArrayPreference.
          0 -> stringArrayPreferences =
              StringArrayPreference.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBackupCardsMutation.Preferences(
        stringArrayPreferences = stringArrayPreferences
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBackupCardsMutation.Preferences
    ) {
      writer.name("stringArrayPreferences")
      StringArrayPreference.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.stringArrayPreferences)
    }

    public val RESPONSE_NAMES: List<String> = listOf("stringArrayPreferences")
  }

  public object StringArrayPreference : Adapter<UpdateBackupCardsMutation.StringArrayPreference>
      {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBackupCardsMutation.StringArrayPreference {
      // The leading underscore keeps this local apart from the constructor's name parameter; both
      // name and value are required and checked with !! below.
      var _name: PreferenceName? = null
      var value: List<String>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Every array element goes through StringAdapter, so the list holds only non-null
          // strings.
          1 -> value = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateBackupCardsMutation.StringArrayPreference(
        name = _name!!,
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBackupCardsMutation.StringArrayPreference
    ) {
      writer.name("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Index 0 maps to name and index 1 to value, so reordering this list without the when branches
     * would swap which adapter reads which key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }
}
