/*
 * Converts the JSON of BackupCardsQuery into nested values. Data holds an optional
 * userPreferences, whose required preferences object carries two lists: one of boolean preferences
 * and one of string-array preferences. Each adapter reads its own keys and passes nested objects
 * to the next adapter through obj(), while list() and nullable() decide whether arrays and their
 * entries may be null. Preference names in both list types go through
 * PreferenceName_ResponseAdapter, so they decode into the PreferenceName type rather than staying
 * plain strings. toJson walks the same path and writes every key in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery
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

object BackupCardsQuery_ResponseAdapter {
  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.Data]
   */
  object Data : Adapter<BackupCardsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userPreferences"
    )

    /**
     * userPreferences is optional: a missing key and a JSON null both leave it null, which is why
     * no !! guards the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupCardsQuery.Data {
      var _userPreferences: BackupCardsQuery.UserPreferences? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userPreferences = UserPreferences.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BackupCardsQuery.Data(
        userPreferences = _userPreferences
      )
    }

    /**
     * A null userPreferences is written as an explicit null through the nullable() wrapper rather
     * than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackupCardsQuery.Data) {
      writer.name("userPreferences")
      UserPreferences.obj().nullable().toJson(writer, customScalarAdapters, value.userPreferences)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.UserPreferences]
   */
  object UserPreferences : Adapter<BackupCardsQuery.UserPreferences> {
    val RESPONSE_NAMES: List<String> = listOf(
      "preferences"
    )

    /**
     * Unlike its parent, preferences is required, so a userPreferences object without it throws a
     * NullPointerException at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupCardsQuery.UserPreferences {
      var _preferences: BackupCardsQuery.Preferences? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BackupCardsQuery.UserPreferences(
        preferences = _preferences!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        BackupCardsQuery.UserPreferences) {
      writer.name("preferences")
      Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.Preferences]
   */
  object Preferences : Adapter<BackupCardsQuery.Preferences> {
    val RESPONSE_NAMES: List<String> = listOf(
      "booleanPreferences",
      "stringArrayPreferences"
    )

    /**
     * Take {"booleanPreferences":[null,{…}],"stringArrayPreferences":null}: the first list keeps
     * its null entry as one of two items, and the second field becomes null. A missing
     * booleanPreferences key throws at the !!, while a missing stringArrayPreferences key just
     * leaves that field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupCardsQuery.Preferences {
      var _booleanPreferences: List<BackupCardsQuery.BooleanPreference?>? = null
      var _stringArrayPreferences: List<BackupCardsQuery.StringArrayPreference>? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the second adapter chain wraps list() in nullable(), matching the opposite
          // nullability of the declared types. Keep each chain in step with its field's type.
          0 -> _booleanPreferences = BooleanPreference.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _stringArrayPreferences = StringArrayPreference.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BackupCardsQuery.Preferences(
        booleanPreferences = _booleanPreferences!!,
        stringArrayPreferences = _stringArrayPreferences
      )
    }

    /**
     * Both lists are written in full, including the null entries of booleanPreferences and a null
     * stringArrayPreferences, using the same chains as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        BackupCardsQuery.Preferences) {
      writer.name("booleanPreferences")
      BooleanPreference.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.booleanPreferences)

      writer.name("stringArrayPreferences")
      StringArrayPreference.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.stringArrayPreferences)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.BooleanPreference]
   */
  object BooleanPreference : Adapter<BackupCardsQuery.BooleanPreference> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    /**
     * Both name and value are required, so an entry lacking either throws at the !!. A null entry
     * as a whole is handled by the nullable() wrapper in Preferences, not here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupCardsQuery.BooleanPreference {
      var _name: PreferenceName? = null
      var _value: Boolean? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BackupCardsQuery.BooleanPreference(
        name = _name!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        BackupCardsQuery.BooleanPreference) {
      writer.name("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.StringArrayPreference]
   */
  object StringArrayPreference : Adapter<BackupCardsQuery.StringArrayPreference> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    /**
     * This has the same shape as BooleanPreference, but value is read as a list of non-null
     * strings, so ["a","b"] becomes a two-item list. A missing value key throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupCardsQuery.StringArrayPreference {
      var _name: PreferenceName? = null
      var _value: List<String>? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BackupCardsQuery.StringArrayPreference(
        name = _name!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        BackupCardsQuery.StringArrayPreference) {
      writer.name("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("value")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
