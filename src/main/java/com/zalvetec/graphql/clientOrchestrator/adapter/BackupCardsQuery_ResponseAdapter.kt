package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.adapter.PreferenceName_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object BackupCardsQuery_ResponseAdapter {
  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.Data]
   */
  object Data : b_2<BackupCardsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userPreferences"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): BackupCardsQuery.Data {
      var _userPreferences: BackupCardsQuery.UserPreferences? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // userPreferences may be null, so Data is still built when it is missing.
          0 -> _userPreferences = d_2.b(d_2.d(UserPreferences)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BackupCardsQuery.Data(
        userPreferences = _userPreferences
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: BackupCardsQuery.Data) {
      writer.y0("userPreferences")
      d_2.b(d_2.d(UserPreferences)).toJson(writer, customScalarAdapters, value.userPreferences)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.UserPreferences]
   */
  object UserPreferences : b_2<BackupCardsQuery.UserPreferences> {
    val RESPONSE_NAMES: List<String> = listOf(
      "preferences"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): BackupCardsQuery.UserPreferences {
      var _preferences: BackupCardsQuery.Preferences? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _preferences = d_2.d(Preferences).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // preferences is required inside userPreferences. If it is absent or null, the !! throws.
      return BackupCardsQuery.UserPreferences(
        preferences = _preferences!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value:
        BackupCardsQuery.UserPreferences) {
      writer.y0("preferences")
      d_2.d(Preferences).toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.Preferences]
   */
  object Preferences : b_2<BackupCardsQuery.Preferences> {
    val RESPONSE_NAMES: List<String> = listOf(
      "booleanPreferences",
      "stringArrayPreferences"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): BackupCardsQuery.Preferences {
      // The two lists have opposite nullability. booleanPreferences is a required list whose items
      // may be null. stringArrayPreferences is an optional list whose items may not be null.
      var _booleanPreferences: List<BackupCardsQuery.BooleanPreference?>? = null
      var _stringArrayPreferences: List<BackupCardsQuery.StringArrayPreference>? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // The two adapter chains nest d_2.a and d_2.b in opposite order, matching the opposite
          // nullability of the declared types. Keep each chain in step with its field's type.
          0 -> _booleanPreferences = d_2.a(d_2.b(d_2.d(BooleanPreference))).fromJson(reader, customScalarAdapters)
          1 -> _stringArrayPreferences = d_2.b(d_2.a(d_2.d(StringArrayPreference))).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only booleanPreferences is required here. A missing stringArrayPreferences stays null.
      return BackupCardsQuery.Preferences(
        booleanPreferences = _booleanPreferences!!,
        stringArrayPreferences = _stringArrayPreferences
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value:
        BackupCardsQuery.Preferences) {
      writer.y0("booleanPreferences")
      d_2.a(d_2.b(d_2.d(BooleanPreference))).b(writer,
          customScalarAdapters, value.booleanPreferences)

      writer.y0("stringArrayPreferences")
      d_2.b(d_2.a(d_2.d(StringArrayPreference))).toJson(writer,
          customScalarAdapters, value.stringArrayPreferences)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.BooleanPreference]
   */
  object BooleanPreference : b_2<BackupCardsQuery.BooleanPreference> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): BackupCardsQuery.BooleanPreference {
      // name is read with PreferenceName_ResponseAdapter because its type is PreferenceName, not a
      // plain value.
      var _name: PreferenceName? = null
      var _value: Boolean? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Inside each item, both name and value are required. The list allows a whole null item, but
      // an item whose value is missing makes the !! throw.
      return BackupCardsQuery.BooleanPreference(
        name = _name!!,
        value = _value!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value:
        BackupCardsQuery.BooleanPreference) {
      writer.y0("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.y0("value")
      d_2.f.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * @link [com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery.StringArrayPreference]
   */
  object StringArrayPreference : b_2<BackupCardsQuery.StringArrayPreference> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): BackupCardsQuery.StringArrayPreference {
      var _name: PreferenceName? = null
      var _value: List<String>? = null

      loop@while(true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = d_2.a(d_2.a).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // name and the value list are both required. Items of value are typed List<String>, so they
      // cannot be null.
      return BackupCardsQuery.StringArrayPreference(
        name = _name!!,
        value = _value!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value:
        BackupCardsQuery.StringArrayPreference) {
      writer.y0("name")
      PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.y0("value")
      d_2.a(d_2.a).b(writer, customScalarAdapters, value.value)
    }
  }
}
