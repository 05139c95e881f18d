/*
 * Converts the JSON response of the user preferences query into UserPreferencesQuery objects and
 * back, using one Apollo Adapter per nesting level. Data reads the nullable top-level
 * "userPreferences" object through UserPreferences. That reads "id" and a required "preferences"
 * object through Preferences, which reads a list of BooleanPreference entries, each a
 * PreferenceName plus a Boolean. Each fromJson loops on selectName over its RESPONSE_NAMES, so
 * fields may arrive in any order, and builds its result once no listed name remains; each toJson
 * writes the fields in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.UserPreferencesQuery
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

object UserPreferencesQuery_ResponseAdapter {

   object Data : Adapter<UserPreferencesQuery.Data> {
      /**
       * The position of a name in this list is the index selectName returns, so the order must
       * match the numbered branches of the when below.
       */
      val RESPONSE_NAMES: List<String> = listOf("userPreferences")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPreferencesQuery.Data {
         var userPreferences: UserPreferencesQuery.UserPreferences? = null

         while (true) {
            // Each pass consumes one field; once selectName reports no further listed name the
            // else branch builds the result, so a response without "userPreferences" still yields
            // Data with a null value.
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> userPreferences = UserPreferences.obj().nullable().fromJson(reader, customScalarAdapters)
               else -> return UserPreferencesQuery.Data(
                  userPreferences = userPreferences,
               )
            }
         }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferencesQuery.Data) {
         writer.name("userPreferences")
         // nullable() writes a JSON null when value.userPreferences is null, and obj() supplies
         // the object braces around the nested fields.
         UserPreferences.obj().nullable().toJson(writer, customScalarAdapters, value.userPreferences)
      }
   }

   object UserPreferences : Adapter<UserPreferencesQuery.UserPreferences> {
      val RESPONSE_NAMES: List<String> = listOf(
         "id",
         "preferences",
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPreferencesQuery.UserPreferences {
         var id: String? = null
         var preferences: UserPreferencesQuery.Preferences? = null

         while (true) {
            // Both fields are required here, unlike the nullable userPreferences above: if "id" or
            // "preferences" never appears, the !! in the else branch throws NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
               else -> return UserPreferencesQuery.UserPreferences(
                  id = id!!,
                  preferences = preferences!!,
               )
            }
         }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferencesQuery.UserPreferences) {
         writer.name("id")
         StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("preferences")
         Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
      }
   }

   object Preferences : Adapter<UserPreferencesQuery.Preferences> {
      val RESPONSE_NAMES: List<String> = listOf("booleanPreferences")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPreferencesQuery.Preferences {
         var booleanPreferences: List<UserPreferencesQuery.BooleanPreference?>? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // The list itself must be present, as booleanPreferences!! checks on return, but
               // each element may be null: an array of [null, {"name": N, "value": true}] gives a
               // two-element list whose first entry is null.
               0 -> booleanPreferences = BooleanPreference.obj().nullable().list().fromJson(reader, customScalarAdapters)
               else -> return UserPreferencesQuery.Preferences(
                  booleanPreferences = booleanPreferences!!,
               )
            }
         }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferencesQuery.Preferences) {
         writer.name("booleanPreferences")
         BooleanPreference.obj().nullable().list().toJson(writer, customScalarAdapters, value.booleanPreferences)
      }
   }

   object BooleanPreference : Adapter<UserPreferencesQuery.BooleanPreference> {
      val RESPONSE_NAMES: List<String> = listOf(
         "name",
         "value",
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPreferencesQuery.BooleanPreference {
         var name: PreferenceName? = null
         var value: Boolean? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // The name goes through PreferenceName_ResponseAdapter to become a PreferenceName;
               // an entry holding only "name" and no "value" fails on value!! when the object
               // ends.
               0 -> name = PreferenceName_ResponseAdapter.fromJson(reader, customScalarAdapters)
               1 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
               else -> return UserPreferencesQuery.BooleanPreference(
                  name = name!!,
                  value = value!!,
               )
            }
         }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferencesQuery.BooleanPreference) {
         writer.name("name")
         PreferenceName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
         writer.name("value")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
      }
   }
}
