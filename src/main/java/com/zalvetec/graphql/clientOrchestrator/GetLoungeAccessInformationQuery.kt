/*
 * Defines a GraphQL read with no arguments that fetches the user's subscription lounge flags and
 * minimum tier, together with lounge access details and their steps. id(), document() and name()
 * return the companion constants, adapter() parses a response into the nested Data classes, and
 * rootField() pairs that result shape with the precompiled selection tree for Query. The query
 * takes no variables, so instances hold no state.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.GetLoungeAccessInformationQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetLoungeAccessInformationQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query

public class GetLoungeAccessInformationQuery() :
    com.apollographql.apollo3.api.Query<GetLoungeAccessInformationQuery.Data> {
  public companion object {
    public const val OPERATION_ID: String =
        "add269f6a920b710e6c7dcd654f0c09ec83c43e1c1381c39b48e2aa05019c2d3"

    public val OPERATION_DOCUMENT: String
      get() =
          "query getLoungeAccessInformation { user { subscriptionProfile { airportLoungeEnabled airportLoungeIsAvailable airportLoungeMinimumTier } } loungeAccessDetails { description title steps { message title } } }"

    public const val OPERATION_NAME: String = "getLoungeAccessInformation"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written; adding an argument to the document
   * would also mean writing it here.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * The response adapter must match the field names and nesting in OPERATION_DOCUMENT, or parsing
   * will not line up with the Data classes below.
   */
  public override fun adapter(): Adapter<Data> =
      GetLoungeAccessInformationQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query.type
    ).selections(GetLoungeAccessInformationQuerySelections.__root).build()
  }

  /**
   * Hash and equality depend only on the class, so any two instances compare equal, which holds
   * because the query has no fields.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      this::class

  /**
   * loungeAccessDetails is declared non-null and can be read directly, whereas user and its
   * subscriptionProfile must each be null-checked before reaching the lounge flags.
   */
  public data class Data(
    public val user: User?,
    public val loungeAccessDetails: LoungeAccessDetails,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class User(
    public val subscriptionProfile: SubscriptionProfile?,
  )

  public data class SubscriptionProfile(
    public val airportLoungeEnabled: Boolean,
    public val airportLoungeIsAvailable: Boolean,
    public val airportLoungeMinimumTier: Int,
  )

  public data class LoungeAccessDetails(
    public val description: String,
    public val title: String,
    public val steps: List<Step>,
  )

  public data class Step(
    public val message: String,
    public val title: String,
  )
}
