/*
 * Describes a GraphQL query with no variables that fetches a customer's preferences, and the
 * Kotlin types its response is read into. The Apollo runtime sends the operation using document(),
 * id() and name(), then parses the JSON using adapter() and rootField() to build Data. The nested
 * classes follow the shape of the selection: an optional Customer, then Preferences, then a list
 * of Preference entries.
 */
package com.zalvetec.graphql.apolloGateway.settings

import com.zalvetec.graphql.apolloGateway.settings.adapter.PreferencesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.settings.selections.PreferencesQuerySelections
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PreferencesQuery : com.apollographql.apollo3.api.Query<PreferencesQuery.Data> {
  // The query has no fields, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == PreferencesQuery::class

  /**
   * Every instance gets the same hash, so hashCode agrees with equals.
   */
  override fun hashCode(): Int = PreferencesQuery::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = PreferencesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(PreferencesQuerySelections.__root)
  .build()

  /**
   * customer is nullable, so a response that has no customer can still be read.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val preferences: Preferences
  )

  data class Preferences(
    val preferences: List<Preference>
  )

  /**
   * Each on* field matches one inline fragment in OPERATION_DOCUMENT, and all three fragments
   * alias the same value field. Which one applies depends on __typename.
   */
  data class Preference(
    val __typename: String,
    val name: PreferenceName,
    val onStringPreference: OnStringPreference?,
    val onStringArrayPreference: OnStringArrayPreference?,
    val onBooleanPreference: OnBooleanPreference?
  )

  data class OnStringPreference(
    val stringVal: String
  )

  data class OnStringArrayPreference(
    val stringArrVal: List<String>
  )

  data class OnBooleanPreference(
    val boolVal: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "d53e659efce767b02b7fcdb5ff9eb1072c6de36884c7950bae0f42f2d9a25363"

    val OPERATION_DOCUMENT: String
      get() =
          "query preferences { customer { preferences { preferences { __typename name ... on StringPreference { stringVal: value } ... on StringArrayPreference { stringArrVal: value } ... on BooleanPreference { boolVal: value } } } } }"

    const val OPERATION_NAME: String = "preferences"
  }
}
